package app.core.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import util.orFalse
import app.ext.isOnline

/**
 * Implementation of [BroadcastReceiver] for receiving changes in the device connection state.
 * The [callback] function will be called whenever the state of the device's internet connection changes.
 */
class ConnectivityReceiver(
    private val callback: (isOnline: Boolean, isUsingVpn: Boolean) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context reports not using VPN, because a null result from isUsingVpn becomes
        // false here.
        callback(context.isOnline(), context.isUsingVpn().orFalse())
    }

    /**
     * Returns null when the context is null, there is no active network, or its capabilities are
     * unavailable.
     */
    private fun Context?.isUsingVpn(): Boolean? {
        if (this == null) return null

        return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .run { activeNetwork?.let(::getNetworkCapabilities) }
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
