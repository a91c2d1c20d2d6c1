/*
 * Collects a phone number through a masked field in a full-screen dialog at the bottom of the
 * screen, and passes the typed text to onResult when the action button is pressed. The companion
 * show() fills mask, initialNumber, originalNumber and onResult on a new instance before showing
 * it, so setupViews can read them. The mask's '0' characters serve both as the hint and, turned
 * into '_', as the placeholders that are bound and counted. The action button turns on only for a
 * full-length entry that differs from originalNumber.
 */
package app.dialog.input

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import com.cyrafen.unistream.R
import app.binding.InputActionBinding
import app.ext.setEnabledWithDimming
import app.ui.mask.MaskedTextHelper

/**
 * Diálogo para entrada de número telefónico con máscara
 */
class PhoneInputDialog : BaseDialogFragment() {

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    // Callback para resultado
    var onResult: ((String) -> Unit)? = null

    // Parámetros
    var mask: String = ""
    var initialNumber: String = ""
    var originalNumber: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = InputActionBinding.inflate(inflater, container, false)

    override fun setupViews() {
        with(binding as InputActionBinding) {
            // The title shows initialNumber, while the field itself is filled from originalNumber
            // further down.
            titleText.text = initialNumber
            
            // The hint shows '_' as '0', so "___-__" appears as "000-00".
            inputField.hint = mask.replace("_", "0")
            MaskedTextHelper.bindMaskString(
                inputField,
                mask.replace("0", "_")
            ) { value ->
                val numb = value.replace("-", "")
                // Enabled only when the entry, with hyphens removed, differs from originalNumber
                // and its length equals the count of '_' in the bound mask. For example, the mask
                // "___-__-__" needs 7 characters.
                actionButton.setEnabledWithDimming(originalNumber.replace("-", "") != numb && numb.length == mask.replace("0", "_").count { it == '_' })
            }

            // Configurar valores iniciales
            inputField.setText(originalNumber)
            // The button is disabled after setText, so it starts disabled whatever the change
            // callback set while originalNumber was filled in.
            inputField.showKeyboard()
            actionButton.setEnabledWithDimming(false)
            actionButton.setOnClickListener {
                // The raw field text is passed on, hyphens included, not the stripped value used
                // for the check.
                onResult?.invoke(inputField.text.toString())
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Sizing happens after super.onStart, when the dialog's window exists; the window fills
        // the screen and is placed by gravity.
        dialog?.window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(gravity)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        fun show(
            fragmentManager: FragmentManager?,
            mask: String,
            initialNumber: String,
            originalNumber: String,
            onResult: ((String) -> Unit)?
        ) {
            // With a null fragmentManager nothing is shown and onResult is never called.
            fragmentManager?.let {
                PhoneInputDialog().apply {
                    this.mask = mask
                    this.initialNumber = initialNumber
                    this.originalNumber = originalNumber
                    // These are plain properties, so they must be set before show() for setupViews
                    // to see them.
                    this.onResult = onResult
                }.show(it, PhoneInputDialog::class.java.name)
            }
        }
    }
}
