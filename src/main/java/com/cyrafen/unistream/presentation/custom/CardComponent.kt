/*
 * A card entry form with number, validity and CVC fields, each bound to a mask, plus a scan
 * button. The text listeners attached in init receive this component. The companion's
 * updateValidation reads the public cardNumber, validity and cvc strings, not the field text. It
 * then moves focus, notifies the registered listeners and paints error styling on the number and
 * validity fields. Because of this, those strings must hold the latest input before
 * updateValidation runs, or its result will be stale. Callers can register a full-data listener, a
 * simpler state listener, or both, and each kind keeps only its latest registration.
 */
package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import app.binding.InputFormBinding
import app.ext.isValidCardNumber
import app.ui.mask.MaskedTextHelper.simpleSlots as SIMPLE_SLOTS
import app.ui.mask.TextChangeWatcher
import mask.bindTextInput
import com.google.android.material.textfield.TextInputEditText
import com.cyrafen.unistream.R
import listeners.CardChangeHandler
import listeners.CardNumberTextListener
import ui.listeners.ClickHandler
import listeners.ValidityTextListener
import ru.tinkoff.decoro.slots.PredefinedSlots
import util.orZero

class CardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: InputFormBinding
    /**
     * May contain spaces. updateValidation strips them before the 16-character check.
     */
    var cardNumber: String = ""

    /**
     * Expected as MM/YY. It passes validation only at exactly 5 characters.
     */
    var validity: String = ""
    /**
     * Counts as valid only at exactly 3 characters, with no check of the characters themselves.
     */
    var cvc: String = ""

    /**
     * Sets the text of the field bound to the card number mask. The cardNumber property is not
     * assigned here.
     */
    fun setNumber(number: String) {
        binding.firstName.setText(number)
    }

    /**
     * A later call replaces the earlier listener. This overload and the lambda one store into
     * separate fields, so both kinds can be active at once.
     */
    fun setOnCardDataChangeListener(dataListener: CardDataListener) {
        this.dataListener = dataListener
    }

    /** Reports the form's [CardState] after every edit. */
    fun setOnCardDataChangeListener(stateListener: (CardState) -> Unit) {
        this.stateListener = stateListener
    }

    /**
     * scanListener is also public, so it can be assigned directly as well.
     */
    fun setOnScanChangeListener(scanListener: ScanListener) {
        this.scanListener = scanListener
    }

    private var dataListener: CardDataListener? = null
    private var stateListener: ((CardState) -> Unit)? = null
    var scanListener: ScanListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_card, this, false)
        addView(view)
        val bankLogoView = view.findViewById<AppCompatImageView>(R.id.bankLogoView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bankLogoView))
        val layout = view as ConstraintLayout
        // Title views are only required to be present
        view.findViewById<TextView>(R.id.cardNumberTitleView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardNumberTitleView))
        val cardNumberView = view.findViewById<TextInputEditText>(R.id.cardNumberView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardNumberView))
        val cardScanButton = view.findViewById<AppCompatImageButton>(R.id.cardScanButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardScanButton))
        view.findViewById<TextView>(R.id.cvcTitleView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvcTitleView))
        val cvcView = view.findViewById<TextInputEditText>(R.id.cvcView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvcView))
        val paymentSystemView = view.findViewById<AppCompatImageView>(R.id.paymentSystemView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.paymentSystemView))
        view.findViewById<TextView>(R.id.validityTitleView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.validityTitleView))
        val validityView = view.findViewById<TextInputEditText>(R.id.validityView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.validityView))
        binding = InputFormBinding(
                layout,
                bankLogoView,
                layout,
                cardNumberView,
                cardScanButton,
                cvcView,
                paymentSystemView,
                validityView
        )

        val a = context.obtainStyledAttributes(attrs, R.styleable.CardComponent, DEFAULT_STYLE, 0)
        // Only the string "2" selects the yellow background. An absent attribute or any other
        // value gives gray.
        val isYellow: Boolean = (a.getString(0) ?: "") == "2"
        a.recycle()

        binding.contentRoot.setBackgroundResource(if (isYellow) R.drawable.bg_card_yellow else R.drawable.bg_card_gray)

        // Focus starts on the card number field.
        binding.firstName.requestFocus()
        binding.firstName.bindTextInput(PredefinedSlots.CARD_NUMBER_STANDARD, doAfterTextChanged =
        CardNumberTextListener(this, binding))
        binding.addIcon.setOnClickListener(ClickHandler(0, this))
        binding.thirdName.bindTextInput(SIMPLE_SLOTS, doAfterTextChanged =
        ValidityTextListener(this))
        val changeWatcher = TextChangeWatcher(CardChangeHandler(this))
        binding.secondName.addTextChangedListener(changeWatcher)

    }

    companion object {
        private const val DEFAULT_STYLE = 0

        /**
         * If handleForward is true, focus moves to the validity field once the number is valid. If
         * it is false, focus moves to the CVC field once the validity is valid. If it is null,
         * focus is left alone. Listeners and styling are updated in every case.
         */
        fun updateValidation(cardComponent: CardComponent, handleForward: Boolean?) {
            val binding = cardComponent.binding
            // Mask spaces are removed, so "4111 1111 1111 1111" is checked as 16 digits.
            val cardNumber = cardComponent.cardNumber.replace(" ", "")
            // isValidCardNumber is only consulted for strings of exactly 16 characters.
            val cardNumberValid = cardNumber.length == 16 && isValidCardNumber(cardNumber)
            val m = cardComponent.validity
            val validityValid = if (m.contains("/")) {
                val month =
                    m.split("/")[0].toIntOrNull().orZero()
                val year =
                    m
                        .split("/")[1]
                        .toIntOrNull().orZero() + 2000

                // Months before the current one in the current year are treated as expired
                val now = Calendar.getInstance()
                val currentYear = now.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1.
                val currentMonth = now.get(Calendar.MONTH) + 1
                var res = true
                if (year == currentYear)
                    // Within the current year the card stays valid through its own month. With
                    // current month 7, "07/YY" passes and "06/YY" fails.
                    res = month >= currentMonth

                // The month must be 1–12 and the year the current one or later.
                month in 1..12 && year >= currentYear && res

            } else {
                false
            }.and(cardComponent.validity.length == 5)
            val cvcValid = cardComponent.cvc.length == 3

            if (cardNumberValid && handleForward == true)
                binding
                        .thirdName
                        .requestFocus()
            if (validityValid && handleForward == false)
                binding
                        .secondName
                        .requestFocus()

            cardComponent.dataListener?.let {
                // The valid flag here needs all three: number, validity and CVC.
                it.onCardDataChanged(cardComponent.cardNumber, cardComponent.validity, cardComponent.cvc, cardNumberValid and validityValid and cvcValid)
            }
            // Unlike the data listener's flag, this state does not depend on the CVC.
            cardComponent.stateListener?.invoke(if (cardNumberValid && validityValid) CardState.VALID else CardState.NONE)

            // The validity field turns red only once it has 5 or more characters and is still
            // invalid, so a half-typed date is not flagged.
            val isValidityError = !validityValid && cardComponent.validity.length >= 5
            binding.thirdName.setBackgroundResource(if (isValidityError) R.drawable.bg_edit_text_error else R.drawable.selector_edit_text)
            binding.thirdName.setTextColor(ContextCompat.getColor(cardComponent.context, if (isValidityError) R.color.red else R.color.dark))

            // The number field is styled as an error only when the stripped number has 16 or more
            // characters and fails the check. Shorter input keeps the normal look.
            val isNumberValid = cardNumberValid || cardNumber.length < 16
            binding.firstName.setBackgroundResource(if (isNumberValid) R.drawable.selector_edit_text else R.drawable.bg_edit_text_error)
            binding.firstName.setTextColor(ContextCompat.getColor(cardComponent.context, if (isNumberValid) R.color.dark else R.color.red))
        }
    }
    interface CardDataListener {
        fun onCardDataChanged(cardNumber: String, validity: String, cvc: String, valid: Boolean)
    }

    /** VALID once the number and the validity are both valid; the CVC is not looked at. */
    enum class CardState { NONE, VALID }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed where a ScanListener is
     * expected.
     */
    fun interface ScanListener {
        fun onScanRequested()
    }
}
