/*
 * Writes each Boolean it receives into the view model's setLoading value.
 */
package app.main2

import com.cyrafen.unistream.presentation.screens.main.MainViewModel

class SetLoadingCallback(private val viewModel: MainViewModel):(Boolean)->Unit {
    override operator fun invoke(value:Boolean) {
        viewModel.setLoading.value = value
    }

}
