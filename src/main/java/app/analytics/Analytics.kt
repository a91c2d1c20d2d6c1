package app.analytics

/** Sends analytics events through a [Logger]. */
object Analytics {
    fun log(logger: Logger, event: String) = logger.logInfo(event)
}
