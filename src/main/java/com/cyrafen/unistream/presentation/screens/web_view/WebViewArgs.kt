package com.cyrafen.unistream.presentation.screens.web_view

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class WebViewArgs(
    val title: String?,
    val url: String? = null
) : Serializable {
    class TitleArgs(title: String?) : WebViewArgs(title)
    open class UrlArgs(title: String?, url: String) : WebViewArgs(title, url)

    /** A page opened from outside the app (a push or link), shown as a [UrlArgs] without a title. */
    class Common(url: String) : UrlArgs(null, url)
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
