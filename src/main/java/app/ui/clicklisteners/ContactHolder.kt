/*
 * Binds one contact row from a pair: the second value fills the subtitle and a one-character
 * title, the first value is shown masked with phone slots, and a mark appears when that first
 * value is the selected one.
 */
package app.ui.clicklisteners

import app.base.BindingViewHolder
import app.binding.ConstraintDelimiterBinding
import app.ext.setVisible
import app.ext.setVisibleOrHidden
import app.ui.mask.MaskedTextHelper

class ContactHolder(
    val binding: ConstraintDelimiterBinding,
    val selectedKey: String?
) : BindingViewHolder<Pair<String, String>, ConstraintDelimiterBinding>(binding) {

    public override fun bind(data: Pair<String, String>, hasNext: Boolean, onItemClick: (Pair<String, String>, Int) -> Unit) {
        val item = data as Pair<String, String>
        binding.subtitle.text = item.second
        // Only the displayed text is masked; the raw first value is still what the selection check
        // and the click use.
        binding.value.text = MaskedTextHelper.applySlots(item.first, MaskedTextHelper.phoneSlots)
        // The title is the name's first character, or empty for an empty name.
        binding.title.text = item.second.take(1)
        binding.delimiter.setVisible(hasNext)
        // The mark shows only when the row's first value equals selectedKey, so a null key marks
        // no row.
        binding.icon.setVisibleOrHidden(item.first == selectedKey)
        binding.root.setOnClickListener(ItemClickListener(onItemClick, item, this, 0))
    }
}
