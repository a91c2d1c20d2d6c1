/*
 * Confirms a card replenishment with an SMS code. The view model is built from the params in the
 * navigation arguments. An accepted or rejected code opens a result dialog, and closing that
 * dialog pops this screen. The view model's confirmed signal also pops the back stack directly.
 */
package com.cyrafen.unistream.presentation.screens.card.replenishment_confirmation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.SmsConfirmFragment
import card.replenishment.UnistreamCardReplenishmentConfirmationViewModel
import card.replenishment.CardReplenishmentConfirmationFragmentArgs
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialog.ShadingDialog
import util.NumberUtils

class UnistreamCardReplenishmentConfirmationFragment : SmsConfirmFragment<UnistreamCardReplenishmentConfirmationViewModel>() {

    private val navArgs by navArgs<CardReplenishmentConfirmationFragmentArgs>()

    /**
     * The navigation params, converted by NumberUtils.toParameters, become the view model's
     * injection parameters, so the arguments must be readable when the view model is first
     * accessed.
     */
    override val viewModel by viewModel<UnistreamCardReplenishmentConfirmationViewModel> {
        NumberUtils.toParameters(navArgs.params)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This is observed with viewLifecycleOwner, so the pop only runs while the fragment's view
        // exists.
        viewModel.confirmed.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onCodeAccepted() {
        showResultDialog(true)
    }

    override fun onCodeRejected() {
        showResultDialog(false)
    }

    fun showResultDialog(isConfirmed: Boolean) {
        val fragmentManager = requireActivity().supportFragmentManager
        val iconRes = if (isConfirmed) R.drawable.ic_payback_succeed else R.drawable.ic_payback_failed
        val title = getString(if (isConfirmed) R.string.unistream_card_replenishment_succeed else R.string.unistream_card_replenishment_failed)
        // A success shows an empty message; only a failure adds the contact-support text.
        val message = if (isConfirmed) "" else getString(R.string.unistream_card_replenishment_contact_support)
        fragmentManager?.let {
            ShadingDialog().apply {
                this.iconRes = iconRes
                this.title = title
                this.message = message
                // The qualified this is needed because inside apply, this is the dialog. Finishing
                // the dialog pops this fragment off the back stack.
                onFinish = { this@UnistreamCardReplenishmentConfirmationFragment.findNavController().popBackStack() }
            }.show(it, ShadingDialog::class.java.name)
        }
    }

}
