package net.melroro

import app.threading.closeQuietly
import eg.Task

class ConnectionCleanupTask(
    private val pool: ConnectionPool,
    name: String
) : Task(name, daemon = true) {
    /**
     * Returns nanoseconds until the next run: 0 to run again at once after an eviction or a lost
     * race, -1 when the pool is empty.
     */
    override fun runOnce(): Long {
        val now = System.nanoTime()

        // Find either a connection to evict, or the time that the next eviction is due.
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var inUseConnectionCount = 0
        var idleConnectionCount = 0
        for (connection in pool.connections) {
            synchronized(connection) {
                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++

                    // Remember the connection that has been idle the longest.
                    val idleDurationNs = now - connection.idleAtNs
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
            }
        }
        when {
            // The longest idle connection has outlived its keep alive, or too many connections are idle.
            longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections -> {
                // Close the connection if it's idle.
                val connection = longestIdleConnection!!
                synchronized(connection) {
                    if (connection.allocations.isNotEmpty()) return 0L // No longer idle.
                    // If idleAtNs changed since the scan, the connection was used again. Example:
                    // idleAtNs 100, now 500, duration 400; a new idleAtNs of 450 gives 850, not
                    // 500.
                    if (connection.idleAtNs + longestIdleDurationNs != now) return 0L // No longer oldest.
                    // Set under the lock so no new exchange lands on a connection being closed.
                    connection.noNewExchanges = true
                    pool.connections.remove(connection)
                }
                // The socket is closed after the connection's lock is released.
                connection.socket!!.closeQuietly()
                if (pool.connections.isEmpty()) pool.cleanupQueue.trigger() // The pool is now empty.
            }

            // A connection will be ready to evict soon.
            idleConnectionCount > 0 -> {
                // Example: keep-alive 300 s, longest idle 120 s, so run again in 180 s.
                return pool.keepAliveDurationNs - longestIdleDurationNs
            }
            // All connections are in use. It'll be at least the keep alive duration 'til we run again.
            inUseConnectionCount > 0 -> {
                return pool.keepAliveDurationNs
            }
            // No connections, idle or in use.
            else -> {
                return -1
            }
        }
        return 0
    }
}
