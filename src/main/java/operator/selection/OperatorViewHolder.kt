/*
 * Renders one mobile operator as a list row with its name, a check mark when its id matches the
 * operator passed in at construction, and a delimiter shown only when another row follows. The
 * preselected operator is fixed per holder, so a different selection needs new holders.
 */
package operator.selection

import app.base.BindingViewHolder
import app.binding.DelimiterTextBinding
import app.ext.setVisible
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.MobileOperator
import ui.adapter.ItemClickListener

internal class OperatorViewHolder(
    private val binding: DelimiterTextBinding,
    private val operator: MobileOperator?
) : BindingViewHolder<MobileOperator, DelimiterTextBinding>(binding) {

    override fun bind(item: MobileOperator, hasNext: Boolean, onItemClick: (item: MobileOperator, position: Int) -> Unit) {
        val item = item as MobileOperator
        binding.textView.text = item.name
        // Relative order is start, top, end, bottom, so the check sits in the end slot; 0 leaves a
        // slot without a drawable.
        binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            DEFAULT_VALUE, DEFAULT_VALUE,
            if (item.id == operator?.id) R.drawable.ic_check else DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        binding.delimiter.setVisible(hasNext)
        binding.root.setOnClickListener(ItemClickListener(onItemClick, item, this, 1))
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
