package app.core.support

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/**
 * What App hands to AppsFlyer's init: the install attribution it reports is only logged.
 */
object AppsFlyerConfig {

    val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            Log.d("APPSFLYER", "conversion: $data")
        }

        override fun onConversionDataFail(error: String?) {
            Log.d("APPSFLYER", "conversion failed: $error")
        }

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            Log.d("APPSFLYER", "attribution: $data")
        }

        override fun onAttributionFailure(error: String?) {
            Log.d("APPSFLYER", "attribution failed: $error")
        }
    }
}
