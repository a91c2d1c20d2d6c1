/*
 * Loads a URL as a Bitmap through Glide, blocking on the request's get() inside a cancellable
 * suspension, and yields null after any thrown failure.
 */
package app.ext

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun getBitmapSuspend(context: Context, imageUrl: String): Bitmap? {
    return suspendCancellableCoroutine { continuation ->
        try {
            val requestBuilder = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
            val target = requestBuilder.submit()
            resumeIfActive(target.get(), continuation)
        } catch (th: Throwable) {
            th.printStackTrace()
            // Resuming only while active avoids resuming a cancelled continuation.
            if (continuation.isActive) continuation.resume(null)
        }
    }
}
