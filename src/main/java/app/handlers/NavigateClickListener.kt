package app.handlers

import android.view.View
import app.base.launch
import app.ui.actions.initConfirm
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment
import com.cyrafen.unistream.presentation.screens.sbp.transfer.operation_status.SbpOperationStatusFragment

/**
 * Click listener whose [kind] picks the action and how [target] is cast.
 * 5: the virtual card agreement is confirmed (ConfirmVirtualCardFragment).
 * 17: the SBP transfer's status screen is left for the main screen (SbpOperationStatusFragment).
 */
class NavigateClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> (target as ConfirmVirtualCardFragment).viewModel.let { it.launch { it.initConfirm() } }
            17 -> ((target as SbpOperationStatusFragment).requireActivity() as RootActivity).navigateToMainWithDefaults(R.id.nav_main)
        }
    }
}
