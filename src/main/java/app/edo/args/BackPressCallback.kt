/*
 * Intercepts back presses on the operation-confirmation screen and asks the user to confirm. Yes
 * rejects the cashier operation and navigates to the status screen, and no leaves the screen as it
 * is.
 */
package app.edo.args

import androidx.activity.OnBackPressedCallback
import app.ext.showAlertDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.edo.EdoConfirmOperationFragment

class BackPressCallback(private val toNavigateFragment: EdoConfirmOperationFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        toNavigateFragment.apply {
            showAlertDialog(
                requireContext(),
                getString(R.string.edo_confirm_operation_alert_title),
                "",
                onPositive = { viewModel.rejectCashierOperation(); navigateTo(EdoConfirmToStatusAction()) },
                onNegative = { /**non-action**/ },
                positiveRes = R.string.button_yes,
                negativeRes = R.string.button_no
            )
        }
        // The callback stays enabled, so every later back press shows the dialog again.
        isEnabled = true
    }
}
