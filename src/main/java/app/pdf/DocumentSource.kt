package app.pdf

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File

/** Where a [PDFView] reads its document from. */
interface DocumentSource {
    fun open(context: Context): ParcelFileDescriptor
}

/**
 * The document the app carries with it: the offer for Kazakhstan (assets/offer-kz.pdf). PdfRenderer
 * needs a seekable file, so the asset is copied into the cache first.
 */
class DefaultSource : DocumentSource {
    override fun open(context: Context): ParcelFileDescriptor {
        val file = File(context.cacheDir, "offer-kz.pdf")
        context.assets.open("offer-kz.pdf").use { input -> file.outputStream().use { input.copyTo(it) } }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
}
