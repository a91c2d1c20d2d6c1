/*
 * Keeps the device's Firebase messaging token in local preferences under a single key. One call
 * deletes the token and blanks the stored value. The other asks Firebase for the current token,
 * suspends until a task listener resumes it, and stores the token on success. Both calls leave the
 * caller's thread and run on the default dispatcher.
 */
package push

import app.analytics.RemoteFlagSource
import app.analytics.Result
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrafen.unistream.data.local.Prefs
import app.ext.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PushTokenImpl(
  context: Context,
  private val prefs: Prefs
) : RemoteFlagSource {
  private val firebaseMessaging: FirebaseMessaging?

  init {
    Log.d("MOBILE_SERVICES", "PushTokenImpl: FirebaseMessaging")
    firebaseMessaging = FirebaseMessaging.getInstance()
  }

  /**
   * Errors thrown while starting the deletion or writing preferences come back as Failure rather
   * than being thrown.
   */
  override suspend fun fetchFlag(): Result<Boolean> = withContext(Dispatchers.Default) {
    try {
      // The task returned here is not awaited, so Success means the deletion was started and the
      // stored token was blanked.
      firebaseMessaging?.deleteToken()
      prefs.saveString("PREF_PUSH_TOKEN", "")
      Result.Success(true)
    } catch (th: Throwable) {
      Result.Failure(th)
    }
  }

  override suspend fun fetchString(): Result<String> = withContext(Dispatchers.Default) {
    // The coroutine stays suspended until one of the listeners below resumes it with a result.
    suspendCancellableCoroutine<Result<String>> { continuation ->
      firebaseMessaging?.token?.apply {
        // A failed task reaches both listeners, so each one resumes only through resumeIfActive.
        addOnCompleteListener(TokenResultListener(continuation, this@PushTokenImpl))?.apply {
          addOnFailureListener(TokenFailureListener(continuation))
        }
      }
    }
  }

  private class TokenResultListener(
    private val continuation: CancellableContinuation<Result<String>>,
    private val pushToken: PushTokenImpl
  ) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
      val result: Result<String> = if (task.isSuccessful) {
        // A successful task with a null result stores an empty string.
        val resultToken = task.result ?: ""

        pushToken.prefs.saveString("PREF_PUSH_TOKEN", resultToken)
        Log.d("MOBILE_SERVICES", "PushToken: ${task.result ?: ""}")
        // The returned value is the raw task result, not the empty-string fallback that was
        // stored.
        Result.Success(task.result)
      } else {
        // Carries the exception's cause when it has one, else the exception itself, with code 0.
        Result.Failure(task.exception?.cause ?: task.exception, 0)
      }
      resumeIfActive(result, continuation)
    }
  }

  private class TokenFailureListener(private val continuation: CancellableContinuation<Result<String>>) : OnFailureListener {
    override fun onFailure(e: Exception) {
      resumeIfActive(Result.Failure(e, 0), continuation)
    }
  }
}
