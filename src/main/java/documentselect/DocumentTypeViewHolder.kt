/*
 * Binds one document type row: its caption, a mark shown only when the row equals the type passed
 * in, and a delimiter.
 */
package documentselect

import app.base.BindingViewHolder
import app.binding.SelectableItemBinding
import com.cyrafen.unistream.domen.model.DocumentType
import app.ext.setVisible
import app.ui.listeners.FragmentClickListener

class DocumentTypeViewHolder(
    val itemBinding: SelectableItemBinding,
    val documentType: DocumentType?
) : BindingViewHolder<DocumentType, SelectableItemBinding>(itemBinding) {

    override fun bind(
        data: DocumentType,
        hasNext: Boolean,
        onItemClick: (DocumentType, Int) -> Unit
    ) {
        itemBinding.textView.text = data.caption
        // When documentType is null, no row is marked, since data is never null.
        itemBinding.iconView.setVisible(data == documentType)
        // The delimiter shows on every row with a row after it, whatever type is chosen.
        itemBinding.delimiter.setVisible(hasNext)

        // Clicks go through FragmentClickListener, which gets this row's data and the adapter's
        // click callback.
        itemBinding.root.setOnClickListener(FragmentClickListener(onItemClick, data, this, 1))
    }

    companion object {
        const val initTrigger = 0
        const val DEFAULT_VALUE = 0
    }
}
