package app.info

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.navigation.webview.ActionInfoToCommonWebView
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs

/** The information screen: each row opens a page in the in-app web view, or the problems list. */
class InfoViewModel : BaseViewModel() {

    /** Where the screen goes next. */
    val navigation = MutableLiveEvent<NavDirections>()

    fun navigateFees() = openPage(R.string.info_fees, "https://mobile-transfers.provider.example/information/tarifs.html")

    fun navigateLimits() = openPage(R.string.info_limits, "https://mobile-transfers.example/information/limits.html")

    fun navigateCancellation() =
        openPage(R.string.info_cancellation, "https://mobile-transfers.transfers.example/information/cancellation.html")

    fun navigateChat() = navigation.postValue(ActionOnlyNavDirections(R.id.action_nav_info_to_occurringProblemsFragment))

    fun navigateInfoChanges() = openPage(R.string.info_changes, "https://transfers.example/information/changes.html")

    private fun openPage(titleRes: Int, url: String) = navigation.postValue(
        ActionInfoToCommonWebView(WebViewArgs.UrlArgs(getKoin().get<Context>().getString(titleRes), url))
    )
}
