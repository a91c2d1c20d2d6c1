/*
 * Shows a full-screen bottom dialog with a titled text field filled with defaultValue and an error
 * label that hides as soon as the user edits. show() sets title, errorText, defaultValue,
 * validator and onResult on a new instance before showing it. The action button is handled by
 * ClickActionListener, which gets this dialog and the binding. The change watcher is created in
 * setupViews, attached in onResume and detached in onPause.
 */
package app.dialog.input

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import com.cyrafen.unistream.R
import app.binding.AppBarInputBinding
import app.ext.setVisible
import app.ui.mask.TextChangeWatcher
import app.valdalor.ClickActionListener

/**
 * Diálogo para entrada de texto genérica con validación
 */
class TextInputDialog : BaseDialogFragment() {

override val gravity: Int = Gravity.BOTTOM
override val themeResId: Int = R.style.DialogTheme_FullScreen

    // Callback para resultado
var onResult: ((String) -> Unit)? = null

    // Parámetros
var title: String = ""
var errorText: String = ""
var defaultValue: String = ""
var validator: Regex? = null

    // Estado
private lateinit var watcher: TextChangeWatcher

override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    AppBarInputBinding.inflate(inflater, container, false)

override fun setupViews() {
    with(binding as AppBarInputBinding) {
        appBar.title = title
        // The label always holds errorText; this code only hides it and never shows it.
        labelText.text = errorText
        
        with(inputField) {
            setText(defaultValue)
            // The cursor is placed after the filled-in text.
            setSelection(length())
            inputType = inputType
            
            // Configurar teclado
            this@with.showKeyboard()
        }
        
        // Ocultar el error al editar
        watcher = TextChangeWatcher {
            // Any edit hides the error label, including edits made after a resume.
            labelText.setVisible(false)
        }
        
        // The text is handed on only once the validator accepts it (ClickActionListener, kind 2).
        actionButton.setOnClickListener(ClickActionListener(this@TextInputDialog, 2, this))
    }
}

/**
 * watcher is lateinit, so this and onResume depend on setupViews having run first; otherwise
 * accessing it throws.
 */
override fun onPause() {
    super.onPause()
    (binding as AppBarInputBinding).inputField.removeTextChangedListener(watcher)
}

override fun onResume() {
    super.onResume()
    (binding as AppBarInputBinding).inputField.addTextChangedListener(watcher)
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

companion object {
    fun show(
        fragmentManager: FragmentManager?,
        title: String,
        error: String = "",
        defaultValue: String = "",
        validator: Regex? = null,
        onResult: ((String) -> Unit)?
    ): Unit? {
        // Returns null and shows nothing when fragmentManager is null, otherwise Unit.
        return fragmentManager?.let {
            TextInputDialog().apply {
                this.title = title
                this.errorText = error
                this.defaultValue = defaultValue
                this.validator = validator
                this.onResult = onResult
            }.show(it, TextInputDialog::class.java.name)
        }
    }
}
}
