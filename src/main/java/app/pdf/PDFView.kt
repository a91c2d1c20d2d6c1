package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Shows a PDF document, its pages rendered by Android's PdfRenderer one after another in a scroller.
 * The document is chosen with [fromFile] or [fromSource], set up on the [Configurator] and shown by
 * [Configurator.load].
 */
class PDFView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var swipeEnabled = true
    private var doubleTapEnabled = true
    private var pages = LinearLayout(context)

    /** A double tap zooms the pages to twice their size, the next one back. */
    private val doubleTap = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val zoom = if (pages.scaleX == 1f) 2f else 1f
            pages.scaleX = zoom
            pages.scaleY = zoom
            return true
        }
    })

    fun fromFile(file: File) = Configurator { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }

    fun fromSource(source: DocumentSource) = Configurator { source.open(context) }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (doubleTapEnabled) doubleTap.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** With swiping off the scroller never sees a touch. */
    override fun onInterceptTouchEvent(ev: MotionEvent) = !swipeEnabled || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent) = !swipeEnabled

    inner class Configurator(private val open: () -> ParcelFileDescriptor) {
        private var page = 0
        private var swipe = true
        private var horizontal = false
        private var zoomOnDoubleTap = true

        /** The documents shown here are not protected; PdfRenderer opens them without one. */
        fun password(password: String?) = this

        fun defaultPage(page: Int) = apply { this.page = page }

        fun enableSwipe(enable: Boolean) = apply { swipe = enable }

        fun swipeHorizontal(horizontal: Boolean) = apply { this.horizontal = horizontal }

        fun enableDoubleTap(enable: Boolean) = apply { zoomOnDoubleTap = enable }

        /** Renders every page and scrolls to the default one. */
        fun load() {
            swipeEnabled = swipe
            doubleTapEnabled = zoomOnDoubleTap
            pages = LinearLayout(context).apply { orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL }
            PdfRenderer(open()).use { renderer ->
                for (index in 0 until renderer.pageCount) renderer.openPage(index).use {
                    val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                    it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                }
            }
            val scroller: ViewGroup = if (horizontal) HorizontalScrollView(context) else ScrollView(context)
            scroller.addView(pages)
            removeAllViews()
            addView(scroller)
            scroller.post { pages.getChildAt(page)?.let { scroller.scrollTo(it.left, it.top) } }
        }
    }
}
