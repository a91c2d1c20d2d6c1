/*
 * Shows a full-screen, bottom-anchored dialog whose single button navigates back. createBinding
 * only verifies that the title and message views exist, since no code sets their text, and wraps
 * the button in a ButtonBinding. onStart stretches the window over the screen.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.ButtonBinding
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R

class HideBalanceDialog : BaseDialogFragment() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val themeResId: Int
        get() = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_hide_balance_by_motion, container, false)

        // Fails with the resource name of the first required view missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // Presence checks only; a missing view fails here, before any binding is built.
        requireChild<TextView>(R.id.messageView)
        requireChild<TextView>(R.id.titleView)
        val button = requireChild<MaterialButton>(R.id.understandButton)
        return ButtonBinding(
            view as ConstraintLayout,
            button,
        )
    }

    override fun setupViews() {
        with(binding as ButtonBinding) {
            // The button is the only action; it calls navigateBack rather than dismiss.
            button.setOnClickListener { navigateBack() }
        }
    }

    /**
     * Sizing runs in onStart, once the window exists; with no dialog window the block is skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(gravity)
        }
    }

    companion object {
        const val zero = 0
    }
}
