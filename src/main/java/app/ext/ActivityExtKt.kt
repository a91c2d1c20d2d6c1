/*
 * Extension helpers for a FragmentActivity that measure the usable window width and copy a content
 * URI's bytes into a local file through Okio buffers. The two are independent and hold no state.
 */
@file:JvmName("ActivityExtKt")

package app.ext

import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

val FragmentActivity.usableWidth: Int
    get() {
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Example: bounds 1080 wide with a 0 left inset and a 48 right inset gives 1032.
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

fun FragmentActivity.saveUriToFile(uri: Uri, targetFile: File): File? {
    return try {
        // When openInputStream returns null, the whole function returns null without touching the
        // file.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            targetFile.sink().buffer().use {
                it.writeAll(inputStream.source().buffer())
                it.close()
            }
            targetFile
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        null
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
