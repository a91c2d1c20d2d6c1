/*
 * Binds one option row: its text, a selection icon, a delimiter and a click handler. The row's
 * spacing depends on whether another row follows.
 */
package app.select

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.base.BindingViewHolder
import app.binding.DelimiterItemBinding
import app.ext.dpToPx
import app.ext.setVisible

class SelectItemHolder(
    private val binding: DelimiterItemBinding,
    private val selectedValue: String?
) : BindingViewHolder<String, ViewBinding>(binding) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun bind(data: String, hasNext: Boolean, onItemClick: (String, Int) -> Unit) {
        val text = data as String
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The last row (hasNext false) gets a 16 dp bottom margin, and every other row gets 0.
            bottomMargin = if (hasNext) binding.root.context.dpToPx(0) else binding.root.context.dpToPx(16)
        }

        binding.textView.text = text
        // Uses an exact string comparison, so when selectedValue is null the icon stays hidden.
        binding.iconView.setVisible(text == selectedValue)

        binding.delimiter.setVisible(hasNext)
        // A click reports the row text with DEFAULT_TYPE, which is 0, as the second argument.
        binding.root.setOnClickListener { onItemClick(text, DEFAULT_TYPE) }
    }
}
