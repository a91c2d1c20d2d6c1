/*
 * Shows the details of one operation and lets the user share, copy, edit, revoke or repeat it. The
 * Koin view model is created with the operation id from the navigation arguments. All screen
 * content comes from LiveData observed in observeViewModel. The operation observer fills the
 * common rows first. A branch per operation type then decides which rows show, what their labels
 * are and how the amount is computed. The bill and EDO document observers share a PDF through a
 * FileProvider chooser, and the error observer picks between the error screen and the
 * edit-recipient screen.
 */
package com.cyrafen.unistream.presentation.screens.operation.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import util.formatAmount
import util.formatDate
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.EdoOperationType
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.domen.model.OperationType
import com.cyrafen.unistream.domen.model.OperationType.*
import databinding.FragmentOperationDetailsBinding
import app.ext.setVisible
import app.ext.shareText
import app.ui.mask.MaskedTextHelper
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.ScaleProvider
import app.navigation.operations.ActionOperationDetailsToTransferEditRecipient
import app.navigation.operations.ActionOperationDetailsToTransferError
import app.navigation.operations.OperationDetailsFragmentArgs
import app.navigation.operations.OperationDetailsViewModel
import app.navigation.operations.ShareBillMenuListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.transition.TransitionManager
import androidx.navigation.fragment.findNavController
import util.orZero
import util.orZero as orZeroAmount

/**
 * setupView is left empty, so nothing is bound before the first operation value arrives. Every
 * visible row is set from the observers.
 */
class OperationDetailsFragment : BaseBindingFragment<OperationDetailsViewModel, FragmentOperationDetailsBinding>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Both hooks return false for this screen. What they change is decided by the base class.
     */
    override fun isAdjustResize(): Boolean = false
    override fun isDialogDimmed(): Boolean = false

    /**
     * The navArgs delegate is lazy. The arguments are read only when value is first accessed,
     * which happens inside the view model factory and again when the repeat button visibility is
     * set.
     */
    private val navArgsLazy = navArgs<OperationDetailsFragmentArgs>()
    /**
     * The operation id is passed to the Koin factory as a parameter, so the view model is bound to
     * the single operation this screen was opened for.
     */
    override val viewModel: OperationDetailsViewModel by viewModel {
        parametersOf(navArgsLazy.value.operation.id)
    }

    /**
     * The layout is inflated with attachToRoot false and then bound. The fragment's container
     * decides where the root view is attached.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOperationDetailsBinding.bind(inflater.inflate(R.layout.fragment_operation_details, container, false))

    override fun setupView(view: View, savedInstanceState: Bundle?) {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null navigation value pops this screen off the back stack. Any other value is handed
        // to navigateTo.
        viewModel.navigation.observe(viewLifecycleOwner) { if (it == null) findNavController().popBackStack() else navigateTo(it) }

        // Runs on every emission of the operation. A null value is skipped, so the views keep
        // whatever the previous emission set.
        viewModel.operation.observe(viewLifecycleOwner, Observer { operation ->
            if (operation != null) {
                // The four transfer-like types get the transfer status title. Every other type,
                // cashier included, gets the payment status title.
                val titleRes = when (operation.type) {
                    TRANSFER_OPERATION, SITE_OPERATION, CARD_TO_CARD_OPERATION, SEPA_TRANSFER_OPERATION -> R.string.operation_detail_transfer_status
                    else -> R.string.operation_detail_payment_status
                }

                with(binding) {
                    operationDetailDataToolbar.title = getString(titleRes)

                    // Cashier operations get no share menu. The click listener is still attached,
                    // but with no menu there is nothing to click.
                    if (operation.type != CASHIER_OPERATION) {
                        operationDetailDataToolbar.menuRes = R.menu.menu_share
                    }
                    operationDetailDataToolbar.setMenuItemClickListener(ShareBillMenuListener(this@OperationDetailsFragment))

                    // The delayed transition is started before any visibility changes, so the rows
                    // that appear below fade and scale in instead of popping.
                    TransitionManager.beginDelayedTransition(root, MaterialFade().apply {
                        secondaryAnimatorProvider = ScaleProvider()
                    })

                    scrollView.visibility = View.VISIBLE
                    repeatTransferView.visibility = View.VISIBLE

                    // This overrides the VISIBLE set just above. The check uses the operation type
                    // from the navigation arguments, not the observed operation: a phone transfer
                    // hides the repeat button.
                    repeatTransferView.setVisible(navArgsLazy.value.operation.type != OperationType.PHONE_TRANSFER_OPERATION)
                    repeatTransferView.setOnClickListener {
                        viewModel.onRepeatTransferClicked(operation)
                    }

                    copyView.setOnClickListener {
                        // Passes whatever text the type branch below put into the control number
                        // row. When a branch never sets it, that is whatever the row already
                        // holds.
                        viewModel.onCopyClicked(controlNumberView.text)
                    }

                    // Logs once per emission. If the operation is emitted again with the same
                    // state, the event is logged again.
                    when (operation.state) {
                        OperationState.MONEY_CAPTURED -> analytics.logEvent("done")
                        OperationState.UNDEFINED, OperationState.INVALID -> analytics.logEvent("cancel")
                        else -> {
                        }
                    }

                    statusView.text = getString(operation.state.nameRes)

                    // The state is looked up again by its value. orZero replaces a null drawable
                    // resource with 0 before it reaches setImageResource.
                    statusImageView.setImageResource(OperationState.getByValue(operation.state.value).drawableRes.orZero())

                    // A null or blank recipient name hides the row. The cashier branch overrides
                    // this visibility later.
                    recipientView.setVisible(!operation.recipientNameByType.isNullOrBlank())
                    recipientView.text = operation.recipientNameByType

                    // The edit button shows only when the operation can be updated. Its listener
                    // is attached either way.
                    editView.setVisible(operation.canBeUpdated)
                    editView.setOnClickListener {
                        viewModel.onEditClicked()
                    }

                    // Revoke is offered only for a captured money transfer. The view is never
                    // hidden in other cases here, so it keeps its layout default.
                    if (operation.type == TRANSFER_OPERATION && operation.state == OperationState.MONEY_CAPTURED) {
                        revokeView.setVisible(true)
                        revokeView.setOnClickListener {
                            viewModel.onRevokeClicked(operation)
                        }
                    }

                    operationView.setVisible(true)
                    // Wallypay operations show a fixed type name instead of the name of their
                    // operation type.
                    operationView.text = getString(if (operation.isWallypay()) {
                        R.string.operation_type_wallypay
                    } else {
                        operation.type.nameRes
                    })

                    transferDateView.setVisible(true)

                    // Each branch shows the rows its type needs and sets the labels for the
                    // control number and date rows. Most branches show the recipient currency
                    // amount. Cell phone, loan repayment and phone transfer instead show total
                    // source amount minus source fee.
                    when (operation.type) {
                        TRANSFER_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            countryView.setVisible(true)
                            // orZeroAmount is applied to the amount before formatting here. The
                            // card, card-to-cash and cashier branches format the raw value without
                            // it.
                            amountView.text =
                                    operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            countryView.text = operation.recipientCountry.title
                            transferDateView.setLabel(getString(R.string.operation_detail_transfer_date))
                            // Every branch except cashier formats the date with the arguments 3
                            // and 0. Cashier uses 8 and 0.
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                            // The bank or point row shows only when the bank title is non-empty.
                            pointView.setVisible(operation.bankTitle.isNotEmpty())
                            pointView.text = operation.bankTitle
                        }

                        SITE_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            countryView.setVisible(true)
                            amountView.text =
                                    operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            countryView.text = operation.recipientCountry.title
                            transferDateView.setLabel(getString(R.string.operation_detail_transfer_date))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }

                        SEPA_TRANSFER_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            countryView.setVisible(true)
                            // SEPA adds the account number row and fills it with the IBAN.
                            accountNumberView.setVisible(true)
                            amountView.text =
                                    operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            countryView.text = operation.recipientCountry.title
                            accountNumberView.text = operation.iban
                            transferDateView.setLabel(getString(R.string.operation_detail_transfer_date))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }

                        PATENT_STANDART_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            // Patent payments add the holder, OKTMO and INN rows, and label the
                            // number and date as a payment.
                            patentHolderView.setVisible(true)
                            oktmoView.setVisible(true)
                            innView.setVisible(true)
                            amountView.text =
                                    operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_number_pay))
                            controlNumberView.text = operation.controlTransactionNumber
                            patentHolderView.text = operation.getPatentOwnerName()
                            oktmoView.text = operation.oktmo
                            innView.text = operation.inn
                            transferDateView.setLabel(getString(R.string.operation_detail_date_pay))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }

                        CASHIER_OPERATION -> {
                            // Only three EDO types count as received. The result later decides
                            // whether the recipient row shows, replacing the visibility set from
                            // the name above.
                            val received =
                                operation.edoOperationType == EdoOperationType.TRANSFER ||
                                        operation.edoOperationType == EdoOperationType.WIRE_TRANSFER ||
                                        operation.edoOperationType == EdoOperationType.CASH_TO_UNISTREAM_CARD
                            // Only the first two documents get a button
                            operation.edoDocuments.forEachIndexed { index, document ->
                                val button = when (index) {
                                    // Document 0 fills the first button and document 1 fills the
                                    // second. Buttons for documents that do not exist keep their
                                    // layout visibility.
                                    0 -> binding.edoFirstButton
                                    1 -> binding.edoSecondButton
                                    else -> return@forEachIndexed
                                }
                                button.run {
                                    visibility = View.VISIBLE
                                    text = document.name
                                    setOnClickListener { viewModel.onEdoButtonClicked(document) }
                                }
                            }
                            recipientView.text = operation.recipientNameByType
                            // This replaces the earlier name-based visibility. A cashier operation
                            // that is not one of the received types hides the recipient row even
                            // when a name exists.
                            recipientView.setVisible(received)
                            // The operation type row, made visible above, is hidden again for
                            // cashier operations.
                            operationView.setVisible(false)
                            controlNumberLayout.setVisible(true)
                            controlNumberView.setLabel(getString(R.string.operation_detail_number_operation))
                            controlNumberView.text = operation.controlTransactionNumber
                            transferDateView.setLabel(getString(R.string.operation_detail_date_and_time_operation))
                            transferDateView.text =
                                operation.operationDate.formatDate(8, 0)
                            // The amount is formatted without orZeroAmount, unlike most other
                            // branches.
                            amountView.text = operation.recipientCurrencyAmount.formatAmount(true, operation.recipientCurrencyCode)
                            // Of the three received types, only TRANSFER shows the country row.
                            countryView.setVisible(operation.edoOperationType == EdoOperationType.TRANSFER)
                            countryView.text = operation.recipientCountry.title
                            // The repeat button is turned into a Ready button: its icon is
                            // removed, its text is replaced, and its click listener replaces the
                            // repeat listener set above, since a view keeps one click listener.
                            with(repeatTransferView) {
                                setIcon(null)
                                setText(R.string.button_ready)
                                setOnClickListener { viewModel.onReadyButtonClicked() }
                            }
                            // Asks the activity to rebuild its options menu after the
                            // cashier-specific changes.
                            requireActivity().invalidateOptionsMenu()
                        }
                        CELL_PHONE_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            phoneNumberView.setVisible(true)
                            countryView.setVisible(true)
                            // Example: a total of 1050 with a fee of 50 shows 1000. No currency
                            // code is passed here, so formatAmount uses its defaults.
                            amountView.text =
                                (operation.totalSourceCurrencyAmount.orZeroAmount() - operation.sourceCurrencyFee.orZeroAmount()).formatAmount()
                            controlNumberView.setLabel(getString(R.string.operation_detail_number_pay))
                            controlNumberView.text = operation.controlTransactionNumber
                            phoneNumberView.text = operation.formattedPhone
                            countryView.setLabel(getString(R.string.operation_detail_country))
                            // A null phone country gives an empty country text, but the row still
                            // shows.
                            countryView.text = operation.phoneCountry?.title.orEmpty()
                            transferDateView.setLabel(getString(R.string.operation_detail_date_pay))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }
                        CARD_TO_CARD_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            // The card row shows only for a non-empty mask. applySlots lays the
                            // mask out in the card number slots.
                            recipientCardView.setVisible(operation.recipientCard.mask.isNotEmpty())
                            countryView.setVisible(true)
                            amountView.text =
                                operation.recipientCurrencyAmount.formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            recipientCardView.text =
                                MaskedTextHelper.applySlots(operation.recipientCard.mask, MaskedTextHelper.maskedCardSlots)
                            countryView.text = operation.recipientCountry.title
                            transferDateView.setLabel(getString(R.string.operation_detail_transfer_date))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }
                        CARD_TO_CASH_TRANSFER_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            countryView.setVisible(true)
                            amountView.text =
                                operation.recipientCurrencyAmount.formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            countryView.text = operation.recipientCountry.title
                            // Card-to-cash labels its date as the creation date, not the transfer
                            // date.
                            transferDateView.setLabel(getString(R.string.operation_detail_date_created))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }
                        BANK_DEPOSIT_OPERATION -> {
                            countryView.setVisible(true)
                            controlNumberLayout.setVisible(true)
                            // The sort code row is hidden when the code is null or blank. The
                            // account row always shows for bank deposits.
                            sortCodeView.setVisible(!operation.sortCode.isNullOrBlank())
                            recipientAccountView.setVisible(true)
                            sortCodeView.text = operation.sortCode
                            recipientAccountView.text = operation.recipientAccount

                            amountView.text =
                                operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_transfer_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            transferDateView.setLabel(getString(R.string.operation_detail_date_pay))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                            countryView.text = operation.recipientCountry.title
                        }
                        ALFAPARCEL_OPERATION -> {
                            countryView.setVisible(true)
                            controlNumberLayout.setVisible(true)
                            // The sort code and account rows are hidden explicitly for this type.
                            sortCodeView.setVisible(false)
                            recipientAccountView.setVisible(false)
                            amountView.text =
                                operation.recipientCurrencyAmount.orZeroAmount().formatAmount(true, operation.recipientCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_payment_number))
                            controlNumberView.text = operation.controlTransactionNumber
                            transferDateView.setLabel(getString(R.string.operation_detail_date_created))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                            countryView.setLabel(getString(R.string.operation_detail_country))
                            countryView.text = operation.recipientCountry.title
                        }
                        UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            contractNumberView.setVisible(true)
                            maturityTypeView.setVisible(true)
                            // Same total-minus-fee rule as cell phone, but formatted with the
                            // source currency code.
                            amountView.text =
                                (operation.totalSourceCurrencyAmount.orZeroAmount() - operation.sourceCurrencyFee.orZeroAmount())
                                    .formatAmount(true, operation.sourceCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_number_pay))
                            controlNumberView.text = operation.controlTransactionNumber
                            contractNumberView.text = operation.contractNumber
                            // maturityType, with orZero applied, is used as an index into the
                            // string array. getOrNull gives null for a negative or too-large
                            // index, which orEmpty turns into "". Example: index 5 into a
                            // three-entry array shows an empty row.
                            maturityTypeView.text =
                                resources.getStringArray(R.array.credit_maturity_types)
                                    .getOrNull(operation.maturityType.orZero())
                                    .orEmpty()
                            transferDateView.setLabel(getString(R.string.operation_detail_date_pay))
                            transferDateView.text = operation.operationDate.formatDate(3, 0)
                        }
                        PHONE_TRANSFER_OPERATION -> {
                            controlNumberLayout.setVisible(true)
                            recipientPhoneNumberView.setVisible(true)
                            recipientBankView.setVisible(true)
                            amountView.text =
                                (operation.totalSourceCurrencyAmount.orZeroAmount() - operation.sourceCurrencyFee.orZeroAmount())
                                    .formatAmount(true, operation.sourceCurrencyCode)
                            controlNumberView.setLabel(getString(R.string.operation_detail_number_operation))
                            controlNumberView.text = operation.controlTransactionNumber
                            recipientPhoneNumberView.text = operation.formattedPhone
                            // A null transfer bank gives an empty bank name while the row stays
                            // visible.
                            recipientBankView.text = operation.phoneTransferBank?.name.orEmpty()
                            // The fee is formatted in the same units as the amount it is subtracted from.
                            feeView.text = operation.sourceCurrencyFee
                                .formatAmount(currencyCode = operation.sourceCurrencyCode)
                            transferDateView.setLabel(getString(R.string.operation_detail_date_created))
                            transferDateView.text =
                                operation.operationDate.formatDate(3, 0)
                        }
                        else -> Unit
                    }
                }
            }
        })

        // A non-null, non-empty bill file is shared as a PDF. Otherwise the fallback shares a text
        // body built from the current operation.
        viewModel.bill.observe(viewLifecycleOwner, Observer { file ->
            if (file != null && file.length() != 0L) {
                // The authority is the package name plus ".provider". FileProvider throws if no
                // provider with that authority is declared or if the file lies outside its
                // configured paths.
                val fileUri = FileProvider.getUriForFile(
                    requireActivity(),
                    "${requireActivity().applicationContext.packageName}.provider",
                    file
                )

                // The local function is defined and called once, right after, with the URI
                // captured above.
                fun shareFile() {
                    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, fileUri)

                        // The grant flags let the app chosen in the chooser open the content URI,
                        // which it could not read otherwise.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    val title = getString(R.string.operation_detail_send_requisites)
                    // A chooser is always shown instead of a default handler, with the send
                    // requisites title.
                    startActivity(Intent.createChooser(sharingIntent, title))
                }
                shareFile()
            } else {
                // Inside with(viewModel), operation resolves to viewModel.operation. getShareBody
                // receives its current value, which may be null when no operation has been emitted
                // yet.
                with(viewModel) {
                    shareText(
                        getString(R.string.operation_detail_send_requisites),
                        Operation.run { requireContext().getShareBody(operation.value) }
                    )
                }
            }
        })

        // Same PDF sharing as the bill, except that there is no fallback: a null or empty document
        // does nothing.
        viewModel.edoDocument.observe(viewLifecycleOwner, { file ->
            if (file != null && file.length() != 0L) {
                val fileUri = FileProvider.getUriForFile(
                    requireActivity(),
                    "${requireActivity().applicationContext.packageName}.provider",
                    file
                )

                fun shareFile() {
                    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, fileUri)

                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    val title = getString(R.string.operation_detail_send_requisites)
                    startActivity(Intent.createChooser(sharingIntent, title))
                }
                shareFile()
            }
        })

        // A non-null error opens the error screen and stops there.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                navigateTo(ActionOperationDetailsToTransferError(error))
                return@observe
            }
            // A null error leads to the edit-recipient screen with the current operation. If no
            // operation has been loaded, nothing happens.
            val operation = viewModel.operation.value
            if (operation != null) {
                navigateTo(ActionOperationDetailsToTransferEditRecipient(operation))
            }
        }
    }

}
