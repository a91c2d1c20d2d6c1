/*
 * Animator listener that, on end only, pins the view's translationY to the given value and clears
 * its tag; a cancel leaves both untouched.
 */
package app.ext

import android.animation.Animator
import android.view.View

class EndTagListener(
    private val view: View,
    private val translationY: Float,
): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.translationY = translationY
        view.tag = null
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
