/*
 * Inflates the operation row and builds its binding by finding each required child, failing at
 * once with the missing id's resource name when one is absent.
 */
package app.sbp.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.SbpOperationItemBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.DelimiterComponent

/**
 * Passed to SbpOperationAdapter as its bindingFactory.
 */
object SbpOperationInflater : (LayoutInflater, ViewGroup) -> SbpOperationItemBinding {
    /**
     * Passing false leaves attaching to the list, while parent still supplies the layout params.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = inflater.inflate(
        R.layout.item_sbp_operation, parent, false
    ).run {
        // Finds a child view or fails with the resource name of the missing id
        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Lookups run in the order listed, and the first missing id aborts the inflate.
        val amountView = requireView<TextView>(R.id.amountView)
        val dateView = requireView<TextView>(R.id.dateView)
        // Only checked for presence, the binding does not keep it
        requireView<DelimiterComponent>(R.id.delimiterView)
        val descriptionView = requireView<TextView>(R.id.descriptionView)
        // The adapter sets this view's visibility and text for each row.
        val monthView = requireView<TextView>(R.id.monthView)
        val nameView = requireView<TextView>(R.id.nameView)
        val statusImageView = requireView<AppCompatImageView>(R.id.statusImageView)
        // The cast needs the layout root to be a ConstraintLayout, otherwise a ClassCastException
        // is thrown.
        SbpOperationItemBinding(
            this as ConstraintLayout,
            amountView,
            dateView,
            descriptionView,
            monthView,
            nameView,
            statusImageView,
        )
    }
}
