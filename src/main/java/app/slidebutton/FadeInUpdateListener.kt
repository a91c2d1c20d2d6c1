/*
 * Sets the owner's paint alpha to the animated float times 255 (0.2 gives 51), then redraws the
 * view.
 */
package app.slidebutton

import android.animation.ValueAnimator

class FadeInUpdateListener(private val owner: ShimmerAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.paint.alpha = ((animator.animatedValue as Float) * 255).toInt()
        owner.view.invalidate()
    }
}
