/*
 * Builds a form from categories of fields. Each Category becomes a CategoryView holding one input
 * view per Field, picked by the field's input type and prefilled from user values matched by
 * identifier. Once the tree is built, setCategories hands every field view to a callback so the
 * caller can attach listeners. forEachField, areAllCategoriesValid and getFieldsMap walk the same
 * two levels (category views, then their field views). They do nothing unless every direct child
 * is a CategoryView, so they see fields only after setCategories has run.
 */
package com.cyrafen.unistream.presentation.custom.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType
import app.valdalor.CategoryView
import app.valdalor.CountryFieldView

class CategoriesComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // The layout is inflated with attachToRoot false and added by hand; setCategories removes
        // it again along with every other child.
        val view = LayoutInflater.from(context).inflate(R.layout.component_categories, this, false)
        addView(view)
    }

    fun setCategories(
        categories: List<Category>?,
        userValues: Map<String, String>?,
        onFieldReady: ((ValidatableField) -> Unit)?,
    ) {

        // Clears earlier category views, so a repeated call rebuilds the form instead of appending
        // to it; a null list leaves the component empty.
        removeAllViews()

        categories?.forEach { category ->

            val categoryView = CategoryView(context)
            categoryView.setTitle(category.title)

            category.fields.forEach { field ->

                userValues?.forEach {
                    // Matches by exact identifier and writes into the Field object itself, so the
                    // caller's model carries the prefilled value afterwards; a null map leaves
                    // userValue as it was.
                    if (field.identifier == it.key) {
                        field.userValue = it.value
                    }
                }
                // Both editable kinds share one component; an input type not listed here adds no
                // view for that field.
                when (field.inputType) {
                    FieldInputType.EDITABLE_NUMBER, FieldInputType.EDITABLE_TEXT -> {
                        val component = EditableFieldComponent(categoryView.context)
                        component.setField(field)
                        categoryView.binding.container.addView(component)
                    }
                    FieldInputType.DOCUMENT_TYPE_CODE -> {
                        val component = SelectableFieldComponent(categoryView.context)
                        component.setField(field)
                        categoryView.binding.container.addView(component)
                    }
                    FieldInputType.DATE -> {
                        val component = DateFieldComponent(categoryView.context)
                        component.setField(field)
                        categoryView.binding.container.addView(component)
                    }
                    FieldInputType.SENDER_COUNTRY -> {
                        val component = CountryFieldView(categoryView.context)
                        component.setField(field)
                        categoryView.binding.container.addView(component)
                    }
                }
            }
            addView(categoryView)

        }

        // Runs only after the whole tree is built, so the callback reaches each field view once;
        // with a null callback the walk still happens but does nothing.
        forEachField { onFieldReady?.invoke(it) }

    }

    /** The categories prefilled from [data]; [onAnyFieldChanged] runs on each change of a field. */
    fun setCategories(categories: List<Category>?, data: Map<String, String>?, onAnyFieldChanged: () -> Unit) =
        setCategories(categories, data, onFieldReady = { field: ValidatableField ->
            when (field) {
                is EditableFieldComponent -> field.setOnValueChangedListener(onAnyFieldChanged)
                is SelectableFieldComponent -> field.onValueChanged = { onAnyFieldChanged() }
                is DateFieldComponent -> field.setOnValueChangedListener(onAnyFieldChanged)
            }
        })

    fun forEachField(action: (ValidatableField) -> Unit) {
        if (childCount != 0) {
            // If any direct child is not a CategoryView, such as the layout inflated in init
            // before setCategories runs, nothing is visited.
            if (children.all { it is CategoryView }) {
                for (index in 0 until childCount) {
                    val categoryView = this.getChildAt(index) as CategoryView
                    for (pos in 0 until categoryView.fieldChildCount) {
                        (categoryView.getFieldAt(pos)).run { action(this) }
                    }
                }
            }
        }
    }

    fun areAllCategoriesValid(): Boolean {
        // Starts true, so an empty or not yet built form counts as valid.
        var isValid = true
        if (childCount != 0) {
            if (children.all { it is CategoryView }) {
                for (i in 0 until childCount) {
                    if (!isValid) break
                    val categoryView = getChildAt(i) as CategoryView
                    for (j in 0 until categoryView.fieldChildCount) {
                        val view = categoryView.getFieldAt(j)
                        // Only required fields are checked, so an optional field with bad content
                        // never fails the form; the first failure ends the inner loop, and the
                        // check at the top of the outer loop skips the remaining categories.
                        if (view.isRequired() && !ValidatableField.ValidationHelper.isValid(view)) {
                            isValid = false
                            break
                        }
                    }
                }
            }
        }
        return isValid
    }

    fun getFieldsMap(): HashMap<String, String> {
        val fieldList = mutableListOf<Field>()
        forEachField { fieldList.add(it.getField()) }
        // Keys are field identifiers and values are the Field.value each view reports through
        // getField; if two fields share an identifier, the one visited later (later category, then
        // later position) overwrites the earlier.
        return fieldList.associateByTo(HashMap(), { it.identifier }, { it.value })
    }
}
