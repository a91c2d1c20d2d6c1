/*
 * Lets the user enter a bank card, either by typing into the card component or from a card-scan
 * activity result, and then continues the flow in an embedded web page. The ready button starts
 * disabled, and a click asks the view model to complete the step. The view model's webUrl then
 * swaps the native form for the WebView. When the WebView starts loading a page on the transfers
 * host, the form comes back and the URL is turned into an order result or an error, both handed
 * back to the view model. Error events open the transfer error screen, and a true close event pops
 * the back stack.
 */
package com.cyrafen.unistream.presentation.screens.card.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.q_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.CardComponent
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.base.BaseBindingFragment
import app.binding.CardWebBinding
import app.ext.dispatchTransferResult
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.viewmodel.card.AddCardViewModel
import app.viewmodel.card.OrderCallback
import addcard.TransferErrorAction
import app.viewmodel.card.TransferErrorCallback
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import cardinput.CardDataChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.ScreenActionHandler

class AddCardFragment : BaseBindingFragment<AddCardViewModel, CardWebBinding>() {
    override val viewModel: AddCardViewModel by viewModel()

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardWebBinding {
        val rootView = inflater.inflate(R.layout.fragment_add_card, container, false)
        // missingId always holds the id being looked up next, so a null lookup falls through to
        // the exception naming that view; e.g. if the toolbar exists but cardView does not, the
        // message names cardView.
        var missingId = R.id.addCardToolbar
        // The toolbar is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById<UniAppBar>(rootView, R.id.addCardToolbar) != null) {
            missingId = R.id.cardView
            val cardView = ViewBindings.findChildViewById<CardComponent>(rootView, R.id.cardView)
            if (cardView != null) {
                missingId = R.id.conditionView
                if (ViewBindings.findChildViewById<TextView>(rootView, R.id.conditionView) != null) {
                    missingId = R.id.mainContentView
                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.mainContentView)
                    if (scrollView != null) {
                        missingId = R.id.readyButton
                        val actionButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.readyButton)
                        if (actionButton != null) {
                            missingId = R.id.webView
                            val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.webView)
                            if (webView != null) {
                                // The root is cast to CoordinatorLayout, so a layout with another
                                // root type fails here with a ClassCastException.
                                return CardWebBinding(
                                    rootView as CoordinatorLayout,
                                    cardView,
                                    scrollView,
                                    actionButton,
                                    webView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes are not inspected; only the presence of the scan extra
        // selects this branch, and only the card number is copied into the card component.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)?.let { cardIO ->
                binding.card.setNumber(cardIO.cardNumber)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "Deprecation")
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent("new_card")
        // Asks for the soft keyboard on whichever view the activity has focused at setup; with no
        // focused view nothing happens.
        activity?.currentFocus?.let {
            (it.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.card.apply {
            setOnCardDataChangeListener(CardDataChangeListener(this@AddCardFragment, binding))
            setOnScanChangeListener(ScreenActionHandler(this@AddCardFragment))
        }

        binding.actionButton.apply {
            // Starts disabled with dimming; clicks are wired now but have effect only once
            // something enables the button.
            setEnabledWithDimming(false)
            setOnClickListener { viewModel.onCompletedClicked() }
        }

        // JavaScript and DOM storage are on for the card page, while file and file-URL access are
        // off and content access is on.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            allowContentAccess = true
        }
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    Log.d("TAG_APP", "onPageStarted: $url")
                    // Returning to the transfers host ends the card form and carries its result
                    if (url.startsWith("https://mobile-transfers.example", false)) {
                        // Undoes the swap made by the webUrl observer, so the native form is
                        // visible again while the result is processed.
                        binding.scrollView.setVisible(true)
                        binding.webView.setVisible(false)
                        // The URL is parsed into either an order result or an error, each
                        // delivered to the view model through its callback wrapper.
                        url.dispatchTransferResult(
                            onOperationResult = OrderCallback(viewModel),
                            onError = TransferErrorCallback(viewModel)
                        )
                    }
                    // Called for every URL, matching or not, so the default page-start handling
                    // always runs after the host check.
                    super.onPageStarted(view, url, favicon)
                }
            }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            closeEvent.observe(viewLifecycleOwner) {
                // A false close event is ignored; only true leaves the screen.
                if (it) {
                    q_2.o(this@AddCardFragment).popBackStack()
                }
            }
            webUrl.observe(viewLifecycleOwner) { htmlString ->
                binding.apply {
                    // An empty value shows the form and hides the WebView, and a non-empty value
                    // does the opposite; loadUrl runs in both cases.
                    scrollView.setVisible(htmlString.isEmpty())
                    webView.setVisible(htmlString.isNotEmpty())
                    webView.loadUrl(htmlString)
                }
            }
            errors.observe(viewLifecycleOwner) { error: TransferError ->
                navigateTo(TransferErrorAction(error))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
