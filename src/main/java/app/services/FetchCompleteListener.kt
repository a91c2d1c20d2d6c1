/*
 * Turns the completion of a Remote Config fetch task into a Result and passes it to the coroutine
 * waiting on the continuation.
 */
package app.services

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.analytics.RemoteConfigData
import app.analytics.Result
import kotlinx.coroutines.CancellableContinuation
import app.ext.resumeIfActive

class FetchCompleteListener<TResult>(private val continuation: CancellableContinuation<Result<RemoteConfigData>>, private val config: FirebaseRemoteConfig) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // A successful task yields both keys, read from the config at completion time. Otherwise
        // the task's exception, which may be null, becomes a Failure with code 0.
        resumeIfActive(
            if (task.isSuccessful) Result.Success(
                RemoteConfigData(
                    signatureKey = config.getString("android_signature_key"),
                    storeVersionCode = config.getLong("android_latest_version_code")
                )
            ) else Result.Failure(task.exception?.fillInStackTrace(), 0),
            continuation
        )
    }
}
