/*
 * A compound view that shows either a scan action card, when no file is attached, or a title and a
 * file entry, when one is. The layout is inflated into this LinearLayout, its required children
 * are checked, and they are kept in a FileItemBinding. The fileAttach setter is the only place
 * that swaps the two states: showAttachedFile turns it on, and the file view's remove button turns
 * it off. Click wiring happens in onAttachedToWindow. The lambdas read the listener fields at
 * click time, so listeners set after attachment still take effect.
 */
package com.cyrafen.unistream.presentation.custom.scan_document

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBindings
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.ActionCardComponent
import com.cyrafen.unistream.presentation.custom.file_view.FileView
import app.binding.FileItemBinding

class ScanDocumentView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: FileItemBinding

    @JvmField var onScanClickListener: ((View) -> Unit)? = null
    @JvmField var removeClickListener: ((View) -> Unit)? = null
    /**
     * The backing field starts false, but the setter does not run at construction, so the first
     * visibilities come from the layout XML until this is assigned.
     */
    var fileAttach: Boolean = false
        set(isAttached) {
            field = isAttached
            binding.titleTextView.visibility = if (field) VISIBLE else GONE
            binding.fileView.visibility = if (field) VISIBLE else GONE
            binding.actionCard.visibility = if (field) GONE else VISIBLE
        }

    init {
        // Inflating with attachToRoot false returns the layout root itself rather than this view.
        // The binding later casts that root to LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.component_scan_document, this, false)
            .also { addView(it) }

        // Views are looked up in order; the first missing one is reported
        val actionCard = ViewBindings.findChildViewById<ActionCardComponent>(view, R.id.actionCard)
        val descriptionTextView = actionCard?.let {
            ViewBindings.findChildViewById<TextView>(view, R.id.descriptionTextView)
        }
        val fileView = descriptionTextView?.let {
            ViewBindings.findChildViewById<FileView>(view, R.id.fileView)
        }
        val titleTextView = fileView?.let {
            ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
        }

        if (
            actionCard == null
            || descriptionTextView == null
            || fileView == null
            || titleTextView == null
        ) {
            // Because each lookup only runs when the previous view was found, the first null in
            // this order is the missing view, and that is the ID reported.
            val missingId = when {
                actionCard == null -> R.id.actionCard
                descriptionTextView == null -> R.id.descriptionTextView
                fileView == null -> R.id.fileView
                else -> R.id.titleTextView
            }
            val resources = view.resources
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(missingId)}")
        } else {
            // descriptionTextView must be present for construction to succeed, but it is not
            // passed into the binding.
            binding = FileItemBinding(view as LinearLayout, actionCard, fileView, titleTextView)
        }
    }

    fun showAttachedFile(@DrawableRes doc: Int, name: String) {
        binding.fileView.name = name
        binding.fileView.setIcon(doc)
        fileAttach = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing clears fileAttach before the external listener runs, so that listener already
        // sees the action card visible again.
        binding.fileView.setRemoveClickListener {
            fileAttach = false
            removeClickListener?.invoke(it)
        }

        binding.actionCard.setOnClickListener { onScanClickListener?.invoke(it) }
    }

    fun setOnScanClickListener(listener: (View) -> Unit) {
        onScanClickListener = listener
    }

    fun setRemoveClickListener(listener: (View) -> Unit) {
        removeClickListener = listener
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
