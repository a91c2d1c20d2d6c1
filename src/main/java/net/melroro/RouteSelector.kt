package net.melroro

import app.threading.immutableListOf
import app.threading.toImmutableList
import bg.Address
import bg.EventListener
import bg.HttpUrl
import bg.Route
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects routes to connect to an origin server. Each connection requires a choice of proxy server,
 * IP address, and TLS mode. Connections may also be recycled.
 */
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: RealCall,
    private val eventListener: EventListener
) {
    /* State for negotiating the next proxy to use. */
    private var proxies: List<Proxy> = emptyList()
    /**
     * Index into proxies of the next proxy to try.
     */
    private var nextProxyIndex = 0

    /* State for negotiating the next socket address to use. */
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    /* Route pour tentative de connection qui ont échoué.  */
    private val postponedRoutes = mutableListOf<Route>()

    /**
     * The proxy list is chosen once, when the selector is built.
     */
    init {
        resetNextProxy(address.url, address.proxy)
    }

    /**
     * Tells if this selector has more routes to attempt.
     */
    fun hasNext() = hasNextProxy() || postponedRoutes.isNotEmpty()

    /** Prepares the proxy servers to try. */
    private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
        fun selectProxies(): List<Proxy> {
            // If the user specifies a proxy, try that and only that.
            if (proxy != null) return listOf(proxy)

            // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
            val uri = url.toUri()
            // Without a host, the ProxySelector is skipped and a direct connection is used.
            if (uri.host == null) return immutableListOf(Proxy.NO_PROXY)

            // Try each of the ProxySelector choices until one connection succeeds.
            val proxiesOrNull = address.proxySelector.select(uri)
            // A null or empty selector result still leaves one direct attempt, so proxies is never
            // empty.
            if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)
            return proxiesOrNull.toImmutableList()
        }

        proxies = selectProxies()
        // A new proxy list is always tried from its first entry.
        nextProxyIndex = 0
    }

    /**
     * False once every proxy has been handed out.
     */
    private fun hasNextProxy() = nextProxyIndex < proxies.size

    /**
     * A batch of routes, used in order by advancing nextIndex; exhausted when nextIndex equals the
     * route count.
     */
    class Selection(val routes: List<Route>) {
        var nextIndex: Int = 0

        operator fun hasNext() = nextIndex < routes.size
    }
}
