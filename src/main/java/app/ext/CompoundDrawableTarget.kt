/*
 * Receives a Glide-loaded drawable and places it on one side of a TextView's compound drawables,
 * filling the other sides from optional resource IDs. drawableSlot picks the side: 0 left, 1 top,
 * 2 right, 3 bottom; any other value shows the image nowhere. Clearing the load restores the
 * resource drawables alone.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CompoundDrawableTarget(
    private val textView: TextView,
    private val drawableSlot: Int, // 0..3
    private val leftResId: Int? = null,
    private val topResId: Int? = null,
    private val rightResId: Int? = null,
    private val bottomResId: Int? = null,
    width: Int,
    height: Int
) : CustomTarget<Drawable>(width, height) {

    /**
     * Sides without an ID become empty, so clearing also removes the loaded image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        val left = leftResId?.let { textView.context.getDrawable(it) }
        val top = topResId?.let { textView.context.getDrawable(it) }
        val right = rightResId?.let { textView.context.getDrawable(it) }
        val bottom = bottomResId?.let { textView.context.getDrawable(it) }
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The loaded image takes priority over a resource ID given for the same slot, and each
        // call fetches new resource drawables.
        val left = if (drawableSlot == 0) resource else leftResId?.let { textView.context.getDrawable(it) }
        val top = if (drawableSlot == 1) resource else topResId?.let { textView.context.getDrawable(it) }
        val right = if (drawableSlot == 2) resource else rightResId?.let { textView.context.getDrawable(it) }
        val bottom = if (drawableSlot == 3) resource else bottomResId?.let { textView.context.getDrawable(it) }

        textView.setCompoundDrawablesWithIntrinsicBounds(
            left, top, right, bottom
        )
    }
}
