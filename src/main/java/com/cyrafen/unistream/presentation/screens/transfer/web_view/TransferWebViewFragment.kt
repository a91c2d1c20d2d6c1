/*
 * Shows a web page that posts transfer data to a purchase endpoint and watches for a redirect back
 * to the app. createBinding inflates the layout and builds the binding by hand. setupView
 * configures the WebView and sends the POST. When a page load starts at a URL containing the
 * return address, the URL is passed to the previous screen and this screen closes. onDestroyView
 * stops any load still running.
 */
package com.cyrafen.unistream.presentation.screens.transfer.web_view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingFragment
import app.binding.WebPageBinding
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base2.AppBase
import webtransfer.TransferWebViewArgs

class TransferWebViewFragment : BaseBindingFragment<AppBase, WebPageBinding>() {

    /**
     * Supplies urlPart, which becomes the POST body.
     */
    private val args: TransferWebViewArgs by navArgs()
    override val viewModel: AppBase by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebPageBinding {
        val view = inflater.inflate(R.layout.fragment_transfer_web_view, container, false)
        // missingId records which lookup is running, so the exception names the view that failed;
        // for example, if the toolbar is found but the WebView is not, the message names webView.
        var missingId = R.id.transferWebViewToolbar
        // The toolbar is only checked for presence; the binding keeps just the root layout and the
        // WebView.
        if (ViewBindings.findChildViewById<UniAppBar>(view, missingId) != null) {
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
            if (webView != null) {
                return WebPageBinding(view as ConstraintLayout, webView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun isAdjustResize() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any page still loading when the view goes away.
        binding<WebPageBinding>().webView.stopLoading()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding<WebPageBinding>().webView.let { webView ->
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.settings.loadWithOverviewMode = true
            webView.settings.allowFileAccess = true
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.useWideViewPort = true
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    // Forwards page console output to the debug log; returning true marks the
                    // message as handled.
                    Log.d("TAG_APP", "WebView: " + consoleMessage.message())
                    return true
                }
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    Log.d("TAG_APP", "onPageStarted: $url")
                    // The payment page redirected back: hand the URL to the previous screen and close this one
                    if (url.contains("https://mobile-transfers.payments.example")) {
                        // The safe calls mean nothing is stored if there is no previous entry, but
                        // the pop below still runs.
                        Navigation.findNavController(webView).previousBackStackEntry?.savedStateHandle?.set(
                            "EXTRA_B2P_TRANSFER_URL",
                            url
                        )
                        Navigation.findNavController(webView).popBackStack()
                    }
                    // The base handler runs for every URL, after any navigation above.
                    super.onPageStarted(view, url, favicon)
                }
            }
            // The argument string is sent as the request body, encoded as UTF-8 by toByteArray.
            webView.postUrl("https://pay.best2pay.net/webapi/Purchase", args.urlPart.toByteArray())
        }
    }
}
