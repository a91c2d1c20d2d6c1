/*
 * Binds a main action as a text row with its icon at the start. The delimiter is shown only when
 * hasNext is true, so the last row has none. Taps on the text go to ActionClickListener with the
 * action, this holder and 3.
 */
package app.main2

import app.base.BindingViewHolder
import app.binding.DelimitedTextBinding
import app.ext.setVisible
import app.ui.clicks.ActionClickListener
import com.cyrafen.unistream.domen.model.MainAction

class MainActionButtonViewHolder(private val binding: DelimitedTextBinding) :
    BindingViewHolder<MainAction, DelimitedTextBinding>(binding) {
    companion object {
        const val viewType: Int = 0
    }

    override fun bind(item: MainAction, hasNext: Boolean, onItemClick: (MainAction, Int) -> Unit) {
        val action = item as MainAction
        binding.textView.setText(action.titleRes)
        // Only the start drawable is set; the zeros leave the top, end and bottom positions
        // without drawables.
        binding.textView.setCompoundDrawablesWithIntrinsicBounds(action.imageRes, 0, 0, 0)

        binding.delimiter.setVisible(hasNext)

        binding.textView.setOnClickListener(ActionClickListener(onItemClick, action, this, 3))
    }
}
