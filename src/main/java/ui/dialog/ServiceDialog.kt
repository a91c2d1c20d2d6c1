/*
 * Shows a full-screen bottom notice whose icon, title, message and action button all follow the
 * chosen ServiceType. createBinding inflates the layout and checks four views. setupViews then
 * reads type, logs an analytics event and fills the views, so type and any customMessage on it
 * must be set before the views are set up. The close icon and the action button both get click
 * handlers built with this dialog.
 */
package ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialogFragment
import app.binding.IconButtonTextBinding
import app.ext.setVisible
import app.handlers.ClickDispatcher
import app.handlers.ClickHandler
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R

class ServiceDialog : BaseDialogFragment() {

    override val gravity: Int = Gravity.BOTTOM
    override val themeResId: Int = R.style.DialogTheme_FullScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_service, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.closeView
        val closeView = root.findViewById<AppCompatImageButton>(R.id.closeView)
        if (closeView != null) {
            missingId = R.id.goButton
            val goButton = root.findViewById<MaterialButton>(R.id.goButton)
            if (goButton != null) {
                missingId = R.id.messageView
                val messageView = root.findViewById<TextView>(R.id.messageView)
                if (messageView != null) {
                    missingId = R.id.titleView
                    val titleView = root.findViewById<TextView>(R.id.titleView)
                    if (titleView != null) {
                        // All four found views go into the binding in lookup order, under a
                        // ConstraintLayout root.
                        return IconButtonTextBinding(root as ConstraintLayout, closeView, goButton, messageView, titleView)
                    }
                }
            }
        }
        // missingId names the last id tried, for example goButton when the close view exists but
        // the button does not.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        (binding as IconButtonTextBinding).apply {
            // Only IN_DEVELOP logs service_in_work; every other type, technical works included,
            // logs server_work.
            analytics.logEvent(
                if (type == ServiceType.IN_DEVELOP) "service_in_work" else "server_work"
            )
            iconButton.setOnClickListener(ClickDispatcher(2, this@ServiceDialog))
            // The icon goes in the top slot of the relative compound drawables; zeros leave the
            // other sides empty.
            valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, type.iconRes, 0, 0)
            valueView.text = getString(type.titleRes)
            // A non-null customMessage replaces the type's message string.
            titleView.text = type.customMessage ?: getString(type.messageRes)
            // The action button shows only for the mobile and card-transfer development types and
            // is hidden for the rest.
            button.setVisible(type == ServiceType.IN_DEVELOP_MOBILE || type == ServiceType.IN_DEVELOP_CARD_TRANSFER)
            button.setOnClickListener(ClickHandler(2, this@ServiceDialog))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    /**
     * Defaults to IN_DEVELOP when the caller sets nothing.
     */
    var type: ServiceType = ServiceType.IN_DEVELOP

    companion object {
        const val initialValue = 0
    }

    enum class ServiceType(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @DrawableRes val iconRes: Int
    ) {
        TECHNICAL_WORKS(R.string.service_technical_works, R.string.service_technical_works_info, R.drawable.pic_settings),
        IN_DEVELOP(R.string.service_in_develop, R.string.empty_string, R.drawable.pic_code),
        IN_DEVELOP_MOBILE(R.string.service_in_develop, R.string.service_in_develop_mobile, R.drawable.pic_code),
        IN_DEVELOP_CARD_TRANSFER(R.string.service_in_develop, R.string.service_in_develop_transfer, R.drawable.pic_code);

        /**
         * As a property of an enum constant, customMessage is shared by every dialog using that
         * type and stays set until reassigned.
         */
        var customMessage: String? = null
    }
}
