package api

import com.cyrafen.unistream.data.dto.TokensDto
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls made on the client without the auth interceptor.
 */
interface ContextApi {

    @POST("api/v2/users/refresh_session")
    suspend fun refreshSession(
        @Query("refresh_token") refreshToken: String
    ): Response<TokensDto>
}
