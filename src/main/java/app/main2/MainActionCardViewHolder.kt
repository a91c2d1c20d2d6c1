/*
 * Binds a main action as an image card with a title, taking both from the action's resource ids.
 * Taps anywhere on the card's root go through ClickHandler with the action, this holder and 2.
 */
package app.main2

import app.base.BindingViewHolder
import app.binding.CardImageBinding2
import clicklisteners.ClickHandler
import com.cyrafen.unistream.domen.model.MainAction

class MainActionCardViewHolder(private val binding: CardImageBinding2) :
    BindingViewHolder<MainAction, CardImageBinding2>(binding) {
    companion object {
        const val viewType: Int = 0
    }

    override fun bind(item: MainAction, hasNext: Boolean, onItemClick: (MainAction, Int) -> Unit) {
        val data = item as MainAction

        binding.image.setImageResource(data.imageRes)
        binding.text.setText(data.titleRes)

        binding.root.setOnClickListener(ClickHandler(onItemClick, data, this, 2))
    }
}
