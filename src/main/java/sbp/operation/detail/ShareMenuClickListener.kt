/*
 * Turns a click on the share menu item of the SBP operation details screen into a plain-text
 * receipt and hands it to shareText. The listener is a Function1 from MenuItem to Boolean. It
 * reads the operation from the fragment's args and picks a fixed list of labelled lines according
 * to the operation type. Every line is a string resource label uppercased with the default locale,
 * a colon, and a value taken from the operation or from another resource. It keeps no state
 * besides the fragment reference, so each click rebuilds the text from the current args.
 */
package sbp.operation.detail

import android.view.MenuItem
import androidx.activity.q_2
import androidx.activity.r_2
import app.ext.shareText
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpOperationType
import com.cyrafen.unistream.presentation.screens.sbp.operation.detail.SbpOperationDetailsFragment
import java.util.Locale

/**
 * Handles the share menu item: builds a text summary of the SBP operation
 * for its type and shares it.
 */
class ShareMenuClickListener(
    private val fragment: SbpOperationDetailsFragment
) : Function1<MenuItem, Boolean> {

    /**
     * Returns true only after the share item has been handled and the text passed on. For any
     * other item id it does nothing and returns false, so the caller can treat the click as not
     * consumed.
     */
    override fun invoke(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            // with(fragment) makes getString and args resolve on the fragment, so every resource
            // lookup below uses the fragment's context.
            with(fragment) {
                // The title is the same payment status resource for every operation type; only the
                // body text depends on the type.
                val title = getString(R.string.sbp_operation_detail_payment_status)
                // The whole receipt comes from this one operation object; fields that a branch
                // does not print are ignored for that type.
                val detail = args.operation
                // Used as an expression with no else branch, this when must cover every
                // SbpOperationType, so adding a new type makes it fail to compile until a branch
                // that builds its text is added here.
                val message: String = when (detail.type) {
                    // Sent transfer: amount, id, operation kind, debited account, recipient,
                    // phone, recipient bank, creation time, commission and an optional comment, in
                    // that order. Each line has the form LABEL: value followed by a newline, so a
                    // label Amount with a value 100 becomes AMOUNT: 100.
                    SbpOperationType.SENT -> buildString {
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_payout_amount)
                                    .uppercase(Locale.getDefault()),
                                q_2.H(detail.amount, true, detail.currencyCode)
                            )
                        )
                        // The SBP operation id is printed as it is, with no masking or formatting.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_id)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        // Both parts of this line are resources; the value is a fixed
                        // transfer-by-FPS text, not a field of the operation.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation)
                                    .uppercase(Locale.getDefault()),
                                getString(R.string.sbp_operation_detail_transfer_by_fps)
                            )
                        )
                        // For outgoing transfers the debited account is the sender's bank account,
                        // shown in its masked full form.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_write_off_account)
                                    .uppercase(Locale.getDefault()),
                                detail.senderBankAccount.maskedFullAccountNumber
                            )
                        )
                        // Recipient name, phone and bank name follow in fixed order, and an empty
                        // field still produces its line with nothing after the colon.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_recipient)
                                    .uppercase(Locale.getDefault()),
                                detail.recipientFullName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_recipient_phone)
                                    .uppercase(Locale.getDefault()),
                                detail.recipientPhone
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_beneficiary_bank)
                                    .uppercase(Locale.getDefault()),
                                detail.recipientBank.name
                            )
                        )
                        // The creation time is the result of r_2.v with the arguments 3 and 0; the
                        // ME_2_ME and RECEIVED branches make the same call.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_create_operation_datetime)
                                    .uppercase(Locale.getDefault()),
                                r_2.v(detail.createdAt, 3, 0)
                            )
                        )
                        // Commission is always the fixed zero-commission resource text, and no
                        // amount from the operation is consulted.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_commission)
                                    .uppercase(Locale.getDefault()),
                                getString(R.string.sbp_operation_detail_operation_commission_zero)
                            )
                        )
                        // The comment is added only when it has a non-whitespace character, and it
                        // has no trailing newline, so the text ends right after it; when the
                        // comment is blank the text ends with the newline of the commission line.
                        if (detail.comment.isNotBlank()) append(
                            "%s: %s".format(
                                getString(R.string.sbp_operation_detail_comment)
                                    .uppercase(Locale.getDefault()),
                                detail.comment
                            )
                        )
                    }.toString()

                    // Transfer between the user's own accounts: amount, date and time, sender
                    // name, phone, sender bank, id and an optional comment. This type prints no
                    // account number and no commission line.
                    SbpOperationType.ME_2_ME -> buildString {
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_payout_amount)
                                    .uppercase(Locale.getDefault()),
                                q_2.H(detail.amount, true, detail.currencyCode)
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_date_and_time)
                                    .uppercase(Locale.getDefault()),
                                r_2.v(detail.createdAt, 3, 0)
                            )
                        )
                        // Sender name and phone come from the operation, and the phone is printed
                        // under the sender id label.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender)
                                    .uppercase(Locale.getDefault()),
                                detail.senderFullName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_id)
                                    .uppercase(Locale.getDefault()),
                                detail.senderPhone
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_bank)
                                    .uppercase(Locale.getDefault()),
                                detail.senderBank.name
                            )
                        )
                        // Here the id comes near the end, after the bank, while in every other
                        // branch it is the second line.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_id)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        // Same rule as for sent transfers: a blank comment is skipped, and a
                        // present one closes the text without a newline.
                        if (detail.comment.isNotBlank()) append(
                            "%s: %s".format(
                                getString(R.string.sbp_operation_detail_comment)
                                    .uppercase(Locale.getDefault()),
                                detail.comment
                            )
                        )
                    }.toString()

                    // Incoming transfer, in a different order from the other branches: the comment
                    // sits in the middle and the date and time always come last.
                    SbpOperationType.RECEIVED -> buildString {
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_payout_amount)
                                    .uppercase(Locale.getDefault()),
                                q_2.H(detail.amount, true, detail.currencyCode)
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_id)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        // The credited account here is the recipient's bank account, where SENT
                        // and C_2_B show the sender's account.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_enrollment_account)
                                    .uppercase(Locale.getDefault()),
                                detail.recipientBankAccount.maskedFullAccountNumber
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_phone)
                                    .uppercase(Locale.getDefault()),
                                detail.senderPhone
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_name)
                                    .uppercase(Locale.getDefault()),
                                detail.senderFullName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_bank)
                                    .uppercase(Locale.getDefault()),
                                detail.senderBank.name
                            )
                        )
                        // Unlike the other branches, the comment here keeps its newline because
                        // more lines follow it. A blank comment simply drops this line without
                        // leaving an empty row.
                        if (detail.comment.isNotBlank()) append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_comment)
                                    .uppercase(Locale.getDefault()),
                                detail.comment
                            )
                        )
                        // sbpId is printed again under the SBP operation number label, so for this
                        // type it appears on two lines.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_number_in_sbp)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        // The date and time line is always last and has no newline, so for this
                        // type the text never ends with a line break, whether or not there is a
                        // comment.
                        append(
                            "%s: %s".format(
                                getString(R.string.sbp_operation_detail_operation_datetime)
                                    .uppercase(Locale.getDefault()),
                                r_2.v(detail.createdAt, 3, 0)
                            )
                        )
                    }.toString()

                    // Payment to a merchant: after the amount and id come the debited account, the
                    // brand name under the TSP name label, the legal name as recipient, the
                    // recipient bank, the date and an optional comment.
                    SbpOperationType.C_2_B -> buildString {
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_payout_amount)
                                    .uppercase(Locale.getDefault()),
                                q_2.H(detail.amount, true, detail.currencyCode)
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_id)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_write_off_account)
                                    .uppercase(Locale.getDefault()),
                                detail.senderBankAccount.maskedFullAccountNumber
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_tsp_name)
                                    .uppercase(Locale.getDefault()),
                                detail.brandName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_recipient)
                                    .uppercase(Locale.getDefault()),
                                detail.legalName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_beneficiary_bank)
                                    .uppercase(Locale.getDefault()),
                                detail.recipientBank.name
                            )
                        )
                        // This branch passes 8 rather than 3 as the second argument to r_2.v, and
                        // its date line sits just before the optional comment.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_date_and_time)
                                    .uppercase(Locale.getDefault()),
                                r_2.v(detail.createdAt, 8, 0)
                            )
                        )
                        // As in the other branches, a blank comment is left out, and a present one
                        // ends the text without a newline.
                        if (detail.comment.isNotBlank()) append(
                            "%s: %s".format(
                                getString(R.string.sbp_operation_detail_comment)
                                    .uppercase(Locale.getDefault()),
                                detail.comment
                            )
                        )
                    }.toString()

                    // Payment from a business to the user: amount, id, masked account number,
                    // merchant name, sender name, sender bank, date and an optional comment.
                    SbpOperationType.B_2_C -> buildString {
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_payout_amount)
                                    .uppercase(Locale.getDefault()),
                                q_2.H(detail.amount, true, detail.currencyCode)
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_id)
                                    .uppercase(Locale.getDefault()),
                                detail.sbpId
                            )
                        )
                        // The account value here is maskedSenderAccountNumber, a plain field of
                        // the operation, rather than the masked number of a bank account object as
                        // in the other branches.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_enrollment_account)
                                    .uppercase(Locale.getDefault()),
                                detail.maskedSenderAccountNumber
                            )
                        )
                        // The TSP name line uses merchantName here, where C_2_B uses brandName.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_tsp_name)
                                    .uppercase(Locale.getDefault()),
                                detail.merchantName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender)
                                    .uppercase(Locale.getDefault()),
                                detail.senderFullName
                            )
                        )
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_sender_bank)
                                    .uppercase(Locale.getDefault()),
                                detail.senderBank.name
                            )
                        )
                        // As in C_2_B, the date is formatted with 8 as the second argument to
                        // r_2.v.
                        append(
                            "%s: %s\n".format(
                                getString(R.string.sbp_operation_detail_operation_date_and_time)
                                    .uppercase(Locale.getDefault()),
                                r_2.v(detail.createdAt, 8, 0)
                            )
                        )
                        // The optional comment is again the last line and has no newline; when it
                        // is blank the text ends with the newline of the date line.
                        if (detail.comment.isNotBlank()) append(
                            "%s: %s".format(
                                getString(R.string.sbp_operation_detail_comment)
                                    .uppercase(Locale.getDefault()),
                                detail.comment
                            )
                        )
                    }.toString()
                }
                // The title and the fully built text are passed to shareText
                // together with the fragment.
                fragment.shareText(title, message)
                // Returning true marks the share click as handled once the text has been passed
                // on.
                return true
            }
        }
        // Reached for every menu item other than share; no text is built and nothing is shared.
        return false
    }
}
