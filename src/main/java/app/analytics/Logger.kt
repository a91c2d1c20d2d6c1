package app.analytics

interface Logger {
    /**
     * An info message goes out as an event named by the message, with empty params.
     */
    fun logInfo(message: String) {
        logEvent2(message, "")
    }

    fun logEvent2(name: String, params: String)

    /** An event with no params. */
    fun logEvent(name: String) = logEvent2(name, "")

    /** A screen view, sent as an info message. */
    fun logScreen(name: String) = logInfo(name)
}
