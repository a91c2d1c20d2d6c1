/*
 * Builds a titled group whose container holds form fields, and exposes those fields by index so
 * callers can walk them from 0 until fieldChildCount. Construction inflates the layout, looks up
 * the two required children by hand and fails at once with the missing view's resource name, so a
 * broken layout never yields a half-built binding.
 */
package app.valdalor

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintLabelBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.fields.ValidatableField

internal class CategoryView(context: Context) : ConstraintLayout(context, null, 0) {

    var binding: ConstraintLabelBinding

    init {
        // Inflated without attaching and then added, so the layout root becomes a child of this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.component_category, this, false)
        addView(view)
        // Id of the first required child that could not be found
        var missingId = R.id.containerView
        val container = view.findViewById<LinearLayout>(R.id.containerView)
        val titleView = if (container != null) {
            // This is reached only when the container was found, so from here on a failure reports
            // titleView instead.
            missingId = R.id.titleView
            view.findViewById<TextView>(R.id.titleView)
        } else {
            null
        }
        // Example: the container is present but titleView is absent, so the message carries
        // titleView's resource name.
        if (container == null || titleView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = ConstraintLabelBinding(view as ConstraintLayout, container, titleView)
    }

    val fieldChildCount: Int
        get() = binding.container.childCount

    /**
     * Valid indexes run from 0 until fieldChildCount; getChildAt returns null outside that range,
     * and the cast then throws as well.
     */
    fun getFieldAt(i: Int): ValidatableField {
        // Every child of the container must implement ValidatableField, or this cast throws.
        return binding.container.getChildAt(i) as ValidatableField
    }

    fun setTitle(title: String) {
        binding.label.text = title
    }
}
