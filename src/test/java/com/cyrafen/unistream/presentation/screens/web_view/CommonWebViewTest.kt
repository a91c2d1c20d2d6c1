package com.cyrafen.unistream.presentation.screens.web_view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links tapped in a page of the common web view: a phone link dials, a PDF link shows the document. */
@RunWith(RobolectricTestRunner::class)
class CommonWebViewTest : AppRun() {

    @Test
    fun phoneLinksDialTheNumberAndPdfLinksShowTheDocument() {
        val activity = open(R.id.nav_info)
        activity.findViewById<View>(R.id.feesView)!!.performClick()
        idle()
        val web = activity.findViewById<WebView>(R.id.webView)!!
        fun tap(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(tap("tel:+78000000000"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78000000000", dial.dataString)
        tap(server.url().trimEnd('/') + "/offer?name=offer.pdf")
        idle()
        assertTrue(activity.findViewById<View>(R.id.pdfView)!!.isShown)
        assertEquals(false, web.isShown)
    }
}
