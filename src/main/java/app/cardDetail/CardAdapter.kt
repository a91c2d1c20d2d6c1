/*
 * Shows Card items through BindingAdapter, inflating with CardItemFactory and holding rows in
 * CardItemViewHolder.
 */
package app.cardDetail

import app.base.BindingAdapter
import app.binding.ItemInfoBinding
import com.cyrafen.unistream.domen.model.Card

class CardAdapter(handler: MoreOptionsHandler) : BindingAdapter<Card, ItemInfoBinding>(CardItemFactory, CardItemViewHolderFactory, null, handler)
