package app.dialog.input

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import app.base.BaseDialogFragment
import com.cyrafen.unistream.R
import databinding.DialogIbanInputBinding
import app.ext.setEnabledWithDimming
import app.ui.mask.MaskedTextHelper
import app.ui.mask.TextChangeWatcher
import ru.tinkoff.decoro.slots.Slot

/**
 * Diálogo para entrada de IBAN/número de cuenta con formateo
 */
class AccountNumberInputDialog : BaseDialogFragment() {

    /** Tipos de inputs para IBAN/número de cuenta */
    enum class Mode(val formatters: Array<Slot>, val validator: Regex?, @StringRes val hintRes: Int) {
        IBAN(MaskedTextHelper.cardNumberSlots, Regex("""([A-Za-z\d]{5,34})$"""), R.string.transfer_iban),
        ACCOUNT_NUMBER_BRITISH(
            formatters = MaskedTextHelper.anyCharSlots,
            validator = Regex("""([\d]{8})$"""),
            R.string.transfer_account_number
        ),
        ACCOUNT_NUMBER_TURKISH(MaskedTextHelper.documentSlots, Regex("""([A-Za-z\d]{26})$"""), R.string.transfer_account_number_hint_turkey),
        EMPTY(arrayOf(), null, R.string.transfer_account_number)
    }

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    // Callback para resultado
    var onResult: ((String) -> Unit)? = null
    
    // Escuchador de cambios de valor
    private var valueListener: ((String) -> Unit)? = null

    // Parámetros
    lateinit var mode: Mode
    var initialValue: String = ""

    // Estado
    private var currentValue: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogIbanInputBinding.inflate(inflater, container, false)

    /**
     * mode must be assigned before the view is set up. Restored by the system (after a rotation),
     * the dialog has lost its mode and its caller's callback, so it closes; the field opens it again.
     */
    override fun setupViews() {
        if (!::mode.isInitialized) return dismiss()
        with(binding as DialogIbanInputBinding) {
            // Configurar escuchador de cambios
            valueListener = { value ->
                currentValue = value
                updateReadyState()
            }

            // Configurar formato según el modo
            when (mode) {
                Mode.EMPTY -> {
                    ibanView.addTextChangedListener(TextChangeWatcher { valueListener?.invoke(it) })
                }
                else -> {
                    // Only the two account-number modes get a numeric keyboard. IBAN keeps the
                    // layout's input type because it contains letters.
                    if (mode == Mode.ACCOUNT_NUMBER_BRITISH || mode == Mode.ACCOUNT_NUMBER_TURKISH) {
                        ibanView.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                    }
                    
                    MaskedTextHelper.bindTextInput(
                        ibanView,
                        mode.formatters,
                        onChanged = { valueListener?.invoke(it) }
                    )
                }
            }

            // Configurar valores iniciales
            currentValue = initialValue
            // The text is set after the watchers are attached, so the initial value goes through
            // them and reaches valueListener.
            ibanView.setText(currentValue)
            ibanView.hint = getString(mode.hintRes)

            // Configurar teclado y botón
            ibanView.showKeyboard()
            readyButton.setEnabledWithDimming(false)
            readyButton.setOnClickListener {
                // This returns currentValue as the listener reported it, with spaces not removed.
                onResult?.invoke(currentValue)
                dismiss()
            }

            // Estado inicial
            updateReadyState()
        }
    }

    private fun updateReadyState() {
        with(binding as DialogIbanInputBinding) {
            // Spaces are stripped before validation, so grouping spaces in the field never count
            // toward the pattern lengths.
            val value = currentValue.replace(" ", "")
            // EMPTY has no validator, so any value that is non-empty after space removal enables
            // the button.
            val isEnabled = mode.validator?.matches(value) ?: (value.isNotEmpty())
            readyButton.setEnabledWithDimming(isEnabled)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on resume so the button matches the current text.
        updateReadyState()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(gravity)
        }
    }
}
