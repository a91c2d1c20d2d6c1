/*
 * Handles the SMS-code step of virtual card confirmation on top of SmsConfirmFragment. An accepted
 * code navigates to the virtual card keyword screen. The back press calls showCancelDialog
 * directly, while the app-bar button uses ShowCancelDialogAction. The dialog's yes runs
 * NavigateBackAction and no runs EmptyUnitAction.
 */
package com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.sms

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.base.SmsConfirmFragment
import com.cyrafen.unistream.R
import app.ext.showAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.virtualcard.confirm.EmptyUnitAction
import app.virtualcard.confirm.NavigateBackAction
import app.virtualcard.confirm.ShowCancelDialogAction
import app.virtualcard.confirm.SmsConfirmVirtualCardViewModel

class SmsConfirmVirtualCardFragment : SmsConfirmFragment<SmsConfirmVirtualCardViewModel>() {

    companion object {
        fun showCancelDialog(fragment: SmsConfirmVirtualCardFragment) = with(fragment) {
            showAlertDialog(
                requireContext(),
                getString(R.string.title_warning),
                getString(R.string.confirm_virtual_card_cancel),
                NavigateBackAction(fragment),
                R.string.button_yes,
                EmptyUnitAction,
                R.string.button_no
            )
        }
    }

    override val viewModel: SmsConfirmVirtualCardViewModel by viewModel()


    /**
     * Navigates to the keyword screen once the base class reports the code as accepted.
     */
    override fun onCodeAccepted() =
        navigateTo(ActionOnlyNavDirections(R.id.action_confirm_virtual_card_to_virtual_card_keyword))

    /**
     * Adds no behaviour of its own for a rejected code.
     */
    override fun onCodeRejected() {
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        // The base setup runs first, so this screen's app-bar and back handlers are attached after
        // it.
        super.setupView(view, savedInstanceState)
        appBar.setNavigationClickListener(ShowCancelDialogAction(this@SmsConfirmVirtualCardFragment))
        setOnBackPressed {
            showCancelDialog(this@SmsConfirmVirtualCardFragment)
        }
    }

}
