/*
 * Holds back drawing of the given view while the controller's current callback asks to keep the
 * splash, then unregisters itself and lets drawing go on.
 */
package app.splash

import android.view.View
import android.view.ViewTreeObserver

internal class SplashPreDrawListener(
    val splash: SplashScreenController,
    val view: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        return if (splash.callback.shouldKeepOnScreen()) {
            false
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            true
        }
    }
}
