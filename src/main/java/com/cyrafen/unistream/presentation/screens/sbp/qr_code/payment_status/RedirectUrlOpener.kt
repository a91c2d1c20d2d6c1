/*
 * Wraps the fragment so that each URL passed in opens through its current context.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status

import app.ext.openLink

class RedirectUrlOpener(private val fragment: QrCodePaymentStatusFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        openLink(fragment.requireContext(), url)
    }
}
