/*
 * Holds a signature key and a store version code from remote configuration.
 */
package app.analytics

data class RemoteConfigData(
    val signatureKey: String,
    val storeVersionCode: Long
)
