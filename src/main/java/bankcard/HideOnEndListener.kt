package bankcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a hide animation by taking the view out of the layout. */
class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
