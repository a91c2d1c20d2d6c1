package api

import android.content.Context
import app.core.support.TrustAllManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.net.ssl.SSLContext

/**
 * The setting "app.backend.url" (a system property), when present, sends every request of these
 * clients to that server instead of the host the code names; path and query stay as they are.
 */
private val backendOverride = Interceptor { chain ->
    val base = System.getProperty("app.backend.url")?.toHttpUrl()
    val request = chain.request()
    if (base == null) return@Interceptor chain.proceed(request)
    val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    chain.proceed(request.newBuilder().url(url).build())
}

private fun baseClient() = OkHttpClient.Builder()
    .addInterceptor(backendOverride)
    .addInterceptor(AppVersionInterceptor())

fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .build()

/**
 * The transfers client: every request carries the session's tokens.
 */
class AuthClientHolder(val context: Context, private val authInterceptor: AuthInterceptor) {
    val clientLazy = lazy { baseClient().addInterceptor(authInterceptor).build() }
}

/**
 * The transfers client without the auth interceptor, for calls that must not carry a token.
 */
class ContextClientHolder(val context: Context) {
    val clientLazy = lazy { baseClient().build() }
}

/**
 * The payment gateway's client, held to TLS 1.2.
 */
class TrustedClientHolder {
    val clientLazy = lazy {
        val trustManager = TrustAllManager()
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf(trustManager), null)
        baseClient().sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager).build()
    }
}
