package api

import com.cyrafen.unistream.data.local.Prefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session's access token and the chosen language on every request of the transfers
 * client. Both tokens are kept in Prefs, so a session outlives the process.
 */
class AuthInterceptor(val prefs: Prefs) : Interceptor {

    var locale: String = prefs.locale

    val accessToken: String get() = prefs.preferences.getString(PREF_ACCESS_TOKEN, null).orEmpty()

    val refreshToken: String get() = prefs.preferences.getString(PREF_REFRESH_TOKEN, null).orEmpty()

    fun saveTokens(accessToken: String, refreshToken: String) {
        prefs.saveString(PREF_ACCESS_TOKEN, accessToken)
        prefs.saveString(PREF_REFRESH_TOKEN, refreshToken)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept-Language", locale)
        // Before sign-up there is no token, and the request goes without one.
        if (accessToken.isNotEmpty()) builder.header("Authorization", "Bearer $accessToken")
        return chain.proceed(builder.build())
    }

    companion object {
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
    }
}
