/*
 * Shows a form field whose value is picked from a list of document types, and exposes it through
 * the form-field interface. bindDocumentTypes stores the list and the callback, applies an initial
 * selection and attaches the click action. setSelectedData is the only path that changes
 * selectedType, and it updates both the shown text and onValueChanged. setField must run before
 * getField or isRequired, because both read the lateinit field. The text view shows the type's
 * caption, while getValue reports the type's value.
 */
package com.cyrafen.unistream.presentation.custom.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.valdalor.ClickActionListener
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.Field
import app.binding.SelectableFieldBinding
import app.ext.setVisible

/**
 * Component for documents selection.
 *
 */
class SelectableFieldComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, DEFAULT_FLAG), ValidatableField {

    /**
     * Field data.
     */
    private lateinit var field: Field

    /**
     * Binding for field.
     */
    lateinit var binding: SelectableFieldBinding

    /**
     * Selected document data.
     */
    var selectedType: DocumentType? = null
        /**
         * Only setSelectedData changes this, so the shown text and the callback stay in step with
         * it.
         */
        private set

    /**
     * Callback on field value change.
     */
    var onValueChanged: ((String) -> Unit)? = null

    var documentTypes: List<DocumentType>? = null

    init {
        binding = SelectableFieldBinding.inflate(LayoutInflater.from(context), this)
        // A fresh id keeps several instances in one layout from sharing the inflated id.
        binding.valueView.id = View.generateViewId()
    }

    override fun getFieldTag(): String = tag.toString()

    fun setFieldTag(value: String) {
        tag = value
    }

    /**
     * Refreshes the stored field with the current selection before returning it. visibleValue gets
     * the caption and value gets getValue, and both are empty when nothing is selected.
     */
    override fun getField(): Field {
        field = field.apply {
            visibleValue = selectedType?.caption ?: ""
            value = this@SelectableFieldComponent.value
        }
        return field
    }

    fun setField(field: Field) {
        this.field = field
        tag = field.identifier
        setTitle(field.title)
    }

    /**
     * The extra check is ignored, so the field is valid only when a type is selected.
     */
    override fun validate(onAdditionalValidation: (text: String) -> Boolean): Boolean {
        return selectedType != null
    }

    override fun isRequired(): Boolean {
        return field.required
    }

    /**
     * Set selected data.
     */
    fun setSelectedData(selected: DocumentType?) {
        selectedType = selected
        // Assigning goes through setValue and shows the caption, but reading value back goes
        // through getValue. So a type with caption "Passport" and value "21" shows "Passport" and
        // the callback gets "21"; a null type gives an empty string.
        value = selected?.caption ?: ""
        onValueChanged?.invoke(value)
    }

    override fun getView(): TextView = binding.valueView

    fun setHint(hint: String) {
        binding.valueView.hint = hint
    }

    override fun getValue(): String = selectedType?.value ?: ""

    override fun setValue(value: String) {
        // Non-empty values reach the text view, an empty one clears it; the hint is reset on every assignment.
        if (value.isNotEmpty()) {
            with(binding) {
                titleView.setVisible(true)
                valueView.text = value
            }
        } else {
            // The title is not hidden here, so it keeps whatever visibility an earlier value gave
            // it.
            binding.valueView.text = ""
        }
        binding.valueView.hint = context.getString(R.string.field_view_select_variant)
    }

    /** Offers [purposes]; [onSelected] gets the chosen value. */
    fun bindDocumentTypes(purposes: List<DocumentType>, selectedPurpose: String?, onSelected: (String) -> Unit) =
        bindDocumentTypes(this, purposes, selectedPurpose, onSelected)

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    companion object {
        /**
         * Passed as defStyleAttr, so no default style attribute is applied.
         */
        private const val DEFAULT_FLAG = 0

        fun bindDocumentTypes(
            component: SelectableFieldComponent,
            documentTypes: List<DocumentType>,
            selectedType: String?,
            onValueChanged: ((String) -> Unit)?
        ) {
            with(component) {
                binding.valueView.hint = component.context.getString(R.string.field_view_select_variant)
                // The callback is stored before setSelectedData runs, so the initial selection is
                // reported to it. A selectedType that is null or matches no entry reports an empty
                // string.
                this.onValueChanged = onValueChanged
                this.documentTypes = documentTypes
                setSelectedData(documentTypes.firstOrNull { it.value == selectedType })
                // Action 0 opens the document type picker and applies the pick here.
                setOnClickListener(ClickActionListener(component, 0, documentTypes))
            }
        }
    }
}
