/*
 * Binds one Notification into a TextImageBinding row. The image shows only for new items, the
 * title goes in the subtitle view and the text in the title view. Row clicks go through
 * ItemClickListener to onItemClick.
 */
package ui.notification

import app.base.BindingViewHolder
import app.binding.TextImageBinding
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.domen.model.Notification
import ui.adapter.ItemClickListener

class NotificationViewHolder(
    private val itemBinding: TextImageBinding,
) : BindingViewHolder<Notification, TextImageBinding>(itemBinding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Notification, hasNext: Boolean, onItemClick: (Notification, Int) -> Unit) {
        val item = data as Notification

        itemBinding.image.setVisibleOrHidden(item.isNew)
        itemBinding.subtitleView.text = item.title
        itemBinding.titleView.text = item.text

        itemBinding.root.setOnClickListener(ItemClickListener(onItemClick, item, this, 4))
    }
}
