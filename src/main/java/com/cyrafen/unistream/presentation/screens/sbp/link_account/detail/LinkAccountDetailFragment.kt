/*
 * Shows one account-link request: the brand name and purpose come from the navigation arguments,
 * alongside a pickable account, an editable amount in RUB and the day and month limits. The view
 * model is built from the same argument details and holds the accounts, the selected account, the
 * amount and the limits. The views read these values from it, and each picker callback writes the
 * choice back to it before updating its view. The first button starts the save, and the view
 * model's save and disable events then drive navigation.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.AmountAccountBinding
import util.formatAmount
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import linkaccount.ConfirmLinkDirection
import linkaccount.LinkAccountDetailArgs
import linkaccount.LinkAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.listeners.ClickHandler

class LinkAccountDetailFragment : BaseBindingFragment<LinkAccountViewModel, AmountAccountBinding>() {

    companion object {
        const val defaultArg = 0
    }

    /**
     * Resolved lazily on first use, once the fragment has its arguments; both the view model and
     * setupView depend on it.
     */
    val argsValue by navArgs<LinkAccountDetailArgs>()

    /**
     * Koin hands the link details to the view model's definition as its parameter.
     */
    override val viewModel: LinkAccountViewModel by viewModel {
        parametersOf(argsValue.details)
    }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): AmountAccountBinding {
        return AmountAccountBinding.inflate(inflater, viewGroup, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // An empty brand name or purpose hides its text view, so no blank line is shown.
            titleText.setVisible(argsValue.details.brandName.isNotEmpty())
            titleText.text = argsValue.details.brandName

            bodyText.setVisible(argsValue.details.subscriptionPurpose.isNotEmpty())
            bodyText.text = argsValue.details.subscriptionPurpose

            // A null account list from the view model is shown, and offered to the picker, as an
            // empty list.
            account.accounts = viewModel.accounts ?: emptyList()
            account.account = viewModel.selectedAccount
            account.setOnClickListener {
                selectAccount(viewModel.accounts ?: emptyList(), viewModel.selectedAccount) { account ->
                    viewModel.selectedAccount = account
                    binding.account.account = account
                }
            }

            // Starts from the number's plain toString form, while later edits show the text the
            // amount picker returns.
            amount.amount = viewModel.amount.toString()
            amount.currencyCode = "RUB"
            amount.setOnClickListener {
                changeAmount(viewModel.amount) { text, amount ->
                    viewModel.amount = amount
                    binding.amount.amount = text
                    // Saving needs a non-zero amount and a chosen account
                    binding.actionButtonOne.setEnabledWithDimming(
                        viewModel.amount != 0.0 && viewModel.selectedAccount != null
                    )
                }
            }

            footerText.text = getString(
                R.string.link_account_detail_max_amount_limits,
                formatAmount(viewModel.limits.dayLimit),
                formatAmount(viewModel.limits.monthLimit)
            )

            // The save button starts disabled, and only the amount callback above can enable it.
            actionButtonOne.setEnabledWithDimming(false)
            actionButtonOne.setOnClickListener { viewModel.saveAccount() }

            actionButtonTwo.setOnClickListener(ClickHandler(12, this@LinkAccountDetailFragment))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both events are observed with the view's lifecycle owner, so they stop reaching this
        // fragment once its view is destroyed.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            // A saved link goes back to the linked accounts; false is ignored.
            if (it) findNavController().popBackStack()
        }
        viewModel.disableEvent.observe(viewLifecycleOwner) {
            // An unlinked account's result screen names the link's merchant.
            if (it) {
                navigateTo(ConfirmLinkDirection(argsValue.details.brandName))
            }
        }
    }
}
