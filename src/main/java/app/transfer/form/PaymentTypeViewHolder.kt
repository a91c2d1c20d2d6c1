/*
 * Binds one payment-type row to a pair of payment type and flag: the type supplies the icon and
 * title, and the flag shows or hides the second icon. A tap reports the pair through
 * ItemClickListener.
 */
package app.transfer.form

import app.base.BindingViewHolder
import app.binding.ImagePairBinding
import app.ext.setVisible
import app.ui.clicklisteners.ItemClickListener
import com.cyrafen.unistream.domen.model.PaymentType

class PaymentTypeViewHolder(private val binding: ImagePairBinding) :
    BindingViewHolder<Pair<PaymentType, Boolean>, ImagePairBinding>(binding) {
    companion object {
        val TYPE = 0
    }
    override fun bind(item: Pair<PaymentType, Boolean>, hasNext: Boolean, onItemClick: (Pair<PaymentType, Boolean>, Int) -> Unit) {
        val pairItem = item as Pair<PaymentType, Boolean>
        binding.iconTwo.setImageResource(pairItem.first.imageRes)
        binding.titleText.text = binding.root.context.getString(pairItem.first.nameRes)
        // iconOne is visible only when the pair's flag is true, which marks the currently chosen
        // type.
        binding.iconOne.setVisible(pairItem.second)

        binding.root.setOnClickListener(
            ItemClickListener(onItemClick, item ,this, 2)
        )
    }
}
