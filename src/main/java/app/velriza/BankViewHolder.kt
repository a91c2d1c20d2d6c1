package app.velriza

import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import databinding.ItemAvailableBankBinding
import app.ext.dpToPx
import app.ext.setVisible
import com.cyrafen.unistream.domen.model.AvailableBank
import ui.adapter.ItemClickListener

class BankViewHolder(val binding: ItemAvailableBankBinding) : BindingViewHolder<AvailableBank, ItemAvailableBankBinding>(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: AvailableBank, isLastItem: Boolean, itemClick: (AvailableBank, Int) -> Unit) {
        // Any other item type throws ClassCastException here.
        val bank = data as AvailableBank
        binding.apply {
            nameText.text = bank.nameRus
            selectedIcon.setVisible(bank.isSelected)
            // The divider is shown only on the last item.
            divider.setVisible(isLastItem)
        }
        binding.root.setOnClickListener(ItemClickListener(itemClick, bank, this, 8))

        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // Every item except the last gets a 96 dp bottom margin, and the last gets none.
        params.bottomMargin = binding.root.context.dpToPx(if (!isLastItem) 96 else 0)
        // Reassigning the params is what makes the view apply the new margin.
        itemView.layoutParams = params
    }
}
