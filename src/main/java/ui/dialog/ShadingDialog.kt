/*
 * Shows a full-screen bottom message that closes itself. setupViews fills a title, an optional
 * message and a top icon, and starts a timer that runs onFinish and dismisses after 3.5 seconds. A
 * cancel by the user also runs onFinish, and onDestroyView stops the timer. title, message,
 * iconRes and onFinish are read during setupViews, so they must be set first.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialogFragment
import app.binding.TwoTextBinding2
import app.ext.setVisible
import androidx.viewbinding.ViewBinding
import com.cyrafen.unistream.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShadingDialog : BaseDialogFragment() {

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    private var timerJob: Job? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_shading, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.messageView
        val messageView = root.findViewById<TextView>(R.id.messageView)
        if (messageView != null) {
            missingId = R.id.titleView
            val titleView = root.findViewById<TextView>(R.id.titleView)
            if (titleView != null) {
                return TwoTextBinding2(root as ConstraintLayout, messageView, titleView)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        (binding as TwoTextBinding2).apply {
            // MainScope runs on the main dispatcher, so onFinish and dismiss happen on the UI
            // thread; the job is kept so onDestroyView can cancel it.
            timerJob = MainScope().launch {
                delay(3500L)
                onFinish?.invoke()
                dismiss()
            }

            valueView.text = title
            valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
            // An empty message hides the second text view.
            titleView.setVisible(message.isNotEmpty())
            titleView.text = message
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    override fun onDestroyView() {
        // Cancelling here keeps the timer from calling onFinish or dismiss after the view is gone.
        timerJob?.cancel()
        timerJob = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A close by the user still ends the screen, as the timer would have.
        onFinish?.invoke()
    }

    var title: String = ""
    var message: String = ""
    /**
     * Zero leaves the title without an icon.
     */
    @DrawableRes
    var iconRes: Int = 0
    /**
     * Invoked from the timer or from onCancel; when it is null both calls are skipped.
     */
    var onFinish: (() -> Unit)? = null
}
