/*
 * Asks for a bank sort code in a full-screen bottom dialog and returns the field's text through
 * onResult when the button is tapped. initialText also holds the live value: the mask binding made
 * in onResume writes each change back into it and checks the button again. The binding is detached
 * in onPause and rebuilt in each onResume from the latest initialText, so the entry survives a
 * pause.
 */
package app.dialog.input

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseDialogFragment
import com.cyrafen.unistream.R
import app.binding.TextInputBinding
import app.ext.digitsOnly
import app.ext.setEnabledWithDimming
import app.ui.mask.MaskedTextHelper
import util.orZero
import watchers.MaskWatcher

/**
 * Diálogo para entrada de código de registro bancario (sort code)
 */
class SortCodeInputDialog : BaseDialogFragment() {

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    // Callback para resultado
    var onResult: ((String) -> Unit)? = null

    // Parámetros
    var title: String = ""
    var initialText: String = ""

    // Estado y recursos
    private var watcher: MaskWatcher? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = TextInputBinding.inflate(inflater, container, false)

    override fun setupViews() {
        with(binding as TextInputBinding) {
            appBar.title = title
            inputField.showKeyboard()

            button.setOnClickListener {
                // Null editable text is passed on as an empty string.
                onResult?.invoke(inputField.text?.toString() ?: "")
                dismiss()
            }

            // The first state comes from initialText before any typing.
            updateButtonState()
        }
    }

    /**
     * The button is enabled only for exactly six digits: "12-34-56" qualifies, "12-34-5" does not.
     */
    private fun updateButtonState() {
        (binding as TextInputBinding).button.setEnabledWithDimming(initialText.digitsOnly().length == 6)
    }

    override fun onPause() {
        // Each onResume binds a new watcher, so the previous one is removed here to keep only one
        // attached.
        super.onPause()
        (binding as TextInputBinding).inputField.removeTextChangedListener(watcher)
    }

    override fun onResume() {
        super.onResume()

        // The binding keeps the MaskWatcher it returns so that onPause can remove it.
        watcher = MaskedTextHelper.bindTextInput(
            (binding as TextInputBinding).inputField,
            slots = MaskedTextHelper.expirySlots,
            initialText = initialText,
            onChanged = {
                initialText = it
                updateButtonState()
            }
        )
        
        (binding as TextInputBinding).inputField.setSelection((binding as TextInputBinding).inputField.text?.length.orZero())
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
