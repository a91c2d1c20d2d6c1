/*
 * Full-screen dialog at the bottom of the screen that shows a banner after a transfer: a Base64
 * image, a button that passes the banner link to onSelected, and a close icon. The caller sets
 * banner, imageData and the callbacks before showing it. setupViews binds them, and both the close
 * icon and the back key report through onDismiss.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import app.binding.ImageButtonBinding2
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.AfterOperationBanner
import androidx.viewbinding.ViewBinding

class AfterTransferBannerDialog : BaseDialogFragment() {

    var onSelected: ((String) -> Unit)? = null

    var onDismiss: (() -> Unit)? = null

    var banner: AfterOperationBanner? = null

    /**
     * The payload is decoded from after the first comma; with no comma, indexOf gives -1, so the
     * whole string is decoded.
     */
    var imageData: String? = null

    override val themeResId: Int get() = R.style.DialogTheme_FullScreen

    override val gravity: Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ImageButtonBinding2.inflate(inflater, container, false)
    }

    override fun setupViews() {
        (binding as ImageButtonBinding2).run {
            // Views are bound only when a banner is set; if cutting, decoding or building the
            // bitmap fails, the result is null and the icon is left as it was.
            this@AfterTransferBannerDialog.banner?.let { banner ->
                imageData?.let {
                    // the image data carries its Base64 payload after the first comma
                    runCatching { it.substring(it.indexOf(",") + 1) }
                        .mapCatching { Base64.decode(it, Base64.DEFAULT) }
                        .mapCatching { BitmapFactory.decodeByteArray(it, 0, it.size) }
                        .getOrNull()
                        ?.let { bitmap -> iconView.setImageBitmap(bitmap) }
                }
                button.text = banner.buttonTitle
                button.setOnClickListener { _ ->
                    onSelected?.invoke(banner.buttonLink)
                }
                // Only reports the tap; this handler does not dismiss the dialog itself.
                iconButton.setOnClickListener { onDismiss?.invoke() }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Calls onDismiss before super handles the back press, so the callback runs while the
             * dialog is still showing.
             */
            override fun onBackPressed() {
                onDismiss?.invoke()
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by this point, so it is stretched to fill the screen in both
        // directions.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's private flags the same way its own show does, then adds this
            // fragment in a transaction; if reflection throws, the error is only printed and the
            // add still goes ahead.
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        manager.beginTransaction().run {
            add(this@AfterTransferBannerDialog, tag)
            commit()
        }
    }

}
