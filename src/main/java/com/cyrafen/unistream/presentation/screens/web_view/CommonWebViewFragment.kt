/*
 * Shows either a web page or a PDF under a toolbar, choosing what to show by the subtype of the
 * navigation argument. setupView configures the WebView and routes its mail, phone and PDF links
 * away from normal loading. For TitleArgs, and for URLs containing ".pdf", it asks the view model
 * to download a file into the cache directory. observeViewModel then receives that file through
 * pdfFileEvent and either renders it in pdfView or shows a warning dialog.
 */
package com.cyrafen.unistream.presentation.screens.web_view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.FragmentCommonWebViewBinding
import app.ext.dialPhone
import app.ext.setVisible
import app.ext.showAlertDialog
import app.pdf.DefaultSource
import app.webview.CommonWebViewFragmentArgs
import app.webview.QrCodePaymentViewModel
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs.OfferArgs
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs.TitleArgs
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs.UrlArgs
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommonWebViewFragment :
    BaseBindingFragment<QrCodePaymentViewModel, FragmentCommonWebViewBinding>() {

    private val args by navArgs<CommonWebViewFragmentArgs>()

    override val viewModel by viewModel<QrCodePaymentViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommonWebViewBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        // The title can be null, for example for Common, which passes no title.
        commonWebViewToolbarToolbar.title = args.args.title

        val isUrl = args.args is UrlArgs

        // The view@ label lets the branches below hide the WebView itself through this@view, while
        // pdfView is still reached through the outer with(binding).
        webView.apply view@{
            settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                allowFileAccess = true
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request turns into the text "null", which matches no branch below and
                    // is passed to loadUrl.
                    val urlRequest = request?.url.toString()
                    when {
                        urlRequest.contains("mailto:") -> {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlRequest))
                            try {
                                startActivity(i)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        // For "tel:+7123" this dials "+7123".
                        urlRequest.contains("tel:") -> dialPhone(urlRequest.substringAfter("tel:"))
                        urlRequest.contains(".pdf") -> loadPdfFromUrl(urlRequest)
                        else -> {
                            Log.d("TAG_APP", "WebView: $urlRequest")
                            view?.loadUrl(urlRequest)
                        }
                    }

                    // Returning true stops the WebView's own navigation, so the else branch has to
                    // load the page itself.
                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Log.d("TAG_APP", "WebView: ${consoleMessage.message()}")
                    // Returning true marks the message as handled, so it is only logged with this
                    // tag.
                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The loading indicator stays up until progress reaches 100.
                    if (newProgress < 100) showLoading() else hideLoading()
                    super.onProgressChanged(view, newProgress)
                }
            }

            when (val options = args.args) {
                is TitleArgs -> {
                    // The same cache file name is reused on every open. The result arrives later
                    // through pdfFileEvent.
                    val cacheFile = File(requireActivity().cacheDir, "offer.pdf")

                    viewModel.downloadOffer(cacheFile)
                    pdfView.setVisible(true)
                    this@view.setVisible(false)
                }
                is OfferArgs -> {
                    pdfView.setVisible(true)
                    this@view.setVisible(false)
                    // This branch renders from DefaultSource, not from the url held in OfferArgs.
                    pdfView
                        .fromSource(DefaultSource())
                        .password(null)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubleTap(true)
                        .load()
                }
                is UrlArgs -> {
                    // A null url counts as "not a PDF" and is then loaded as an empty string.
                    if (options.url?.contains(".pdf") == true) {
                        loadPdfFromUrl(options.url)
                    } else {
                        loadUrl(options.url.orEmpty())
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.pdfFileEvent.observe(viewLifecycleOwner) {
            // The event is logged for every emission, including null ones.
            analytics.logEvent("doc")
            // A null file shows the warning instead of the PDF viewer.
            if (it == null) {
                requireContext().showAlertDialog(
                    title = getString(R.string.title_warning),
                    message = getString(R.string.web_view_error)
                )
            } else {
                binding.pdfView.setVisible(true)
                binding.webView.setVisible(false)
                binding.pdfView
                    .fromFile(it)
                    .password(null)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubleTap(true)
                    .load()
            }
        }
    }

    /**
     * Strings that URLUtil rejects are ignored without feedback. runCatching also absorbs the
     * IllegalStateException that requireActivity throws when the fragment is not attached. Every
     * download writes to the same "file-from-url.pdf" path, so a later download replaces the
     * earlier file.
     */
    private fun loadPdfFromUrl(urlString: String?) = runCatching {
        if (URLUtil.isValidUrl(urlString)) {
            urlString?.let {
                val cacheFile = File(requireActivity().cacheDir, "file-from-url.pdf")
                viewModel.downloadPdf(it, cacheFile)
            }
        }
    }.onFailure { it.printStackTrace() }

    override fun isAdjustResize(): Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
