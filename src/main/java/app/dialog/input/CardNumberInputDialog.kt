/*
 * A bottom-anchored, full-screen dialog for typing a card number or filling it from a scan result.
 * MaskedTextHelper formats the field, and its change callback runs updateCardNumber, which drives
 * the confirm button and the error label. A scan result is written into the same field. Confirm
 * dismisses the dialog and passes the number, with spaces removed, to onCardNumberChanged, which
 * show() sets from onResult.
 */
package app.dialog.input

import androidx.fragment.app.FragmentManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.AppBarFormBinding
import app.ext.isValidCardNumber
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ui.mask.MaskedTextHelper
import util.orZero
import com.cyrafen.unistream.R

class CardNumberInputDialog : BaseDialogFragment() {

    var cardNumber: String = ""
    var title: String = ""
    var initialCardNumber: String = ""
    var onCardNumberChanged: ((label: String) -> Unit)? = null
    /** The language the card scanner is shown in. */
    @JvmField var locale: String = ""

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var cardScanLauncher: ActivityResultLauncher<Intent>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AppBarFormBinding.inflate(inflater, container, false)

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        val binding = binding as AppBarFormBinding
        with(binding) {
            appBar.title = title
            showKeyboard(inputField)
            cardScanLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // A cancelled or failed scan leaves the field as it is.
                    if (it.resultCode != Activity.RESULT_OK) {
                        return@registerForActivityResult
                    }

                    // The number comes from the "pan" string extra. When it is missing nothing
                    // changes; otherwise the cursor moves to the end and the keyboard is shown
                    // again.
                    val pan = it.data?.getStringExtra("pan")

                    if (pan != null) {
                        inputField.setText(pan)
                        inputField.setSelection(inputField.text?.length.orZero())
                        showKeyboard(inputField)
                    }
                }
            // initialCardNumber becomes the starting text under the mask from
            // MaskedTextHelper.dateSlots, and every change calls updateCardNumber.
            MaskedTextHelper.bindTextInput(
                inputField,
                initialText = initialCardNumber,
                slots = MaskedTextHelper.dateSlots,
                onChanged = {
                    updateCardNumber(it)
                }
            )
            // orZero covers a null text, which puts the cursor at 0.
            inputField.setSelection(inputField.text?.length.orZero())
            actionButton.setOnClickListener {
                dismiss()
                // Spaces are stripped, so only the digits are passed on.
                onCardNumberChanged?.invoke(
                    inputField.text.toString().replace(" ", "").trim()
                )
            }
            backButton.setOnClickListener {
                dismiss()
            }
            // Sets the button and the label for the prefilled text before any edit.
            updateCardNumber(inputField.text.toString())
        }
    }

    override val gravity: Int = Gravity.BOTTOM

    private fun updateCardNumber(text: String) {
        with(binding as AppBarFormBinding) {
            val tempCardNumber = text.replace(" ", "")
            // Length is counted without spaces. With 15 characters, the button stays disabled and
            // the label stays hidden. At 16 or more, the button is enabled only if
            // isValidCardNumber accepts the number; otherwise the label is shown.
            actionButton.setEnabledWithDimming(tempCardNumber.isNotEmpty() && tempCardNumber.length >= 16 && isValidCardNumber(tempCardNumber))
            labelText.setVisible(tempCardNumber.length >= 16 && !isValidCardNumber(tempCardNumber))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    override val themeResId: Int = R.style.DialogTheme_FullScreen

    companion object {
        const val DEFAULT_CODE = 0

        /** Shows the dialog prefilled with [cardNumber]; the number entered goes to [onResult]. */
        fun show(fragmentManager: FragmentManager?, locale: String, title: String, cardNumber: String, onResult: (String) -> Unit) =
            fragmentManager?.let {
                CardNumberInputDialog().apply {
                    this.title = title
                    this.locale = locale
                    initialCardNumber = cardNumber
                    onCardNumberChanged = onResult
                }.show(it, CardNumberInputDialog::class.java.name)
            }
    }
}
