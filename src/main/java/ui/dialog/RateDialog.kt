/*
 * Shows a full-screen bottom dialog with like and dislike icons. createBinding inflates the layout
 * and checks its views, then setupViews gives each icon a click listener, and both listeners
 * receive the dialog. onDismiss runs the caller's onDismissListener, and onStart stretches the
 * window once the dialog exists.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialogFragment
import app.binding.ConstraintImagePairBinding
import androidx.viewbinding.ViewBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import ui.listeners.MultiClickListener

class RateDialog : BaseDialogFragment() {

    var onDismissListener: (() -> Unit)? = null
    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_rate, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.dislikeView
        val dislikeView = root.findViewById<AppCompatImageView>(R.id.dislikeView)
        if (dislikeView != null) {
            missingId = R.id.likeView
            val likeView = root.findViewById<AppCompatImageView>(R.id.likeView)
            if (likeView != null) {
                missingId = R.id.logoView
                // logoView, rateToolbar and thankYouView must exist but are not stored in the
                // binding.
                if (root.findViewById<AppCompatImageView>(R.id.logoView) != null) {
                    missingId = R.id.rateToolbar
                    if (root.findViewById<UniAppBar>(R.id.rateToolbar) != null) {
                        missingId = R.id.thankYouView
                        if (root.findViewById<TextView>(R.id.thankYouView) != null) {
                            return ConstraintImagePairBinding(root as ConstraintLayout, dislikeView, likeView)
                        }
                    }
                }
            }
        }
        // missingId is the id tried last; if likeView is absent, for example, the error names
        // likeView's resource.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        (binding as ConstraintImagePairBinding).apply {
            // The cast holds only while binding is the object createBinding returned.
            startIcon.setOnClickListener(MultiClickListener(this@RateDialog, 2, this))
            endIcon.setOnClickListener(RateClickListener(this, 0, this@RateDialog))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss and is skipped when null.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog and its window exist by onStart; when either is
        // null nothing changes. The gravity used is the dialog's own Gravity.BOTTOM.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    var user: User? = null

    companion object {
        const val initialValue = 0
    }
}
