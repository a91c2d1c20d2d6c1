package app.analytics

/**
 * The device's advertising id, once it has been read.
 */
interface CardRepository {
    fun getId(): String?
}
