/*
 * Starts analytics and attribution SDKs, then the Koin container, when the process is created.
 * onCreate activates AppMetrica and starts AppsFlyer with a shared conversion listener. It puts
 * the Android ID and the wlan0 hardware address into MyTracker's custom parameters before
 * initTracker runs, and starts Koin last with six modules.
 */
package com.cyrafen.unistream

import android.app.Application
import app.BuildConfig
import app.core.support.AppsFlyerConfig
import app.di.appModule
import app.di.AppModule2.module as appModule2
import app.di.dataModule
import app.di.featureModule
import app.di.featureModule2
import app.di.DataModules.storageModule
import app.ext.getAndroidId
import com.appsflyer.AppsFlyerLib
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import strings.StringUtils
import java.net.NetworkInterface
import java.util.Collections

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // The AppMetrica key comes from BuildConfig, and activation comes before activity
        // auto-tracking is enabled.
        val config = YandexMetricaConfig
            .newConfigBuilder(BuildConfig.APPMETRICA_API_KEY)
            .build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerConfig.conversionListener, applicationContext)
        AppsFlyerLib.getInstance().start(this)

        val trackerParams = MyTracker.getTrackerParams()
        trackerParams.setCustomParam("android_id", this.getAndroidId())
        trackerParams
            .setCustomParam(
                // MAC address of the wlan0 interface, or null if it can't be read
                "mac", try {
                    var mac: String? = null
                    val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (networkInterface in all) {
                        if (!StringUtils.isEqual(networkInterface.name, "wlan0")) {
                            continue
                        }
                        try {
                            // A wlan0 interface without a hardware address ends the search and
                            // leaves mac null.
                            val bytes = networkInterface.hardwareAddress ?: break
                            val builder = StringBuilder()
                            for (b in bytes) {
                                // Bytes 0x0A and 0xFF give "0A:FF:", and dropping the trailing
                                // colon then yields "0A:FF".
                                builder.append(String.format("%02X:", b))
                            }
                            // An empty address array leaves mac as an empty string, not null.
                            if (builder.isNotEmpty()) {
                                builder.deleteCharAt(builder.length - 1)
                            }
                            mac = builder.toString()
                            break
                        } catch (t: Throwable) {
                            // A failure on this interface is printed and the loop goes on.
                            t.printStackTrace()
                        }
                    }
                    mac
                } catch (t: Throwable) {
                    // Any failure while listing interfaces is printed and the parameter becomes
                    // null.
                    t.printStackTrace()
                    null
                }
            )
            .also {
                // Runs once both custom parameters are set.
                MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", this)
            }

        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(listOf(storageModule, appModule, appModule2, featureModule, dataModule, featureModule2))
        }
    }
}
