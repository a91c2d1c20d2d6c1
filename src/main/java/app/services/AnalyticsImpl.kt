/*
 * Sends analytics to several SDKs. Screen views go only to Firebase, while each named event with
 * its one value goes to AppsFlyer, AppMetrica, MyTracker and Firebase alike.
 */
package app.services

import android.annotation.SuppressLint
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import app.analytics.Logger

@SuppressLint("MissingPermission")
class AnalyticsImpl(private val context: Context) : Logger{
    private var firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    override fun logInfo(screenName: String) {
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) { bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
    }

    /**
     * Each SDK gets a one-entry map keyed by the action itself, so the value is stored under the
     * event's own name. For example, ("pay", "ok") becomes the event "pay" with {"pay": "ok"}.
     */
    override fun logEvent2(action: String, value: String) {
        AppsFlyerLib.getInstance().logEvent(context, action, mapOf(action to value))
        YandexMetrica.reportEvent(action, mapOf(action to value))
        MyTracker.trackEvent(action, mapOf(action to value))
        firebaseAnalytics?.logEvent(action) { param(action, value) }
    }
}
