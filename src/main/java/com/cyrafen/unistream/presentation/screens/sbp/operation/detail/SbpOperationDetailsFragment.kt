/*
 * Shows the details of one SBP operation taken from the navigation arguments. The operation's type
 * decides which groups of rows in the shared LargeFormBinding layout are visible, and the fields
 * of the visible group are then filled from that operation. All of this happens in setupView. A
 * per-type branch writes the state texts, amount, SBP id, account, counterparty, bank, date and
 * comment into that type's own views, and each optional field is hidden when its source string is
 * empty. The app bar's menu clicks go to ShareMenuClickListener, which is given this fragment.
 */
package com.cyrafen.unistream.presentation.screens.sbp.operation.detail

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.domen.model.SbpOperationType
import app.binding.LargeFormBinding
import details.SbpOperationDetailArgs
import sbp.operation.detail.SbpOperationStub
import sbp.operation.detail.ShareMenuClickListener
import app.ext.copyToClipboard
import app.ext.setVisible
import app.ui.mask.MaskedTextHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.decoro.slots.PredefinedSlots

class SbpOperationDetailsFragment : BaseBindingFragment<SbpOperationStub, LargeFormBinding>() {

    /**
     * Read lazily through navArgs, so it is valid only once the fragment has its arguments. Only
     * operation is used, and every displayed value comes from it.
     */
    val args: SbpOperationDetailArgs by navArgs()

    /**
     * Resolved lazily from Koin on first access. It overrides the base class member, and nothing
     * in this file reads it.
     */
    override val viewModel: SbpOperationStub by viewModel()

    override fun isAdjustResize(): Boolean = false

    /**
     * The view is inflated with attachToParent set to false, which fragments require because the
     * fragment manager attaches the view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LargeFormBinding =
        LargeFormBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.appBar.setMenuItemClickListener(ShareMenuClickListener(this))
        // Inside this block `this` is the operation type, so every comparison below checks the
        // type.
        with(args.operation.type) {
            // rowSeven and rowFive are complementary. RECEIVED and B_2_C show rowFive, and every
            // other type, including any type not handled below, shows rowSeven. For example, SENT
            // gets rowSeven on and rowFive off.
            binding.rowSeven.setVisible(this != SbpOperationType.RECEIVED && this != SbpOperationType.B_2_C)
            binding.rowFive.setVisible(this == SbpOperationType.RECEIVED || this == SbpOperationType.B_2_C)
            // textView2 and textView3 appear only for RECEIVED, and textView4 and titleView only
            // for B_2_C. B_2_C writes its header and amount there instead of into textView6 and
            // textView5.
            binding.textView2.setVisible(this == SbpOperationType.RECEIVED)
            binding.textView3.setVisible(this == SbpOperationType.RECEIVED)
            binding.textView4.setVisible(this == SbpOperationType.B_2_C)
            binding.titleView.setVisible(this == SbpOperationType.B_2_C)
            // Each of these five rows matches a single type, so at most one of them is visible. A
            // type outside the five cases shows none of them.
            binding.rowSix.setVisible(this == SbpOperationType.SENT)
            binding.rowThree.setVisible(this == SbpOperationType.ME_2_ME)
            binding.rowFour.setVisible(this == SbpOperationType.RECEIVED)
            binding.rowTwo.setVisible(this == SbpOperationType.C_2_B)
            binding.firstRow.setVisible(this == SbpOperationType.B_2_C)
            // This is set before the branch so that C_2_B can replace it with c2bImageRes.
            // Reversing the order would leave C_2_B with the general state image.
            binding.imageView.setImageResource(args.operation.state.imageRes)
            when (this) {
                SbpOperationType.ME_2_ME -> {
                    // ME_2_ME shows replenishNameRes as its header and puts the plain state name
                    // into input22 instead.
                    binding.textView6.setText(getString(args.operation.state.replenishNameRes))
                    // The amount text comes from q_2.H with the operation's own currencyCode,
                    // which is the same call the SENT and C_2_B branches make.
                    binding.textView5.text =
                        q_2.H(args.operation.amount, true, args.operation.currencyCode)
                    binding.input22.text = getString(args.operation.state.nameRes)
                    // createdAt goes through r_2.v with arguments 3 and 0, as in SENT and
                    // RECEIVED. C_2_B and B_2_C pass 8 in place of 3.
                    binding.input17.text =
                        r_2.v(args.operation.createdAt, 3, 0)
                    // This is the pattern for every optional field: visibility follows a non-empty
                    // source string, and the text is assigned even when the view is hidden. Here
                    // the check uses accountNumberFull while the text shown is
                    // maskedFullAccountNumber.
                    binding.input15.setVisible(args.operation.bankAccount.accountNumberFull.isNotEmpty())
                    binding.input15.text = args.operation.bankAccount.maskedFullAccountNumber
                    binding.input21.setVisible(args.operation.senderFullName.isNotEmpty())
                    binding.input21.text = args.operation.senderFullName
                    binding.input20.setVisible(args.operation.senderPhone.isNotEmpty())
                    // The phone is passed through decoro's RUS_PHONE_NUMBER slots for display. The
                    // raw senderPhone only decides visibility.
                    binding.input20.text = MaskedTextHelper.applySlots(args.operation.senderPhone, PredefinedSlots.RUS_PHONE_NUMBER)
                    binding.input19.setVisible(args.operation.senderBank.name.isNotEmpty())
                    binding.input19.text = args.operation.senderBank.name
                    binding.input18.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input18.text = args.operation.sbpId
                    binding.input16.setVisible(args.operation.comment.isNotEmpty())
                    binding.input16.text = args.operation.comment
                }
                SbpOperationType.SENT -> {
                    // This event is logged on every call of setupView for a SENT operation.
                    analytics.logEvent("SBP_history_detail_done")
                    binding.textView6.setText(getString(args.operation.state.nameRes))
                    binding.textView5.text =
                        q_2.H(args.operation.amount, true, args.operation.currencyCode)
                    // Visibility is set on the frameFour container, while the id text itself goes
                    // into input36.
                    binding.frameFour.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input36.text = args.operation.sbpId
                    binding.input36.setFlag(Paint.UNDERLINE_TEXT_FLAG)
                    // The text is read back after the id is written, so the copy listener below
                    // receives the sbpId text.
                    val operationId = binding.input36.text
                    // Tapping backButton copies that id through the activity's copyToClipboard
                    // extension.
                    binding.backButton.setOnClickListener { requireActivity().copyToClipboard(operationId) }
                    // For SENT, the account comes from senderBankAccount, the payer's side, and
                    // the counterparty fields below describe the recipient.
                    binding.input32.setVisible(args.operation.senderBankAccount.accountNumberFull.isNotEmpty())
                    binding.input32.text = args.operation.senderBankAccount.maskedFullAccountNumber
                    binding.input38.setVisible(args.operation.recipientFullName.isNotEmpty())
                    binding.input38.text = args.operation.recipientFullName
                    binding.input37.setVisible(args.operation.recipientPhone.isNotEmpty())
                    binding.input37.text = MaskedTextHelper.applySlots(args.operation.recipientPhone, PredefinedSlots.RUS_PHONE_NUMBER)
                    binding.input33.setVisible(args.operation.recipientBank.name.isNotEmpty())
                    binding.input33.text = args.operation.recipientBank.name
                    binding.input35.text = r_2.v(args.operation.createdAt, 3, 0)
                    binding.input34.setVisible(args.operation.comment.isNotEmpty())
                    binding.input34.text = args.operation.comment
                }
                SbpOperationType.C_2_B -> {
                    // This overrides the image set before the branch, using the C_2_B-specific
                    // image of the state.
                    binding.imageView.setImageResource(args.operation.state.c2bImageRes)
                    binding.textView6.text = getString(args.operation.state.c2bNameRes)
                    binding.textView5.text =
                        q_2.H(args.operation.amount, true, args.operation.currencyCode)
                    binding.frameTwo.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input13.text = args.operation.sbpId
                    binding.input13.setFlag(Paint.UNDERLINE_TEXT_FLAG)
                    // This follows the same read-back-then-copy pattern as SENT, with input13 as
                    // the source and closeButton as the trigger.
                    val operationId = binding.input13.text
                    binding.closeButton.setOnClickListener { requireActivity().copyToClipboard(operationId) }
                    binding.input8.setVisible(args.operation.senderBankAccount.accountNumberFull.isNotEmpty())
                    binding.input8.text = args.operation.senderBankAccount.maskedFullAccountNumber
                    // merchantName and legalName are checked separately, so either one can appear
                    // without the other.
                    binding.input10.setVisible(args.operation.merchantName.isNotEmpty())
                    binding.input10.text = args.operation.merchantName
                    binding.input14.setVisible(args.operation.legalName.isNotEmpty())
                    binding.input14.text = args.operation.legalName
                    binding.input9.setVisible(args.operation.recipientBank.name.isNotEmpty())
                    binding.input9.text = args.operation.recipientBank.name
                    binding.input12.text = r_2.v(args.operation.createdAt, 8, 0)
                    binding.input11.setVisible(args.operation.comment.isNotEmpty())
                    binding.input11.text = args.operation.comment
                }
                SbpOperationType.B_2_C -> {
                    binding.textView4.text = getString(args.operation.state.b2cNameRes)
                    // String.format puts a plus sign in front of whatever q_2.H returns, so a
                    // result of "250" is shown as "+250".
                    binding.titleView.text =
                        String.format("+%s", q_2.H(args.operation.amount, true, args.operation.currencyCode))
                    binding.iconContainer.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input6.text = args.operation.sbpId
                    binding.input6.setFlag(Paint.UNDERLINE_TEXT_FLAG)
                    val operationId = binding.input6.text
                    binding.actionButton2.setOnClickListener { requireActivity().copyToClipboard(operationId) }
                    // Unlike the other branches, both the visibility check and the shown text use
                    // the same string, maskedSenderAccountNumber.
                    binding.firstInput.setVisible(args.operation.maskedSenderAccountNumber.isNotEmpty())
                    binding.firstInput.text = args.operation.maskedSenderAccountNumber
                    binding.input3.setVisible(args.operation.merchantName.isNotEmpty())
                    binding.input3.text = args.operation.merchantName
                    binding.input7.setVisible(args.operation.senderFullName.isNotEmpty())
                    binding.input7.text = args.operation.senderFullName
                    binding.secondInput.setVisible(args.operation.senderBank.name.isNotEmpty())
                    binding.secondInput.text = args.operation.senderBank.name
                    // The date is formatted with the same r_2.v arguments as C_2_B, namely 8 and
                    // 0.
                    binding.input5.text = r_2.v(args.operation.createdAt, 8, 0)
                    binding.input4.setVisible(args.operation.comment.isNotEmpty())
                    binding.input4.text = args.operation.comment
                }
                SbpOperationType.RECEIVED -> {
                    // This event is logged on every call of setupView for a RECEIVED operation.
                    analytics.logEvent("SBP_history_transfer_done")
                    binding.frameThree.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input28.text = args.operation.sbpId
                    binding.input28.setFlag(Paint.UNDERLINE_TEXT_FLAG)
                    val operationId = binding.input28.text
                    binding.imageButton3.setOnClickListener { requireActivity().copyToClipboard(operationId) }
                    // The amount goes into input23 rather than textView5, and the literal "₽" is
                    // passed as the currency argument instead of currencyCode.
                    binding.input23.text = q_2.H(args.operation.amount, true, "₽")
                    // For RECEIVED, the account shown is the recipient's, taken from
                    // recipientBankAccount.
                    binding.input27.setVisible(args.operation.recipientBankAccount.accountNumberFull.isNotEmpty())
                    binding.input27.text = args.operation.recipientBankAccount.maskedFullAccountNumber
                    binding.input30.setVisible(args.operation.senderPhone.isNotEmpty())
                    binding.input30.text = MaskedTextHelper.applySlots(args.operation.senderPhone, PredefinedSlots.RUS_PHONE_NUMBER)
                    binding.input31.setVisible(args.operation.senderFullName.isNotEmpty())
                    binding.input31.text = args.operation.senderFullName
                    binding.input24.setVisible(args.operation.senderBank.name.isNotEmpty())
                    binding.input24.text = args.operation.senderBank.name
                    binding.input25.setVisible(args.operation.comment.isNotEmpty())
                    binding.input25.text = args.operation.comment
                    binding.input29.setVisible(args.operation.sbpId.isNotEmpty())
                    binding.input29.text = args.operation.sbpId
                    // No text is set on textView6 or textView5 in this branch. The RECEIVED header
                    // relies on textView2 and textView3, which were made visible above.
                    binding.input26.text = r_2.v(args.operation.createdAt, 3, 0)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
