/*
 * Turns three fixed help pages into navigation events. Each public open method passes a string
 * resource id and an address to openPage. openPage resolves the title through the Koin-provided
 * Context and posts an ActionInfoToCommonWebView direction on navigation.
 */
package app.navigation.webview2

import android.content.Context
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.navigation.webview.ActionInfoToCommonWebView
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs

/**
 * The occurring-problems list: each row opens the page on that problem in the in-app web view.
 */
class AppViewModel() : BaseViewModel() {

    /** Where the screen goes next. */
    val navigation = MutableLiveEvent<NavDirections>()

    fun openSecure() = openPage(R.string.occurring_problems_error_secure, "https://transfers.example/information/3dsecure.html")

    fun openIdentification() =
        openPage(R.string.occurring_problems_error_identification, "https://transfers.example/information/identification.html")

    fun openVerification() =
        openPage(R.string.occurring_problems_error_verification, "https://transfers.example/information/verification.html")

    /**
     * Context is fetched from Koin on each call rather than kept in a field, so the view model
     * holds no Context reference.
     */
    private fun openPage(titleRes: Int, url: String) = navigation.postValue(
        ActionInfoToCommonWebView(WebViewArgs.UrlArgs(getKoin().get<Context>().getString(titleRes), url))
    )
}
