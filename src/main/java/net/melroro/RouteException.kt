package net.melroro

import java.io.IOException

/**
 * Wraps the first IOException and keeps track of the most recent one.
 */
class RouteException (val firstException: IOException) : RuntimeException(firstException) {
    /**
     * Starts as the first exception; later failures replace only this field.
     */
    var lastException: IOException = firstException
}
