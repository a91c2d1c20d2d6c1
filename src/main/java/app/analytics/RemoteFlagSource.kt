/*
 * Suspending source for one remote flag and one remote string.
 */
package app.analytics

interface RemoteFlagSource {
    suspend fun fetchFlag(): Result<Boolean>
    suspend fun fetchString(): Result<String>
}
