/*
 * Fetches mobile countries through the view model's api, keeping the loading flag true during the
 * call. The result is stored only when it is a ValueWithUrl whose value is not null.
 */
package app.main2

import app.core.support.RequestState
import com.cyrafen.unistream.presentation.screens.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

class LoadMobileCountriesCoroutine(private val viewModel: MainViewModel):suspend (CoroutineScope)->Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading.value = true
        val result = viewModel.api.getMobileCountries()
        // Loading is cleared before the result is checked, so it drops back to false for every
        // result the call returns.
        viewModel.setLoading.value = false

        if(result is RequestState.ValueWithUrl){
            val countries = result.value
            // A null value leaves the previously stored countries unchanged.
            if(countries!=null)
                viewModel.mutableMobileCountries.value = countries
        }
    }

}
