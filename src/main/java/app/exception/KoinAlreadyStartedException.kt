package app.exception

/**
 * Raised when a Koin application has already been started
 */
class KoinAlreadyStartedException : Exception("A Koin Application has already been started")
