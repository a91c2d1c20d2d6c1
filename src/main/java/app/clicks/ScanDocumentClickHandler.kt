/*
 * Click handler that clears the scan view's file-attached flag, then passes the clicked view to
 * its optional remove listener.
 */
package app.clicks

import android.view.View
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView

class ScanDocumentClickHandler(private val  scanDocumentView: ScanDocumentView) : (View) -> Unit {
    override fun invoke(view: View) {
        scanDocumentView.fileAttach = false
        scanDocumentView.removeClickListener?.invoke(view)
    }
}
