package app.analytics

import android.content.Context
import app.services.AnalyticsImpl

interface Logger {
    /**
     * An info message goes out as an event named by the message, with empty params.
     */
    fun logInfo(message: String) {
        logEvent2(message, "")
    }

    fun logEvent2(name: String, params: String)

    /** An event with empty params. */
    fun logEvent(name: String) {
        logEvent2(name, "")
    }

    fun logError(name: String) {
        logEvent(name)
    }

    /** A screen view: logInfo, which the analytics implementation sends as one. */
    fun logScreen(screenName: String) {
        logInfo(screenName)
    }

    fun trackScreen(screenName: String) = logScreen(screenName)

    companion object {
        /** An event sent from code that holds a context but no injected logger. */
        fun logEvent(context: Context, name: String) {
            AnalyticsImpl(context).logEvent(name)
        }
    }
}
