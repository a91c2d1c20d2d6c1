package api

import com.cyrafen.unistream.data.dto.toAccessToken
import com.cyrafen.unistream.domen.model.Tokens

/**
 * Trades the stored refresh token for a new pair of tokens. It asks through the client without
 * the auth interceptor, so an expired access token is never sent along.
 */
class AccessTokenRefresher(private val api: ContextApi, private val authInterceptor: AuthInterceptor) {

    /**
     * Returns the new tokens, already saved, or null when the server refuses the refresh token.
     */
    suspend fun refresh(): Tokens? {
        val response = api.refreshSession(authInterceptor.refreshToken)
        if (!response.isSuccessful) return null
        val tokens = response.body().toAccessToken()
        authInterceptor.saveTokens(tokens.accessToken, tokens.refreshToken)
        return tokens
    }
}
