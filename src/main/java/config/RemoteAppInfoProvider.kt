package config

import app.analytics.RemoteConfigSource
import app.nav.log.RemoteConfigCheck
import com.cyrafen.unistream.presentation.root.RootActivity

/**
 * Runs the remote-config check for the root screen: stores the signature key it hands out and
 * offers an update when the store has a newer version.
 */
class RemoteAppInfoProvider(private val configSource: RemoteConfigSource) {

    suspend fun checkRemoteConfig(activity: RootActivity) = RemoteConfigCheck(configSource, activity).check()
}
