package ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.base.BindingBottomSheetFragment
import app.binding.IconButtonFrameBinding
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R

/**
 * Bottom sheet with a title, a message and one confirm action. Assign onConfirm before it is
 * shown; restored by the system (after a rotation) without it, the sheet closes.
 */
class ConfirmationBottomSheet : BindingBottomSheetFragment<ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(
            R.layout.dialog_confirmation_bottom_sheet,
            container,
            false
        )

        // Fails with the resource name of the first required view missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val iconView = requireChild<AppCompatImageView>(R.id.closeView)
        val actionButton = requireChild<MaterialButton>(R.id.confirmButton)
        val subtitleView = requireChild<TextView>(R.id.messageView)
        val titleView = requireChild<TextView>(R.id.titleView)
        return IconButtonFrameBinding(
            view as FrameLayout,
            iconView,
            actionButton,
            subtitleView,
            titleView
        )
    }

    override fun initViews() {
        if (!::onConfirm.isInitialized) return dismiss()
        with(binding as IconButtonFrameBinding) {
            titleView.text = title
            subtitleView.text = message

            // The close icon also runs onConfirm, so both ways out act the same. Neither tap
            // dismisses the sheet here.
            iconView.setOnClickListener { this@ConfirmationBottomSheet.onConfirm.invoke() }
            actionButton.setOnClickListener { this@ConfirmationBottomSheet.onConfirm.invoke() }
        }
    }

    companion object {
        const val zero = 0
    }

    lateinit var onConfirm: () -> Unit
    /**
     * title and message are read only once, in initViews, so set them before the sheet is shown.
     */
    var title: String = ""
    var message: String = ""
}
