/*
 * Animator listener that only marks the view with the tag "shake" when the animation starts; it
 * never clears that tag itself.
 */
package app.ext

import android.animation.Animator
import android.view.View

class ShakeListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.tag = "shake"
    }

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
