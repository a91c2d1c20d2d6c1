/*
 * View animation helpers. One swaps an ImageView's drawable halfway through a shrink-and-grow
 * animation; the others show or hide a view, animating alpha and optionally scale when it is
 * attached and applying the end state directly when it is not. The view's tag records visibility,
 * 1 once shown and null once hidden, and fadeVisibility relies on it to skip repeated requests.
 */
package app.ext

import anim.ShakeInterpolator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import bankcard.HideOnEndListener
import java.util.concurrent.atomic.AtomicBoolean

fun ImageView.updateImageViewImageAnimated(drawable: Drawable?) {
    // This is a reference comparison, so setting the same drawable object starts no animation.
    if (this.drawable == drawable) {
        return
    }
    val animInterval = 150L
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = animInterval
    }
    // Shared with the listener so the drawable is set only once, on the first frame at or past the
    // midpoint.
    val changed = AtomicBoolean()
    animator.addUpdateListener(ImageCrossfadeListener(this, changed, drawable))
    animator.start()
}

fun View.animateVisibility(
    show: Boolean,
    scale: Boolean = true,
    checkParent: Boolean = true,
    duration: Long = 340L,
    onEnd: Runnable? = null
) {
    val needAnimation = if (checkParent) parent != null else false
    // Clearing the listener before cancel keeps the previous animation's listener from being
    // notified of the cancel.
    animate().setListener(null).cancel()
    if (!needAnimation) {
        visibility = if (show) View.VISIBLE else View.GONE
        tag = if (show) 1 else null
        alpha = 1f
        scaleX = if (scale && !show) 0f else 1f
        scaleY = if (scale && !show) 0f else 1f
        onEnd?.run()
    } else {
        if (show) {
            // Alpha and scale are reset to 0 only when the view is hidden; an already visible view
            // animates from its current values.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                alpha = 0f
                scaleX = if (scale) 0f else 1f
                scaleY = if (scale) 0f else 1f
            }
            animate().alpha(1f).scaleY(1f).scaleX(1f)
                .setInterpolator(ShakeInterpolator()).setDuration(duration).withEndAction(onEnd).start()
        } else {
            animate().alpha(0f).scaleY(if (scale) 0f else 1f).scaleX(if (scale) 0f else 1f).setListener(
                HideOnEndListener(this)
            ).setInterpolator(ShakeInterpolator()).setDuration(duration).withEndAction(onEnd).start()

        }
    }
}

fun View.fadeVisibility(visible: Boolean) {
    val needAnimation = parent != null
    if (!needAnimation) {
        animate().setListener(null).cancel()
        visibility = if (visible) View.VISIBLE else View.GONE
        tag = if (visible) 1 else null
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
    } else {
        // The tag checks make repeated calls with the same value do nothing while a fade is
        // running or finished.
        if (visible && tag == null) {
            animate().setListener(null).cancel()
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                alpha = 0f
                scaleX = 1f
                scaleY = 1f
            }
            animate().alpha(1f).scaleY(1f).scaleX(1f).setDuration(150).start()
            tag = 1
        } else if (!visible && tag != null) {
            animate().setListener(null).cancel()
            animate().alpha(0f).scaleY(1f).scaleX(1f).setListener(HideOnEndListener(this)).setDuration(150)
                .start()
            tag = null
        }
    }
}
