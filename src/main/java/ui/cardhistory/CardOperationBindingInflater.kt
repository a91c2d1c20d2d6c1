/*
 * Inflates the card operation row layout without attaching it to the parent and wraps its child
 * views in a CardOperationItemBinding. Lookups run in a fixed order: amount, date, delimiter,
 * description, month. They stop at the first child that is absent.
 */
package ui.cardhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.CardOperationItemBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.DelimiterComponent

object CardOperationBindingInflater : (LayoutInflater, ViewGroup) -> CardOperationItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CardOperationItemBinding {
        val view = inflater.inflate(R.layout.item_card_operation, parent, false)
        // Tracks the first required child that is not found
        var missingId = R.id.amountView
        val amountView = ViewBindings.findChildViewById<TextView>(view, R.id.amountView)
        if (amountView != null) {
            // missingId is advanced before each lookup. If the date view is absent, the thrown
            // message names dateView rather than amountView.
            missingId = R.id.dateView
            val dateView = ViewBindings.findChildViewById<TextView>(view, R.id.dateView)
            if (dateView != null) {
                missingId = R.id.delimiterView
                // The delimiter is only checked for presence. It is not passed into the binding.
                if (ViewBindings.findChildViewById<DelimiterComponent>(view, R.id.delimiterView) != null) {
                    missingId = R.id.descriptionView
                    val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.descriptionView)
                    if (descriptionView != null) {
                        missingId = R.id.monthView
                        val monthView = ViewBindings.findChildViewById<TextView>(view, R.id.monthView)
                        if (monthView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return CardOperationItemBinding(view as LinearLayout, amountView, dateView, descriptionView, monthView)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message carries the full
        // resource name held in missingId at that moment.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
