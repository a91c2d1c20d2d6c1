/*
 * Reports a failed Remote Config fetch to the waiting continuation as a Failure carrying the
 * exception and code 0.
 */
package app.services

import com.google.android.gms.tasks.OnFailureListener
import app.analytics.RemoteConfigData
import app.analytics.Result
import kotlinx.coroutines.CancellableContinuation
import app.ext.resumeIfActive

class FetchFailureListener(
    private val continuation: CancellableContinuation<Result<RemoteConfigData>>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        resumeIfActive(Result.Failure(e, 0), continuation)
    }
}
