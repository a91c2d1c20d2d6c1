/*
 * Shows the document types in items as a list in a bottom dialog and marks the row equal to
 * selectedType. Tapping a row passes its type to onSelected and then closes the dialog.
 */
package documentselect

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.BindingAdapter
import app.binding.RecyclerFrameBinding
import app.binding.SelectableItemBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.DocumentType

class DocumentTypeDialog : BaseDialogFragment() {

    /**
     * These are read only when setupViews builds the rows, so items, selectedType and onSelected
     * must be set before the views are set up.
     */
    var selectedType: DocumentType? = null
    var onSelected: ((DocumentType) -> Unit)? = null
    var items: List<DocumentType> = emptyList()

    override val gravity = Gravity.BOTTOM
    override val themeResId = R.style.DialogTheme_Bottom
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerFrameBinding =
        RecyclerFrameBinding.bind(inflater.inflate(R.layout.dialog_selectable_field, container, false))

    override fun setupViews() {
        val adapter = BindingAdapter<DocumentType, SelectableItemBinding>(
            DocumentTypeInflater,
            { DocumentTypeViewHolder(it, selectedType) },
            null,
            { item, _ ->
                onSelected?.invoke(item)
                // Runs after the callback, so onSelected sees the choice before the dialog goes
                // away; if onSelected is null, the tap just closes the dialog.
                dismiss()
            }
        )
        adapter.submitList(items)

        (binding as RecyclerFrameBinding).list.adapter = adapter
    }

    object DocumentTypeInflater : Function2<LayoutInflater, ViewGroup, SelectableItemBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SelectableItemBinding = SelectableItemBinding.inflate(inflater, parent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
