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

    override fun bind(data: AvailableBank, hasNext: Boolean, onItemClick: (AvailableBank, Int) -> Unit) {
        // Any other item type throws ClassCastException here.
        val bank = data as AvailableBank
        binding.apply {
            nameText.text = bank.nameRus
            selectedIcon.setVisible(bank.isSelected)
            // The divider is shown on every item but the last.
            divider.setVisible(hasNext)
        }
        binding.root.setOnClickListener(ItemClickListener(onItemClick, bank, this, 8))

        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last item gets a 96 dp bottom margin; the others get none.
        params.bottomMargin = binding.root.context.dpToPx(if (!hasNext) 96 else 0)
        // Reassigning the params is what makes the view apply the new margin.
        itemView.layoutParams = params
    }
}
