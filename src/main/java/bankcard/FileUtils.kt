package bankcard

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /** Types a document pick can be limited to. */
    enum class MimeType(val mimeType: String) {
        TYPE_PDF("application/pdf")
    }

    /**
     * A local path for [uri]: a file uri's own path; content is copied into the cache directory
     * under its display name. Null when the content cannot be opened.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
        val target = File(context.cacheDir, File(name).name)
        resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
        return target.path
    }
}
