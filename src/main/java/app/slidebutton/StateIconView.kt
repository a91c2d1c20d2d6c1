/*
 * A white FrameLayout with a 24dp icon centred in it, switched between a default and a complete
 * drawable. The default drawable is shown as soon as it is set. setIconState animates to the
 * requested drawable only when the state differs and that drawable is non-null. Outline clipping
 * is reapplied on every size change using the new width.
 */
package app.slidebutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.ext.clipToRoundedOutline
import app.ext.updateImageViewImageAnimated
import app.ext.dpToPx

class StateIconView(
    context: Context,
) : FrameLayout(context) {

    private var completeIcon: Drawable? = null
    private var defaultIcon: Drawable? = null
    private var iconState = false
    private lateinit var iconImageView: ImageView

    init {
        setBackgroundColor(Color.WHITE)
        createIconImageView()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipToRoundedOutline(w.toFloat())
    }

    private fun createIconImageView() {
        val iconSize = 24.dpToPx()
        iconImageView = ImageView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(iconImageView)
    }

    fun setCompleteIcon(drawable: Drawable?) {
        completeIcon = drawable
    }

    fun setDefaultIcon(drawable: Drawable?) {
        defaultIcon = drawable
        iconImageView.setImageDrawable(drawable)
    }

    fun setIconState(state: Boolean) {
        // Repeating the current state is a no-op, so no animation replays.
        if (iconState == state) return

        val targetIcon = if (state) completeIcon else defaultIcon
        // With a null target the call does nothing and iconState stays put, so the same request
        // made again after setting the drawable will animate.
        targetIcon?.let {
            iconImageView.updateImageViewImageAnimated(it)
            iconState = state
        }
    }
}
