/*
 * Suspending source that fetches remote configuration, wrapped in a Result.
 */
package app.analytics

interface RemoteConfigSource {
    suspend fun fetchConfig(): Result<RemoteConfigData>
}
