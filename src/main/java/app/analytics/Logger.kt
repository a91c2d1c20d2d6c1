package app.analytics

interface Logger {
    /**
     * An info message goes out as an event named by the message, with empty params.
     */
    fun logInfo(message: String) {
        logEvent2(message, "")
    }

    fun logEvent2(name: String, params: String)
}
