package ui.adapter

import app.base.BindingViewHolder
import app.binding.LinearLabelBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.PointsFilterOperation

/** One operation type of the points filter, checked when [isChosen]; a click reports it with its position. */
class FilterViewHolder(
    private val binding: LinearLabelBinding,
    private val isChosen: (PointsFilterOperation) -> Boolean,
) : BindingViewHolder<PointsFilterOperation, LinearLabelBinding>(binding) {

    override fun bind(data: PointsFilterOperation, hasNext: Boolean, onItemClick: (PointsFilterOperation, Int) -> Unit) {
        binding.root.setOnClickListener(ItemClickListener(onItemClick, data, this, 0))
        binding.label.setText(data.nameRes)
        binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isChosen(data)) R.drawable.ic_check else 0, 0)
    }
}
