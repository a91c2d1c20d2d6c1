/*
 * Function object that opens a given URL in the common web view from the transfer status screen.
 */
package com.cyrafen.unistream.presentation.screens.transfer.status

import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs
import transfer.ActionTransferStatusToCommonWebView

class UrlOpenHandler(private val statusFragment: TransferStatusFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        // This flag on the view model is set before navigation starts.
        statusFragment.viewModel.isSpmAllowedForking = true
        statusFragment.navigateTo(ActionTransferStatusToCommonWebView(WebViewArgs.UrlArgs("", url)))
    }
}
