/*
 * Runs the SBP form for either sending a transfer or topping up from another bank, and picks
 * titles, labels and visible fields by the view model's action. Input flows into
 * SbpTransferViewModel from the phone and comment watchers, the amount dialog listener and the
 * account and bank dialogs, and the view model then re-checks whether the form can be submitted.
 * The continue button asks the view model to create an operation. The operation it publishes is
 * routed to the next screen by its state. An operation handed back through the back-stack saved
 * state goes to checkOperationAccepted, and the text watchers are attached in onResume and
 * detached in onPause.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.domen.model.updateCurrencyList
import databinding.SbpTransferBinding
import app.ext.debounce
import app.ext.setEnabledWithDimming
import app.ext.getContacts
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import kotlinx.coroutines.launch
import app.ui.mask.TextChangeWatcher
import mask.bindTextInput
import app.ui.mask.MaskedTextHelper.phoneSlots
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.sbp.ActionSbpTransferToSbpAntifraudConfirmation
import app.navigation.sbp.ActionSbpTransferToSbpDataValidation
import app.navigation.sbp.ActionSbpTransferToSbpOperationStatus
import app.navigation.sbp.ActionSbpTransferToSbpReplenishOperationStatus
import app.navigation.sbp.SbpTransferFragmentArgs
import app.navigation.sbp.SbpTransferViewModel

class SbpTransferFragment :
    BaseBindingFragment<SbpTransferViewModel, SbpTransferBinding>() {

    /** The amount dialog's result, written to the view model (its shown text "1 500" as a plain number) and the amount view. */
    class AmountCurrencyListener(
        private val fragment: SbpTransferFragment,
        private val binding: SbpTransferBinding,
        private val currencies: List<Currency>
    ) : (String, Currency) -> Unit {
        /**
         * Amount and currency are stored before updateCanSubmit runs, so the submit check sees the
         * newly chosen pair. The view model gets the converted number, while the amount view keeps
         * the dialog's text unchanged.
         */
        override fun invoke(amount: String, currency: Currency) {
            fragment.viewModel.amount = q_2.i(amount)
            binding.amountTextView.amount = amount
            fragment.viewModel.currency = currency.code
            binding.amountTextView.currencyCode = currency.code
            currencies.updateCurrencyList(currency.code)
            fragment.viewModel.updateCanSubmit()
        }
    }

    companion object {
        const val initTrigger = 0
        private const val DEFAULT_CODE = 0
    }

    private val navArgs by navArgs<SbpTransferFragmentArgs>()
    /**
     * The view model is created lazily with navArgs.data as its Koin parameter, so the fragment's
     * navigation arguments must be present on first access.
     */
    override val viewModel by viewModel<SbpTransferViewModel> { parametersOf(navArgs.data) }

    private var phoneTextWatcher: TextWatcher? = null
    private var commentTextWatcher: TextChangeWatcher? = null

    /**
     * Stays empty unless READ_CONTACTS was already granted when setupView ran, because only that
     * path fills it, asynchronously.
     */
    var contacts = listOf<Pair<String, String>>()

    /**
     * The result callback is empty, so a grant made from the phone button loads contacts only when
     * setupView next finds the permission granted.
     */
    @JvmField var contactsPermissionLauncher: ActivityResultLauncher<String>? = null

    override fun isAdjustResize() = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SbpTransferBinding {
        return SbpTransferBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment is started.
        contactsPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    }

    /**
     * Detaching both watchers while paused stops text changes from reaching the view model until
     * onResume attaches them again.
     */
    override fun onPause() {
        super.onPause()
        with(binding) {
            commentView.removeTextChangedListener(commentTextWatcher)
            phoneView.removeTextChangedListener(phoneTextWatcher)
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The comment watcher is built once in setupView and only attached here, so it keeps
            // writing the text to viewModel.comment.
            commentView.addTextChangedListener(commentTextWatcher)
            phoneView.removeTextChangedListener(phoneTextWatcher)
            // A new phone watcher is built on every resume, seeded with the phone the view model
            // holds. Edits reach onPhoneChanged only after 300 ms without further typing, as the
            // field shows them (the mask's fixed +7 with the digits typed).
            phoneTextWatcher = bindTextInput(
                phoneView = phoneView,
                phoneSlots = phoneSlots,
                initialText = viewModel.userPhone ?: "",
                onTextChangeWatcher = debounce(300L, lifecycleScope) { viewModel.onPhoneChanged(phoneView.text.toString()) },
            )
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            sbpTransferToolbar.title =
                getString(
                    if (viewModel.action == SbpAction.TRANSFER)
                        R.string.sbp_transfer_title
                    else
                        R.string.sbp_transfer_replenish_from_another_bank,
                )
            analytics.logInfo("SBP_transfer_form")
            // Contacts are only loaded when the permission has already been granted
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // This runs in the view lifecycle scope, so it is cancelled when the view is
                // destroyed, and the loaded list replaces contacts when it finishes.
                viewLifecycleOwner.lifecycleScope.launch { contacts = getContacts(requireContext()) }
            }

            accountLabelView.setText(
                if (viewModel.action == SbpAction.TRANSFER)
                    R.string.sbp_transfer_write_off_account
                else
                    R.string.sbp_transfer_replenish_account,
            )
            // The phone field is shown only for TRANSFER. The bank row starts visible only for
            // REPLENISH, until banksData sets its visibility by whether the list is empty.
            phoneLayout.setVisible(viewModel.action == SbpAction.TRANSFER)
            selectedBankLabelView.setText(
                if (viewModel.action == SbpAction.TRANSFER)
                    R.string.sbp_transfer_beneficiary_bank
                else
                    R.string.sbp_transfer_from_bank,
            )
            bankLayout.setVisible(viewModel.action == SbpAction.REPLENISH)

            phoneImageButton.setOnClickListener {
                contactsPermissionLauncher?.launch(Manifest.permission.READ_CONTACTS)
            }

            Currency.getSbpCurrencies().let { sbpCurrencies ->
                viewModel.currency = sbpCurrencies.first().code
                amountTextView.currencyCode = sbpCurrencies.first().code
                amountTextView.amount = viewModel.amount
                amountTextView.setOnClickListener {
                    showAmountDialog(sbpCurrencies, AmountCurrencyListener(this@SbpTransferFragment, this, sbpCurrencies))
                }
            }
            commentTextWatcher = TextChangeWatcher {
                viewModel.comment = it
            }

            // Starts disabled and is enabled only when canSubmit emits true.
            continueButton.setEnabledWithDimming(false)
            continueButton.setOnClickListener { viewModel.createOperation() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A later screen can return an operation under this key. The entry is removed before
        // checkOperationAccepted so that re-observing the LiveData does not handle the same result
        // twice. A null operation is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SbpTransferArgs>("EXTRA_SBP_TRANSFER_ARGS")
            ?.observe(viewLifecycleOwner, {
                it?.operation?.let { operation ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<SbpTransferArgs>("EXTRA_SBP_TRANSFER_ARGS")
                    viewModel.checkOperationAccepted(operation)
                }
            })
        with(viewModel) {
            operationResult.observe(viewLifecycleOwner, { operation ->
                operation?.let {
                    val args = SbpTransferArgs(
                        action = action,
                        operation = operation,
                    )
                    // Branches are checked in order. For example, a NEW operation with
                    // antifraudState "sms_sent" goes to antifraud confirmation for either action,
                    // ahead of the REPLENISH branch. A TRANSFER that is ACCEPTED goes to data
                    // validation and a REJECTED one goes to the status screen. A TRANSFER in any
                    // other state causes no navigation.
                    when {
                        operation.state == SbpOperationState.NEW && operation.antifraudState == "sms_sent" ->
                            navigateTo(ActionSbpTransferToSbpAntifraudConfirmation(args))

                        action == SbpAction.TRANSFER && operation.state == SbpOperationState.ACCEPTED ->
                            navigateTo(ActionSbpTransferToSbpDataValidation(args))

                        action == SbpAction.TRANSFER && operation.state == SbpOperationState.REJECTED ->
                            navigateTo(ActionSbpTransferToSbpOperationStatus(args))

                        action == SbpAction.REPLENISH ->
                            navigateTo(ActionSbpTransferToSbpReplenishOperationStatus(args))
                    }
                }
            })
            canSubmit.observe(viewLifecycleOwner, {
                binding.continueButton.setEnabledWithDimming(it)
            })
            accounts.observe(viewLifecycleOwner, { accounts ->
                with(binding) {
                    accountView.accounts = accounts
                    // With a single account no click listener is set, so the account chooser can
                    // only open when there is more than one account.
                    if (accounts.size > 1) {
                        accountView.setOnClickListener { showAccountsDialog(accounts) }
                    }
                }
            })
            selectedAccount.observe(viewLifecycleOwner, { account ->
                binding.accountView.account = account
            })
            // Each new bank list hides the keyboard, resets the hint and hides the default-bank
            // badge. The bank row is shown and made clickable only when the list is not empty.
            banksData.observe(viewLifecycleOwner, {
                with(binding) {
                    hideKeyboard()
                    selectedBankView.hint = getString(R.string.sbp_transfer_select_bank)
                    defaultBankView.setVisibleOrHidden(false)
                    bankLayout.setVisible(it.isNotEmpty())
                    if (it.isNotEmpty()) {
                        bankLayout.setOnClickListener { showBanksDialog() }
                    }
                }
            })
            // A null bank clears the name and hides the default badge, the amount and the comment.
            // updateCanSubmit then runs so the button follows the new selection.
            selectedBank.observe(viewLifecycleOwner, { bank ->
                with(binding) {
                    selectedBankView.text = bank?.name ?: ""
                    defaultBankView.setVisibleOrHidden(bank?.isDefault ?: false)
                    amountLayout.setVisible(bank != null)
                    commentView.setVisible(bank != null)
                }
                viewModel.updateCanSubmit()
            })
        }
    }

}
