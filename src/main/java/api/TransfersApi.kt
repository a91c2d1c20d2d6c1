package api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The payment gateway's card authorization, with its fields in the order MainRepositoryImpl
 * passes them.
 */
interface TransfersApi {

    @FormUrlEncoded
    @POST("/webapi/Authorize")
    suspend fun authorizePayment(
        @Field("action") action: String,
        @Field("id") orderId: String,
        @Field("pan") pan: String,
        @Field("month") month: String,
        @Field("year") year: String,
        @Field("cvc") cvc: String,
        @Field("sector") sector: String,
        @Field("type") type: String,
        @Field("name") name: String,
        @Field("signature") signature: String,
        @Field("get_token") getToken: String
    ): Response<Unit>
}
