/*
 * Lets the user enter or scan a card and confirm it through the view model, which may answer with
 * a web page. Card changes enable the button and reach the view model, and card.io scan results
 * fill in the number. Observers show loading and errors, and navigate to the flip or error screen.
 * When the WebView starts a page under the result prefix, TransferWebViewClient restores the card
 * form. It then passes the URL to dispatchTransferResult with the view model's status and error
 * setters.
 */
package com.cyrafen.unistream.presentation.screens.transfer.edit.card

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.CardComponent
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import app.binding.CardWebViewBinding
import app.placeholder.ActionFlipToOperationDetails
import app.ext.dispatchTransferResult
import app.ext.hideKeyboard
import app.ext.localizeError
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.directions.transfer.TransferEditCardFragmentArgs
import app.directions.transfer.TransferEditCardToFlipDirections
import app.directions.transfer.TransferEditCardToTransferErrorDirections
import app.directions.transfer.TransferEditCardViewModel

class TransferEditCardFragment :
    BaseBindingFragment<TransferEditCardViewModel, CardWebViewBinding>() {

    companion object {
        /** The card scanner's request code; onActivityResult does not compare it. */
        const val REQUEST_CODE = 684
    }

    private val args: TransferEditCardFragmentArgs by navArgs()
    /**
     * Created lazily with args.data, so the navigation arguments must be in place before the view
     * model is first touched.
     */
    override val viewModel by viewModel<TransferEditCardViewModel> { parametersOf(args.data) }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardWebViewBinding {
        return CardWebViewBinding.inflate(inflater, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null intent, or one without the scan extra, leaves the card untouched.
        if (intent?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
            val result: CreditCard? = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            // Only the number is filled in; the scan does not require expiry, so validity keeps
            // whatever was typed.
            if (result != null) binding.card.setNumber(result.cardNumber)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        analytics.logEvent("edit_recipient_card")

        card.apply {
            setOnCardDataChangeListener { state ->
                val cardIsValid = state != CardComponent.CardState.NONE
                button.setEnabledWithDimming(cardIsValid)
                viewModel.showCardInfo(cardNumber, validity, state)
            }
            setOnScanChangeListener {
                // The scanner asks only for the number: expiry, CVV, postal code and holder name
                // are off, and no image is returned. The app theme is kept and the language comes
                // from language_code.
                Intent(requireContext(), CardIOActivity::class.java).apply {
                    putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
                    putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
                    putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
                    putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
                    putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, false)
                    putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
                    putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, getString(R.string.language_code))
                    putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                }.also { intent -> startActivityForResult(intent, 684) }
            }
        }
        button.setEnabledWithDimming(false)

        button.setOnClickListener {
            it.hideKeyboard()
            viewModel.confirmCard(binding.card.cardNumber, binding.card.validity)
        }

        // Scripts and DOM storage are on, file access from and between file URLs is off, and
        // content access stays on.
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            allowContentAccess = true
        }
        // The client gets the binding and this fragment so it can swap views and reach the view
        // model.
        webView.webViewClient = TransferWebViewClient(binding, this@TransferEditCardFragment)
    }

    override fun observeViewModel() = with(viewModel) {
        // The screen's loading dialog, not the view model's setters (which would post to loading again).
        loading.observe(viewLifecycleOwner) { if (it == true) this@TransferEditCardFragment.showLoading() else this@TransferEditCardFragment.hideLoading() }
        successMessage.observe(viewLifecycleOwner) { url ->
            with(binding) {
                // An empty URL shows the card form and hides the WebView; any non-empty one does
                // the reverse.
                scrollView.setVisible(url.isEmpty())
                webView.setVisible(url.isNotEmpty())
                webView.loadUrl(url)
            }
        }
        errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showAlertDialog(
                    context,
                    title = getString(R.string.title_error),
                    message = requireContext().localizeError(message),
                    positiveRes = R.string.button_ok
                )
            }
        }
        operationStatus.observe(viewLifecycleOwner) { operation ->
            analytics.logEvent(if (operation != null) "success" else "error")
            // The route's result and close destination are set anew on each status, so they match
            // the latest one.
            val route = FlipRoute.EDIT_TRANSFER
            route.result = operation != null
            // A null operation means failure: result is false and the details screen falls back to
            // the operation from the view model's args.
            route.closeDestination = ActionFlipToOperationDetails(operation ?: viewModel.args.operation)
            navigateTo(TransferEditCardToFlipDirections(route))
        }
        // popToError is handed straight to the error screen's directions.
        transferError.observe(viewLifecycleOwner) { popToError ->
            navigateTo(TransferEditCardToTransferErrorDirections(popToError))
        }
    }

    class TransferWebViewClient(
        private val binding: CardWebViewBinding, private val fragment: TransferEditCardFragment
    ) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Log.d("TAG_APP", "onPageStarted: $url")
            // Only addresses under the result prefix are handled; any other page loads with no
            // extra action.
            if (url.startsWith("https://mobile-transfers.example")) {
                binding.scrollView.setVisible(true)
                binding.webView.setVisible(false)
                // The URL is the receiver of dispatchTransferResult, which gets the two setters as
                // function references.
                fragment.viewModel.run { url.dispatchTransferResult(::setOperationStatus, ::setTransferError) }
            }
            super.onPageStarted(view, url, favicon)
        }
    }

}
