/*
 * Binds a TransferPoint to a one-label row: the label shows its name, and a root click goes
 * through ItemClickListener with the callback, the point, this holder and 5; TYPE is 0.
 */
package app.map.location

import app.base.BindingViewHolder
import app.binding.LinearLabelBinding
import com.cyrafen.unistream.domen.model.TransferPoint
import ui.adapter.ItemClickListener

class TransferPointViewHolder(
    private val binding: LinearLabelBinding
) : BindingViewHolder<TransferPoint, LinearLabelBinding>(binding) {

    override fun bind(data: TransferPoint, hasNext: Boolean, onItemClick: (TransferPoint, Int) -> Unit) {
        val transferPoint = data
        binding.root.setOnClickListener(ItemClickListener(onItemClick, transferPoint, this, 5))
        binding.label.text = transferPoint.name
    }

    companion object {
        const val TYPE = 0
    }

}
