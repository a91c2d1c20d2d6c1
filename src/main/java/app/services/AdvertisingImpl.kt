/*
 * Looks up the device advertising ID once, in a background coroutine started at construction, and
 * serves the result through getId.
 */
package app.services

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.analytics.CardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AdvertisingImpl(context: Context) : CardRepository, CoroutineScope {
    /**
     * Volatile because the IO coroutine writes this field while getId may read it on another
     * thread.
     */
    @Volatile
    private var advertisingInfo: AdvertisingIdClient.Info? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    init {
        launch { advertisingInfo = try { AdvertisingIdClient.getAdvertisingIdInfo(context) } catch (e: Exception) { e.printStackTrace(); null } }
    }

    /**
     * Returns null until the lookup has finished, and also when it failed.
     */
    override fun getId(): String? {
        return this.advertisingInfo?.id
    }
}
