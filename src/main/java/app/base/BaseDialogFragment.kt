/*
 * Shows a dialog whose content comes from a subclass's view binding. onCreate applies the subclass
 * theme without a frame. onCreateView stores the binding, makes every UniAppBar in the view tree
 * dismiss the dialog on navigation click, runs setupViews and returns the root. onStart sizes the
 * window to full width and wrapped height, placed by the subclass gravity. Dismissing hides the
 * keyboard, and the helpers below navigate only to ids the current graph knows and show the
 * keyboard after a short delay.
 */
package app.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StyleRes
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics.Logger
import app.ext.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import org.koin.android.ext.android.inject

/**
 * Base for binding dialogs. The binding is kept as a plain ViewBinding; each dialog casts it to
 * the type its createBinding returns.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it or viewBinding() before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBinding

    /** The binding as the type createBinding returned. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> viewBinding(): T = binding as T

    @get:StyleRes
    abstract val themeResId: Int
    /**
     * Window gravity applied in onStart, for example Gravity.BOTTOM to pin the dialog to the
     * bottom edge.
     */
    abstract val gravity: Int
    val attachAppBarListener = true
    /**
     * Resolved from Koin lazily, on first access.
     */
    val analytics: Logger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built; onCreate comes before onCreateDialog.
        setStyle(STYLE_NO_FRAME, themeResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before setupViews so that setupViews can use the binding.
        binding = createBinding(inflater, container)
        // descendants walks the whole tree, so nested app bars are wired too; the root must be a
        // ViewGroup or the cast throws.
        if (attachAppBarListener) {
            (binding.root as ViewGroup).descendants
                .forEach { if (it is UniAppBar) it.setNavigationClickListener { dismiss() } }
        }
        setupViews()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is null once the fragment is detached, and then nothing is hidden.
        activity?.currentFocus?.hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog is null when the fragment is not shown as a dialog, and then the window is left
        // as it is.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.run {
                // Set after super.onStart so these sizes replace the window size the theme gave.
                setLayout(width, height)
                setGravity(gravity)
            }
        }
    }

    abstract fun setupViews()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /** Closes the dialog (a dialog destination pops with it). */
    fun navigateBack() = dismiss()

    /** Navigates to a destination or action id; ids the current graph does not know are skipped. */
    fun navigateTo(id: Int) {
        val controller = findNavController()
        // With no current destination there is nothing to navigate from, so the call does nothing.
        val current = controller.currentDestination ?: return
        // Either check passing is enough; an unknown id is skipped, so navigate never gets an id
        // the graph lacks.
        if (current.getAction(id) != null || controller.graph.findNode(id) != null) controller.navigate(id)
    }

    fun showKeyboard(text: TextInputEditText) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Waits 100 ms so the field is laid out and can take focus before the soft input is
        // requested.
        text.postDelayed(
            {
                text.requestFocus()
                imm.showSoftInput(text, 0)
            },
            100
        )
    }

    /**
     * The extension compiles to the same JVM signature as showKeyboard(TextInputEditText), so it
     * needs a different JVM name.
     */
    @JvmName("showKeyboardOf")
    fun TextInputEditText.showKeyboard() = showKeyboard(this)

    companion object {
        const val DEFAULT_THEME = 0
    }
}
