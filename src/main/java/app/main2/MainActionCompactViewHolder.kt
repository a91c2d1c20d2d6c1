/*
 * Binds a main action to a pair of cards. The first card receives the whole action through
 * setAction. The second card only gets a ListActionClickListener built from the action, this
 * holder and 3.
 */
package app.main2

import app.base.BindingViewHolder
import app.binding.ActionCardPairBinding
import ui.dialog.ListActionClickListener
import com.cyrafen.unistream.domen.model.MainAction

class MainActionCompactViewHolder(private val binding: ActionCardPairBinding) :
    BindingViewHolder<MainAction, ActionCardPairBinding>(binding) {
    companion object {
        const val viewType: Int = 0
    }

    override fun bind(item: MainAction, hasNext: Boolean, onItemClick: (MainAction, Int) -> Unit) {
        val data = item as MainAction

        binding.cardOne.setAction(data)
        binding.cardTwo.setOnClickListener(ListActionClickListener(onItemClick, data, this, 3))
    }
}
