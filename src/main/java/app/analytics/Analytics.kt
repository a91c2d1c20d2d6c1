package app.analytics

/** Sends analytics events through a [Logger]. */
object Analytics {
    fun log(logger: Logger, event: String) = logger.logInfo(event)

    /** A step of a funnel (a transfer's steps), sent as an event. */
    fun logStep(logger: Logger, step: String) = logger.logEvent(step)
}
