package com.cyrafen.unistream.presentation.screens.web_view

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class WebViewArgs(
    val title: String?,
    val url: String? = null
) : Serializable {
    class TitleArgs(title: String?) : WebViewArgs(title)
    class UrlArgs(title: String?, url: String) : WebViewArgs(title, url)
    class OfferArgs : WebViewArgs(
        title = "",
        url = "https://company.example/support/rules/docs/offer-kz.pdf"
    ) {
        /**
         * OFFER is one shared instance with an empty title.
         */
        companion object {
            val OFFER = OfferArgs()
        }
    }
}
