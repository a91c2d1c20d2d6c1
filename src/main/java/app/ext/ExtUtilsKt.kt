/*
 * Small helpers for coroutines and units: a debouncer bound to a lifecycle scope, density-based dp
 * conversions, and a guarded continuation resume.
 */
@file:JvmName("ExtUtilsKt")

package app.ext

import android.content.res.Resources
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun debounce(
    delayMs: Long = 500L,
    scope: LifecycleCoroutineScope,
    action: (Any?) -> Unit
): (Any?) -> Unit {

    var debounceJob: Job? = null
    val beforeAction: ((Any?) -> Unit)? = null

    return { param: Any? ->

        beforeAction?.invoke(param)

        // Each call cancels the pending job, so only the last call within delayMs runs action,
        // using that call's param. Ending the scope cancels it too.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(delayMs)
            action.invoke(param)
        }
    }
}

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.dpToPxFloat(): Float = (this * Resources.getSystem().displayMetrics.density)

fun <T> resumeIfActive(param: T, continuation: CancellableContinuation<T>) {
    // Resuming is skipped once the continuation is cancelled or already resumed.
    if (continuation.isActive) {
        continuation.resume(param)
    }
}
