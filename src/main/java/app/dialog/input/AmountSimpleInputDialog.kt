/*
 * A bottom-anchored, full-screen dialog for entering an amount in one fixed currency, with an
 * optional inclusive range. showIt sets the public fields before showing the dialog. setupViews
 * then fills the limits text, sets the view's validator and initial text, and adds a single
 * checked chip holding the code. The view's listener keeps the amount field and the confirm button
 * current; the button is enabled when no range is given or when the amount lies inside the range.
 */
package app.dialog.input

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.ChipValueItemBinding
import app.binding.AmountChipScrollBinding
import util.formatAmount
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import util.orDefault as orDefaultRange
import com.cyrafen.unistream.R

class AmountSimpleInputDialog : BaseDialogFragment() {

    var amount: Double = 0.0
    var title: String = ""
    var initialAmount: String = ""
    var currencyCode: String = ""
    var amountLimit: ClosedFloatingPointRange<Double>? = null
    var onConfirm: ((label: String, amountToUseBalance: Double) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AmountChipScrollBinding.inflate(inflater, container, false)

    override val themeResId: Int = R.style.DialogTheme_FullScreen
    override val gravity: Int = Gravity.BOTTOM

    override fun setupViews() {
        val binding = binding as AmountChipScrollBinding
        with(binding) {
            appBar.title = title
            // Without a range the limits text is hidden; orDefaultRange only supplies values so
            // the string can be formatted.
            textView.setVisible(amountLimit != null)
            textView.text =
                getString(
                    R.string.amount_input_limits,
                    amountLimit.orDefaultRange().start.formatAmount(),
                    currencyCode,
                    amountLimit.orDefaultRange().endInclusive.formatAmount(),
                    currencyCode
                )
            // This runs before any edit, using the amount parsed in showIt, so a prefilled
            // out-of-range value starts with the button off.
            updateReadyButton()
            // With no range, the view's validator is left as it was.
            amountLimit?.let {
                amount.amountValidator = it.start..it.endInclusive
            }
            amount.setInitialAmount(initialAmount)
            // The lambda's amount is the reported number; the dialog's field needs the qualified
            // this.
            amount.setAmountChangedListener { amount, isValid ->
                this@AmountSimpleInputDialog.amount = amount
                updateReadyButton()
            }
            showKeyboard(amount)
            ChipValueItemBinding.inflate(layoutInflater, chipGroup).root.apply {
                text = currencyCode
                isChecked = true
                chipGroup.addView(this)
            }
            button.setOnClickListener {
                dismiss()
                // The typed text, together with the last amount reported by the listener.
                onConfirm?.invoke(
                    amount.text.toString(),
                    this@AmountSimpleInputDialog.amount
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    fun updateReadyButton() {
        with(binding as AmountChipScrollBinding) {
            // For example, with a range of 1.0..100.0, the value 0.5 disables the button and 100.0
            // enables it. A null range always enables it.
            button.setEnabledWithDimming(amountLimit?.contains(this@AmountSimpleInputDialog.amount) == true || amountLimit == null)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        /** Shows the dialog with [initialAmount] entered; [onConfirm] gets the typed text and the amount. */
        fun showIt(manager: FragmentManager, title: String, initialAmount: String, currencyCode: String,
                   amountLimit: ClosedFloatingPointRange<Double>?, onConfirm: (String, Double) -> Unit) =
            AmountSimpleInputDialog().also {
                it.title = title
                it.initialAmount = initialAmount
                it.amount = initialAmount.toDoubleOrNull() ?: 0.0
                it.currencyCode = currencyCode
                it.amountLimit = amountLimit
                it.onConfirm = onConfirm
            }.show(manager, AmountSimpleInputDialog::class.java.name)
    }
}
