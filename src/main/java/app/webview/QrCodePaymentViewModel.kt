package app.webview

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The common web view's documents: the offer or a PDF link is downloaded into the given file, which
 * pdfFileEvent hands back (null when the download failed).
 */
class QrCodePaymentViewModel : BaseViewModel() {

    val pdfFileEvent = MutableLiveEvent<File?>()

    fun downloadOffer(file: File) {
        launch {
            val offer = api.getOffer()
            if (offer is RequestState.ValueWithUrl) download(offer.value!!.url, file) else pdfFileEvent.postValue(null)
        }
    }

    fun downloadPdf(url: String, file: File) {
        launch { download(url, file) }
    }

    private suspend fun download(url: String, file: File) {
        showLoading()
        val body = (api.getDocument(url) as? RequestState.ValueWithUrl)?.value
        val saved = body?.let { b -> withContext(Dispatchers.IO) { file.apply { outputStream().use { b.byteStream().copyTo(it) } } } }
        hideLoading()
        pdfFileEvent.postValue(saved)
    }
}
