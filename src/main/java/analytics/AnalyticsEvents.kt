package analytics

import app.analytics.Logger

/** Sends a named analytics event through the screen's logger. */
object AnalyticsEvents {
    fun log(logger: Logger, event: String) = logger.logEvent(event)
}
