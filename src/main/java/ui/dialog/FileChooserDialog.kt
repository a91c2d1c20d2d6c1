/*
 * Presents a centred dialog with one button per FileAction and reports the tapped action. The
 * caller fills actions and assigns onActionSelected before showing. setupViews turns each action
 * into a themed MaterialButton with its label and icon inside the binding's LinearLayout.
 */
package ui.dialog

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.FrameLinearBinding
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.utils.file_manager.FileAction

class FileChooserDialog : BaseDialogFragment() {

    override val gravity: Int get() = Gravity.CENTER
    override val themeResId: Int get() = R.style.FileChooseDialogTheme

    /**
     * Defaults to empty, which yields a dialog with no buttons.
     */
    var actions = arrayOf<FileAction>()
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, which here happens
     * when a button is tapped.
     */
    lateinit var onActionSelected: (FileAction) -> Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.dialog_file_chooser, container, false)
        val contentView = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.linearLayout)
            )
        return FrameLinearBinding(
            rootView as FrameLayout,
            contentView
        )
    }

    override fun setupViews() {
        // Buttons are appended in the array's order, so that order is the on-screen order.
        actions.forEach { action ->
            with((binding as FrameLinearBinding).content) {
                // The context is wrapped in the dialog's theme so that R.attr.chooseButtonStyle
                // resolves from that theme as the button's default style.
                addView(
                    MaterialButton(
                        ContextThemeWrapper(requireContext(), R.style.FileChooseDialogTheme),
                        null,
                        R.attr.chooseButtonStyle
                    ).apply {
                        // Full width, height fitted to the content; the LinearLayout converts
                        // these plain params to its own when the button is added.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setText(action.label)
                        setIconResource(action.icon)
                        // The dialog is not dismissed here; the callback alone decides what
                        // happens next.
                        setOnClickListener { onActionSelected(action) }
                    }
                )
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
