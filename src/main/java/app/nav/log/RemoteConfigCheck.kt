/*
 * Fetches remote config and, on success, saves its signatureKey through the primary error source,
 * then on the main thread offers an install when the configured store version is newer than the
 * installed one. A failed fetch only prints its stack trace; check() suspends, so it must be
 * called from a coroutine.
 */
package app.nav.log

import androidx.lifecycle.lifecycleScope
import app.ext.openLink
import app.ext.showAlertDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import app.analytics.RemoteConfigSource
import app.analytics.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.NumberUtils

internal class RemoteConfigCheck(private val configSource: RemoteConfigSource, private val activity: RootActivity) {
  suspend fun check() {
    val result = configSource.fetchConfig()
    if (result is Result.Success) {
      activity.viewModel.primaryErrorSource.saveUserId(result.content?.signatureKey ?: "")
      // The version check and dialog run on Main because they use the activity, and the launch is
      // bound to the activity's lifecycle scope.
      activity.lifecycleScope.launch(Dispatchers.Main) {
        // Offer an update when the configured store version is newer than the installed one
        if (NumberUtils.orZero(result.content?.storeVersionCode) >
            activity.packageManager.getPackageInfo(activity.packageName, 0).let {
              // longVersionCode exists from API 28 (P); older devices use the int versionCode
              // widened to Long, so both sides compare as Long.
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                it.longVersionCode
              } else {
                it.versionCode.toLong()
              }
            }) {
          showAlertDialog(activity, activity.getString(R.string.title_warning),
              activity.getString(R.string.root_updates_message),
              {
                activity.openLink("https://play.google.com/store/apps/details?id=com.cyrafen.unistream")
                // The activity is closed after opening the store page.
                activity.finish()
              },
              R.string.button_install)
        }
      }
    } else result.error?.printStackTrace()
  }
}
