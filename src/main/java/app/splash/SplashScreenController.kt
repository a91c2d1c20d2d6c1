/*
 * Applies the post-splash theme to an activity and holds back its content from drawing while a
 * callback says so. attach stores the callback and registers a SplashPreDrawListener on the
 * content view. That listener reads callback on every pre-draw pass, so whichever callback was
 * stored last decides.
 */
package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.cyrafen.unistream.R
import startup.KeepSplashCondition

internal open class SplashScreenController(val activity: Activity) {

    /**
     * The default answers false, so before attach nothing holds drawing back.
     */
    var callback: AccountSelectedEvent = object : AccountSelectedEvent {
        override fun shouldKeepOnScreen(): Boolean = false
    }

    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        applyPostSplashTheme(theme, typedValue)
    }

    open fun attach(callback: KeepSplashCondition) {
        this.callback = callback
        // The window must yield the content view, or !! throws NullPointerException; each call
        // adds one more listener, and all of them read the same callback field.
        val content = activity.findViewById<View>(android.R.id.content)!!
        val listener = SplashPreDrawListener(this, content)
        content.viewTreeObserver.addOnPreDrawListener(listener)
    }

    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // The theme switches only when the attribute resolves to a real resource; an unset
        // attribute or id 0 leaves the current theme.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId)
        }
    }
}
