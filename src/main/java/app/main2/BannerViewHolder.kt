/*
 * Sizes and fills one banner card and wires its click. The card's width comes from the width
 * passed in, and its height follows from that width. The image is loaded from the banner's URL, or
 * comes from a bundled drawable for one special id. Taps go to ItemClickListener with the banner,
 * this holder and 3.
 */
package app.main2

import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding.CardImageBinding
import app.ext.dpToPx
import app.ext.loadImageFitView
import ui.adapter.ItemClickListener
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Banner

class BannerViewHolder(private val binding: CardImageBinding, private val width: Int) :
    BindingViewHolder<Banner, CardImageBinding>(binding) {
    companion object {
        const val viewType: Int = 0
    }

    override fun bind(item: Banner, hasNext: Boolean, onItemClick: (Banner, Int) -> Unit) {
        val experience = item as Banner

        val holder = binding.card
        val marginParams = holder.layoutParams as RecyclerView.LayoutParams

        // isOnly holds for position 0 with no row after it: a single banner takes the first
        // branch.
        val isOnly = adapterPosition == 0 && !hasNext

        // Margins in dp, start/end: only banner 16/16, first of several 16/4, last 0/16, middle
        // 0/4.
        when {
            isOnly -> {
                marginParams.marginStart =
                    holder.context.dpToPx(16)
                marginParams.marginEnd =
                    holder.context.dpToPx(16)
            }
            !isOnly && adapterPosition == 0 -> {
                marginParams.marginStart =
                    holder.context.dpToPx(16)
                marginParams.marginEnd =
                    holder.context.dpToPx(4)
            }
            !isOnly && !hasNext -> {
                marginParams.marginStart =
                    holder.context.dpToPx(0)
                marginParams.marginEnd =
                    holder.context.dpToPx(16)
            }
            !isOnly -> {
                marginParams.marginStart =
                    holder.context.dpToPx(0)
                marginParams.marginEnd =
                    holder.context.dpToPx(4)
            }
        }

        // The card is the given width less 32 dp. For example, with a width of 360 px and
        // dpToPx(32) returning 64 px, the card is 296 px wide.
        marginParams.width = width - holder.context.dpToPx(32)
        // The height is the width divided by 3.01 and truncated, so a 296 px card gets 98 px (296
        // / 3.01 ≈ 98.3).
        marginParams.height = marginParams.width.div(3.01f).toInt()

        // Assigning the params back makes the view apply the new margins and size on its next
        // layout.
        holder.layoutParams = marginParams

        // A banner with this id has no remote image, so its picture is taken from resources
        // instead of being loaded from bannerImageUrl.
        if (experience.id != "no_unistream_card_banner") {
            binding.image.loadImageFitView(experience.bannerImageUrl)
        } else {
            binding.image.setImageResource(R.drawable.ic_no_unistream_card_banner)
        }

        holder.setOnClickListener(ItemClickListener(onItemClick, experience, this, 3))
    }
}
