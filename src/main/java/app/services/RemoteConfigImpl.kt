/*
 * Wraps Firebase Remote Config as a suspending fetch. The instance is configured once at
 * construction, and each fetchConfig call fetches and activates, then resumes with a Result built
 * by the two listeners.
 */
package app.services

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cyrafen.unistream.R
import app.analytics.RemoteConfigData
import app.analytics.RemoteConfigSource
import app.analytics.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RemoteConfigImpl : RemoteConfigSource {
    private var firebaseConfig: FirebaseRemoteConfig? = null

    init {
        Log.d("MOBILE_SERVICES", "RemoteConfigImpl: FirebaseRemoteConfig")
        firebaseConfig = FirebaseRemoteConfig.getInstance().apply {
            // A zero interval lets every fetch go to the server instead of reusing a cached
            // result. The XML defaults supply values for keys that were not fetched.
            setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    override suspend fun fetchConfig(): Result<RemoteConfigData> {
        return withContext(Dispatchers.IO) {
            // A failed task triggers both listeners, and each one tries to resume this same
            // continuation with a Failure.
            suspendCancellableCoroutine { continuation ->
                firebaseConfig?.let { conf ->
                    conf.fetchAndActivate()
                        .addOnCompleteListener(FetchCompleteListener<Boolean>(continuation, conf))
                        .addOnFailureListener(FetchFailureListener(continuation))
                }
            }
        }
    }
}
