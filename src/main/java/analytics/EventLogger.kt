package analytics

import app.analytics.Logger

/** Logs a named event through the screen's analytics. */
object EventLogger {
    fun log(logger: Logger, event: String) = logger.logInfo(event)
}
