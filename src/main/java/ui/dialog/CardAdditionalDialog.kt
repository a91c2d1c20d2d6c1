/*
 * Shows a card's requisites in a full-screen dialog anchored to the bottom. The caller assigns
 * card and user before the dialog is shown. createBinding looks up the layout's views and packs
 * them into a LabeledFieldsBinding2, then setupViews fills each field from the card, the user or
 * fixed strings and attaches a click action to it. Seven rows copy their value through a copy
 * listener, three rows open the bank dialog, and the send button hands the whole card to a
 * list-action listener. onStart then stretches the window over the whole screen.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.activity.r_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.LabeledFieldsBinding2
import app.ext.setVisible
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar

class CardAdditionalDialog : BaseDialogFragment() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val themeResId: Int
        get() = R.style.DialogTheme_FullScreen

    /**
     * Read only inside setupViews; a null user leaves each name part empty, so the owner name
     * becomes just spaces.
     */
    var user: User? = null
    /**
     * Must be set before setupViews runs; while it is null, setupViews leaves every field with its
     * layout text and no click action.
     */
    var card: Card? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching to container; the root is later cast to CoordinatorLayout, so
        // a layout with another root type fails with ClassCastException.
        val view = inflater.inflate(R.layout.dialog_card_additional, container, false)

        // Fails with the resource name of the first required view missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // Lookups run in this order, so when several IDs are absent the error names the first one
        // reached here.
        val fieldOne = requireChild<LabeledTextComponent>(R.id.accountView)
        val fieldTwo = requireChild<LabeledTextComponent>(R.id.bankAccountView)
        val fieldThree = requireChild<LabeledTextComponent>(R.id.bankBicView)
        val fieldFour = requireChild<LabeledTextComponent>(R.id.bankView)
        // The toolbar is only checked for presence; the binding has no slot for it.
        requireChild<UniAppBar>(R.id.cardAdditionalToolbar)
        val fieldFive = requireChild<LabeledTextComponent>(R.id.contractNumberView)
        val fieldSix = requireChild<LabeledTextComponent>(R.id.detailsView)
        val fieldSeven = requireChild<LabeledTextComponent>(R.id.expiredAtView)
        val fieldEight = requireChild<LabeledTextComponent>(R.id.numberView)
        val fieldNine = requireChild<LabeledTextComponent>(R.id.ownerNameView)
        val actionButton = requireChild<MaterialButton>(R.id.sendButton)
        val fieldTen = requireChild<LabeledTextComponent>(R.id.statusView)
        // LabeledFieldsBinding2 takes its fields by position and most share one type, so the order
        // must match its constructor exactly. A swap would still compile but fill the wrong rows.
        return LabeledFieldsBinding2(
            view as CoordinatorLayout,
            fieldOne,
            fieldTwo,
            fieldThree,
            fieldFour,
            fieldFive,
            fieldSix,
            fieldSeven,
            fieldEight,
            fieldNine,
            actionButton,
            fieldTen,
        )
    }

    override fun setupViews() {
        // The cast holds because createBinding above returns LabeledFieldsBinding2; changing one
        // requires changing the other.
        with(binding as LabeledFieldsBinding2) {
            card?.let {
                // Last, first and middle name joined by single spaces, each null part becoming
                // empty: names A, B, C give "A B C", and a null user gives two spaces. The same
                // string feeds the copy listener, the details text and the send button.
                val ownerName = "${user?.lastName.orEmpty()} ${user?.firstName.orEmpty()} " +
                        user?.middleName.orEmpty()
                fieldNine.setText(ownerName)
                fieldNine.setOnClickListener(AccountCopyClickListener(this@CardAdditionalDialog, ownerName, 0))

                val cardNumber = it.number
                // Inserts a space after each 4-character group except one that ends the string:
                // 1234567812345678 becomes "1234 5678 1234 5678", and 123456789012345 becomes
                // "1234 5678 9012 345". The copy listener receives this spaced form, not the raw
                // number.
                val chunkedCardNumber = cardNumber.replace(Regex(".{4}(?!$)"), "$0 ")
                fieldEight.setText(chunkedCardNumber)
                fieldEight.setOnClickListener(CardCopyClickListener(this@CardAdditionalDialog, chunkedCardNumber, 0))

                // The status text is a fixed string whatever the card's data.
                fieldTen.setText(getString(R.string.card_additional_active))
                fieldTen.setOnClickListener {
                    navigateTo(R.id.unistreamBankDialog)
                }

                fieldFour.setText(getString(R.string.card_additional_bank_unistream))
                fieldFour.setOnClickListener {
                    navigateTo(R.id.unistreamBankDialog)
                }

                // Fixed resource text; the copy listener is given the same resource string, so the
                // shown and copied values match.
                fieldTwo.setText(getString(R.string.card_additional_bank_account_value))
                fieldTwo.setOnClickListener(
                    AccountCopyClickListener(
                        this@CardAdditionalDialog, getString(R.string.card_additional_bank_account_value), 1
                    )
                )

                fieldThree.setText(getString(R.string.card_additional_bank_value))
                fieldThree.setOnClickListener {
                    navigateTo(R.id.unistreamBankDialog)
                }

                // A card without an account yields an empty string; unlike the contract and expiry
                // rows, this row stays visible when empty.
                val bankAccount = it.account?.accountNumberFull.orEmpty()
                fieldOne.setText(bankAccount)
                fieldOne.setOnClickListener(AccountCopyClickListener(this@CardAdditionalDialog, bankAccount, 1))

                val contractNumber = it.account?.contractNumber.orEmpty()
                // Hidden when the card has no account or its contract number is empty.
                fieldFive.setVisible(contractNumber.isNotEmpty())
                fieldFive.setText(contractNumber)
                fieldFive.setOnClickListener(AccountCopyClickListener(this@CardAdditionalDialog, contractNumber, 1))

                // A null account or a null expireAt gives an empty string, which hides the row
                // below.
                val expiredAt = it.account?.expireAt?.let { date ->
                    r_2.v(date, 3, 0)
                }.orEmpty()
                fieldSeven.setVisible(expiredAt.isNotEmpty())
                fieldSeven.setText(expiredAt)
                fieldSeven.setOnClickListener(CardCopyClickListener(this@CardAdditionalDialog, expiredAt, 1))

                // Built from contractNumber and ownerName even when the contract row is hidden, so
                // an empty contract number still goes into this text.
                val details =
                    getString(R.string.card_additional_details_value, contractNumber, ownerName)
                fieldSix.setText(details)
                fieldSix.setOnClickListener(AccountCopyClickListener(this@CardAdditionalDialog, details, 1))

                // Shares the card's requisites.
                actionButton.setOnClickListener(ListActionClickListener(this@CardAdditionalDialog, it, ownerName, 0))
            }
        }
    }

    /**
     * Runs each time the dialog starts; dialog and its window are null when the fragment is not
     * shown as a dialog, and the ?. calls then skip the sizing.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Applies the class's own gravity, so the full-size window sits at the bottom.
            window.setGravity(gravity)
        }
    }

    companion object {
        const val zero = 0
    }
}
