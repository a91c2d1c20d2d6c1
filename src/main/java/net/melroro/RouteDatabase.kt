package net.melroro

import bg.Route

/**
 * A set of failed routes to avoid when creating a new connection to a
 * target address.
 */
class RouteDatabase {
    /**
     * LinkedHashSet holds each failed route once, in insertion order.
     */
    private val failedRoutes: MutableSet<Route> = LinkedHashSet()
}
