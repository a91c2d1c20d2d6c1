/*
 * Runs the host activity's normal back navigation for the confirm-operation fragment when invoked
 * as a function.
 */
package app.edo.args

import com.cyrafen.unistream.presentation.screens.edo.EdoConfirmOperationFragment

class BackPressAction(private val toNavigateFragment: EdoConfirmOperationFragment) : () -> Unit {

    override fun invoke() {
        toNavigateFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
