/*
 * Shows one bank account link in a list row: the brand name as its title, a delimiter only when
 * another row follows, and a click listener that hands the link and this holder to the given
 * callback.
 */
package app.linkaccount2

import app.base.BindingViewHolder
import app.binding.DelimiterBinding3
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.BankAccountLink
import ui.adapter.ItemClickListener

class BankAccountViewHolder(val itemBinding: DelimiterBinding3) : BindingViewHolder<BankAccountLink, DelimiterBinding3>(itemBinding) {
    companion object {
        const val viewType = 0
    }

    override fun bind(data: BankAccountLink, hasNext: Boolean, onItemClick: (BankAccountLink, Int) -> Unit) {
        val link = data as BankAccountLink
        itemBinding.titleView.text = link.brandName
        itemBinding.delimiter.setVisible(hasNext)
        itemBinding.root.setOnClickListener(ItemClickListener(onItemClick, link, this, 6))
    }
}
