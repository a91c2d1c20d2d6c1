/*
 * Binds one bank account row. The balance goes in the subtitle and a masked account or card number
 * in the title. A divider and the bottom spacing depend on whether another row follows. An icon is
 * shown only for the preselected account.
 */
package app.ui.listeners

import android.view.ViewGroup
import app.base.BindingViewHolder
import app.binding.DelimiterBinding2
import app.ext.dpToPx
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class BankAccountViewHolder(itemBinding: DelimiterBinding2,
                            private val account: BankAccountWithBalance?,
                            private val showFullNumber: Boolean
) : BindingViewHolder<BankAccountWithBalance, DelimiterBinding2>(itemBinding) {

    private val binding = itemBinding

    override fun bind(data: BankAccountWithBalance, hasNext: Boolean, onItemClick: (BankAccountWithBalance, Int) -> Unit) {
        // The local account shadows the property, and this.account is the preselected one.
        val account = data as BankAccountWithBalance
        val layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A row followed by another gets no bottom margin, and the last row gets 16 dp.
            bottomMargin = if (hasNext) binding.root.context.dpToPx(0)
            else binding.root.context.dpToPx(16)
        }
        binding.root.layoutParams = layoutParams
        binding.subtitleText.text = account.handledBalance
        binding.titleText.text = if (showFullNumber) {
            account.maskedFullAccountNumber
        } else {
            account.maskedCardNumber
        }
        binding.delimiter.setVisible(hasNext)
        // The == check uses the model's equals. A null preselection never matches a row, so then
        // no row shows the icon.
        binding.iconImage.setVisibleOrHidden(account == this.account)
        binding.root.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound.
            onItemClick(account, adapterPosition)
        }
    }
}
