/*
 * Same update as the fade-in listener: alpha is the animated float times 255, truncated, so 0.1
 * gives 25; then the view redraws.
 */
package app.slidebutton

import android.animation.ValueAnimator

class FadeOutUpdateListener(private val owner: ShimmerAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.paint.alpha = ((animator.animatedValue as Float) * 255).toInt()
        owner.view.invalidate()
    }
}
