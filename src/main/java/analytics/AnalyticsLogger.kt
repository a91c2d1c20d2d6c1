package analytics

import app.analytics.Logger

/** Sends a message as an event with empty params through the screen's logger. */
object AnalyticsLogger {
    fun log(logger: Logger, message: String) = logger.logInfo(message)
}
