package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs

/** The common web view's argument: what to show, under the key "data" the actions to it use. */
data class CommonWebViewFragmentArgs(val args: WebViewArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonWebViewFragmentArgs = CommonWebViewFragmentArgs(bundle.getSerializable("data") as WebViewArgs)
    }
}
