/*
 * Cancels each draw pass of target while the controller's callback asks to keep the splash, then
 * removes itself and lets drawing proceed.
 */
package app.splash

import android.view.View
import android.view.ViewTreeObserver

internal class ViewPreDrawListener(
    val view: SplashScreenController,
    val target: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        return if (view.callback.shouldKeepOnScreen()) {
            false
        } else {
            target.viewTreeObserver.removeOnPreDrawListener(this)
            true
        }
    }
}
