/*
 * Full-screen dialog at the bottom of the screen that shows a Banner's image, title and body with
 * one button, which only closes it. onDismiss is called from the dismiss override.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseDialogFragment
import app.binding.ImageActionBinding
import app.ext.loadImageFitView
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Banner
import androidx.viewbinding.ViewBinding

class BannerDialog : BaseDialogFragment() {

    var banner: Banner? = null

    var onDismiss: (() -> Unit)? = null

    override val themeResId: Int get() = R.style.DialogTheme_FullScreen

    override val gravity: Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ImageActionBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        (binding as ImageActionBinding).run {
            analytics.logScreen("banner")
            // Missing banner fields fall back to empty strings, so a null banner still shows an
            // empty dialog.
            iconImage.loadImageFitView(banner?.imageUrl.orEmpty())
            titleText.text = banner?.title.orEmpty()
            bodyText.text = banner?.content.orEmpty()
            // A null or empty link gives the got-it label and any other link gives learn-more;
            // either way the button only dismisses.
            actionButton.text = getString(if (banner?.link?.isNotEmpty() == true) R.string.button_learn_more else R.string.button_got_it_thanks)
            actionButton.setOnClickListener { dismiss() }
        }
    }

    override fun dismiss() {
        // Runs only when this dismiss() is called, as the action button does, and before the
        // fragment is removed.
        onDismiss?.invoke()
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

}
