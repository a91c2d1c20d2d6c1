/*
 * Sets the target's translationX to each animated value plus the fixed start offset; a value of 20
 * with an offset of 100 gives 120.
 */
package app.ext

import android.animation.ValueAnimator
import android.view.View

class TranslationListener(
    private val target: View,
    private val startTranslation: Float,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.translationX = (animator.animatedValue as Float)+startTranslation
    }
}
