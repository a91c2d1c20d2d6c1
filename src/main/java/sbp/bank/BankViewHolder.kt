/*
 * Fills one bank row. It shows the name, a mark and a wide divider for the default bank, and a
 * check when the bank's id matches the selected bank. A click reports the bank and the holder's
 * position.
 */
package sbp.bank

import app.base.BindingViewHolder
import app.binding.ItemBankBinding
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.SbpBank

class BankViewHolder(
    private val binding: ItemBankBinding,
    private val banks: List<SbpBank>,
    private val selectedBank: SbpBank?,
): BindingViewHolder<SbpBank, ItemBankBinding>(binding) {

    override fun bind(data: SbpBank, hasNext: Boolean, onItemClick: (SbpBank, Int) -> Unit) {
        with(binding) {
            nameView.text = data.name

            if (data.isDefault) {
                delimiterView.setVisible(false)
                wideDelimiterView.setVisible(true)
            } else if (banks.size > position + 1 && position != DEFAULT_INDEX ||
                !data.isDefault && position == DEFAULT_INDEX) {
                delimiterView.setVisible(true)
                wideDelimiterView.setVisible(false)
            }

            markView.setVisible(data.isDefault)
            // Rows are matched by id, so a different instance with the same id still gets the
            // check.
            checkView.setVisible(data.id == selectedBank?.id)

            root.setOnClickListener { onItemClick?.invoke(data, position) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
