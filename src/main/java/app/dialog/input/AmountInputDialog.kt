/*
 * A bottom-anchored, full-screen dialog for entering an amount in one of several currencies, each
 * shown as a chip. show() fills the fields and picks a starting currency and its limits.
 * setupViews wires the chips, the amount view and the confirm button. Limits come from the
 * currency itself, or, when useCurrencyLimits is false, from the payment system chosen by
 * PaymentSystem.getValid, with the first payment system as the fallback. Picking a chip runs
 * selectCurrency and then refreshes the validator, the limits text and the button.
 */
package app.dialog.input

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.ChipValueItemBinding
import app.binding.AmountChipBinding
import util.formatAmount
import app.ext.setEnabledWithDimming
import util.toDouble
import com.google.android.material.chip.Chip
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.presentation.custom.amount.AmountComponent

class AmountInputDialog : BaseDialogFragment() {

    companion object {
        const val initTrigger = 0
        const val DEFAULT_CODE = 0
        /**
         * Does nothing when fragmentManager is null. An empty currencies list makes first() throw.
         * When no currency is marked selected, the first one is used.
         */
        fun show(
            fragmentManager: FragmentManager?,
            title: String,
            initialValue: String = "",
            currencies: List<Currency>,
            useCurrencyLimits: Boolean = true,
            initialPaymentType: PaymentType? = null,
            beneficiaryType: BeneficiaryType? = null,
            onConfirm: ((amount: String, currency: Currency) -> Unit)?
        ) =
            fragmentManager?.let { manager ->
                AmountInputDialog().apply {
                    this.title = title
                    defaultAmount = initialValue
                    amount = initialValue.toDoubleOrNull().toDouble()
                    this.currencies = currencies
                    selectCurrency(currencies.firstOrNull { it.selected } ?: currencies.first())
                    // selectCurrency above runs while useCurrencyLimits is still true and
                    // paymentType is still null, so these two lines recompute the limits from the
                    // actual arguments.
                    this.minAmount = if (useCurrencyLimits) currency?.min.toDouble() else (currency?.paymentSystems?.let { PaymentSystem.getValid(it, initialPaymentType, beneficiaryType) } ?: currency?.paymentSystems?.first())?.minAmount.toDouble()
                    this.maxAmount = if (useCurrencyLimits) currency?.max.toDouble() else (currency?.paymentSystems?.let { PaymentSystem.getValid(it, initialPaymentType, beneficiaryType) } ?: currency?.paymentSystems?.first())?.maxAmount.toDouble()
                    if (initialValue.isNotEmpty()) currency?.code
                    this.useCurrencyLimits = useCurrencyLimits
                    this.onConfirm = onConfirm
                    this.paymentType = initialPaymentType
                    this.beneficiaryType = beneficiaryType
                }.show(manager, AmountInputDialog::class.java.name)
            }
    }

    private var paymentType: PaymentType? = null
    private var beneficiaryType: BeneficiaryType? = null
    /**
     * The last number reported by the amount view's listener. The button check reads this value,
     * while confirm sends the view's text.
     */
    private var amount = 0.0
    private var minAmount = 0.0
    private var maxAmount = 0.0
    private var title: String = ""
    private var defaultAmount: String = ""
    private var currencies: List<Currency> = listOf()
    /**
     * Changed only through selectCurrency. When it is null, confirm invokes nothing.
     */
    @JvmField var currency: Currency? = null
    @JvmField var onConfirm: ((amount: String, currency: Currency) -> Unit)? = null
    private var useCurrencyLimits = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AmountChipBinding.inflate(inflater, container, false)

    override val themeResId: Int = R.style.DialogTheme_FullScreen
    override val gravity: Int = Gravity.BOTTOM

    override fun setupViews() {
        val binding = binding as AmountChipBinding
        // Inside with(binding), amount names the AmountComponent view; the dialog's number needs
        // this@AmountInputDialog.
        with(binding) {
            appBar.title = title
            currencies.forEach { item ->
                ChipValueItemBinding.inflate(layoutInflater, chipGroup).root.apply {
                    this.text = item.code
                    this.isChecked = item.selected
                    chipGroup.addView(this)
                }
            }
            // Holds the last handled chip id, so a repeated callback for the same chip does no
            // work. Starting at -1 also skips a callback that reports -1 before any chip was
            // handled.
            var oldId = -1
            chipGroup.setOnCheckedChangeListener { group, id ->
                if (oldId == id)
                    return@setOnCheckedChangeListener
                oldId = id
                val code = group.findViewById<Chip>(id)?.text?.toString()
                selectCurrency(currencies.firstOrNull { it.code == code })
                // Passing null keeps the typed text while the validator is rebuilt. For example,
                // 300 typed under 10..500 stays in place, but after switching to 10..200 the
                // button turns off.
                setupAmountView(amount, null)
                updateLimitsText()
                updateReadyButton()
            }
            button.setOnClickListener {
                dismiss()
                // The dialog is dismissed first, then the callback gets the view's text, not the
                // numeric amount field.
                currency?.let { onConfirm?.invoke(amount.text.toString(), it) }
            }
            setupAmountView(amount, defaultAmount)
            showKeyboard(amount)
            updateLimitsText()
            updateReadyButton()
        }
    }

    /**
     * Each call sets the validator from the current minAmount..maxAmount and registers a new
     * listener, so it must run after selectCurrency has updated the limits.
     */
    private fun setupAmountView(view: AmountComponent, amount: String?) {
        with(view) {
            this.amountValidator = minAmount..maxAmount
            setInitialAmount(amount ?: this.text.toString())
            setAmountChangedListener { value, isValid ->
                this@AmountInputDialog.amount = value
                updateReadyButton()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLimitsText() {
        val binding = binding as AmountChipBinding
        with(binding) {
            textView.text = getString(
                R.string.amount_input_limits,
                minAmount.formatAmount(),
                currency?.code ?: "",
                maxAmount.formatAmount(),
                currency?.code ?: ""
            )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    private fun selectCurrency(currency: Currency?) {
        this.currency = currency
        // No payment system is looked up under currency limits. Otherwise getValid's choice is
        // used, falling back to the first entry; first() throws on an empty list.
        val paymentSystem = if (useCurrencyLimits) null else this.currency?.paymentSystems?.let { PaymentSystem.getValid(it, paymentType, beneficiaryType) } ?: this.currency?.paymentSystems?.first()
        minAmount = if (useCurrencyLimits) currency?.min.toDouble() else paymentSystem?.minAmount.toDouble()
        maxAmount = if (useCurrencyLimits) currency?.max.toDouble() else paymentSystem?.maxAmount.toDouble()
    }

    private fun updateReadyButton() {
        with(binding as AmountChipBinding) {
            val amount = this@AmountInputDialog.amount
            // Both bounds are inclusive. With 10..500, the values 10 and 500 enable the button,
            // while 500.01 disables it.
            button.setEnabledWithDimming(minAmount <= amount && amount <= maxAmount)
        }
    }
}
