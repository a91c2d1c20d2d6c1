/*
 * Declares Retrofit calls whose address is fixed at the host root or given at call time through
 * @Url. A relative @Url resolves against the base URL, and an absolute one replaces it. Each
 * returns the raw Response, so HTTP errors show up as status codes rather than exceptions.
 */
package api

import com.cyrafen.unistream.data.dto.SuggestionResultDto
import com.cyrafen.unistream.domen.model.request.SuggestionsReq

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.Response

import okhttp3.ResponseBody

interface PaymentApi {

    @GET
    suspend fun downloadFile(
        @Url url: String
    ): Response<ResponseBody>

    @GET
    suspend fun checkUrl(
        @Url url: String
    ): Response<Unit>

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
        "Authorization: Token YOUR_API_TOKEN"
    )
    @POST
    suspend fun fetchSuggestions(
        @Url url: String,
        @Body request: SuggestionsReq
    ): Response<SuggestionResultDto>

    /**
     * The leading slash resolves from the host root, dropping any path in the base URL. All eleven
     * fields go as strings in a form-encoded body.
     */
    @FormUrlEncoded
    @POST("/webapi/Authorize")
    suspend fun authorizePayment(
        @Field("action") action: String,
        @Field("amount") amount: String,
        @Field("signature") signature: String,
        @Field("id") orderId: String,
        @Field("month") month: String,
        @Field("year") year: String,
        @Field("sector") sector: String,
        @Field("name") name: String,
        @Field("pan") pan: String,
        @Field("cvc") cvc: String,
        @Field("get_token") getToken: String
    ): Response<Unit>

}
