/*
 * Declares the backend endpoints as Retrofit suspend functions, covering sessions and
 * registration, cards and bank accounts, transfers, sbp operations, points of sale, banners,
 * notifications and support. Every call returns Retrofit's Response, so non-2xx codes don't throw:
 * callers check isSuccessful and read body or errorBody, while network failures still throw
 * IOException. Nearly all paths are relative and resolve under the base URL's path, which must end
 * with a slash. Several flows span calls on one id: an operation is created, then a confirm call
 * on the same path carries an sms_code. X-Api-Version and Accept-Language are passed per call, so
 * each caller picks the server contract and locale.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.DELETE
import retrofit2.http.Query

import com.cyrafen.unistream.data.dto.AvailableBanksDto
import com.cyrafen.unistream.data.dto.B2pOrderDto
import com.cyrafen.unistream.data.dto.BankAccountLinksDto
import com.cyrafen.unistream.data.dto.BankAccountsWithBalanceDto
import com.cyrafen.unistream.data.dto.BannerDto
import com.cyrafen.unistream.data.dto.CardDto
import com.cyrafen.unistream.data.dto.CardRequisitesDto
import com.cyrafen.unistream.data.dto.CardStatusDto
import com.cyrafen.unistream.data.dto.CountryDto
import com.cyrafen.unistream.data.dto.DocumentTypeDto
import com.cyrafen.unistream.data.dto.EmitterDto
import com.cyrafen.unistream.data.dto.FeeWrapperDto
import com.cyrafen.unistream.data.dto.G3StatusDto
import com.cyrafen.unistream.data.dto.GeoLocationDto
import com.cyrafen.unistream.data.dto.MobileCountryDto
import com.cyrafen.unistream.data.dto.NeedAuthDto
import com.cyrafen.unistream.data.dto.NotificationsDto
import com.cyrafen.unistream.data.dto.OfferDto
import com.cyrafen.unistream.data.dto.OperationDocumentDto
import com.cyrafen.unistream.data.dto.OperationDto
import com.cyrafen.unistream.data.dto.OperationOrderDto
import com.cyrafen.unistream.data.dto.OperationsDto
import com.cyrafen.unistream.data.dto.PhoneTransferBankDto
import com.cyrafen.unistream.data.dto.PosDto
import com.cyrafen.unistream.data.dto.VelriZaDto
import com.cyrafen.unistream.data.dto.SbpConfirmationPushResultDto
import com.cyrafen.unistream.data.dto.SbpDefaultBankAssignmentDto
import com.cyrafen.unistream.data.dto.SbpOperationWrapperDto
import com.cyrafen.unistream.data.dto.SbpOperationsDto
import com.cyrafen.unistream.data.dto.SbpPushDetailsDto
import com.cyrafen.unistream.data.dto.SbpQrCodeDetailsDto
import com.cyrafen.unistream.data.dto.ServerTimeDto
import com.cyrafen.unistream.data.dto.SettingsDto
import com.cyrafen.unistream.data.dto.SuccessDto
import com.cyrafen.unistream.data.dto.TokensDto
import com.cyrafen.unistream.data.dto.TransferPointsDto
import com.cyrafen.unistream.data.dto.UnistreamCardOperationsDto
import com.cyrafen.unistream.data.dto.UserDto
import com.cyrafen.unistream.domen.model.request.AdditionalRequirementsReq
import com.cyrafen.unistream.domen.model.request.AlfaparcelReq
import com.cyrafen.unistream.domen.model.request.AvailableBanksReq
import com.cyrafen.unistream.domen.model.request.BankDepositReq
import com.cyrafen.unistream.domen.model.request.CardDeleteReq
import com.cyrafen.unistream.domen.model.request.CardSaveReq
import com.cyrafen.unistream.domen.model.request.CardToCardReq
import com.cyrafen.unistream.domen.model.request.CardToCashReq
import com.cyrafen.unistream.domen.model.request.CreditPaymentReq
import com.cyrafen.unistream.domen.model.request.FeeReq
import com.cyrafen.unistream.domen.model.request.MobileReq
import com.cyrafen.unistream.domen.model.request.PhoneTransferReq
import com.cyrafen.unistream.domen.model.request.SbpC2BOperationReq
import com.cyrafen.unistream.domen.model.request.SepaReq
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq
import com.cyrafen.unistream.domen.model.request.UnistreamCardToCashReq
import com.cyrafen.unistream.domen.model.request.UserEditReq

import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Retrofit builds the implementation at runtime from these annotations. Each invocation sends one
 * request and suspends until the response arrives. Parameter order in a signature does not affect
 * the request.
 */
interface UnistreamApi {

    @GET("api/v1/offer")
    suspend fun getOffer(): Response<OfferDto>

    /**
     * The refresh token travels in the query string of a POST, and Retrofit sends an empty body.
     * It returns the same TokensDto type that confirmUser yields.
     */
    @POST("api/v2/users/refresh_session")
    suspend fun refreshSession(
        @Query("refresh_token") refreshToken: String
    ): Response<TokensDto>

    @GET("api/v1/sbp_operations/{id}")
    suspend fun getSbpOperation(
        @Path("id") id: String
    ): Response<SbpOperationWrapperDto>

    /**
     * This is the per-id variant of the collection that getClientBindAccounts lists and
     * deleteClientBindAccount removes from. Both values are Int query parameters, so 5000 is sent
     * as max_amount=5000.
     */
    @PATCH("api/v1/sbp_operations/merchants/client_bind_accounts/{id}")
    suspend fun updateClientBindAccount(
        @Path("id") id: String,
        @Query("account_id") accountId: Int,
        @Query("max_amount") maxAmount: Int
    ): Response<Unit>

    /**
     * This is the only path here with a leading slash. It resolves from the host root, so a base
     * URL ending in /prefix/ would lose that prefix for this call alone.
     */
    @POST("/api/v1/operations/{id}/b2p_orders")
    suspend fun createB2pOrder(
        @Path("id") operationId: String
    ): Response<OperationOrderDto>

    /**
     * The converter registered on the Retrofit instance serializes the request body. The version
     * header changes per call, so two callers can hit this path under different contracts.
     */
    @POST("api/v1/operations/universal_loan_repayments")
    suspend fun createUniversalLoanRepayment(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: CreditPaymentReq
    ): Response<OperationDto>

    @GET("api/v1/operations/settings")
    suspend fun getOperationSettings(): Response<SettingsDto>

    /** Values (OperationType.value) of the operation types a past operation can be repeated as. */
    @GET("api/v1/operations/repeatable_types")
    suspend fun getRepeatableOperationTypes(): Response<List<String>>

    @GET("api/v1/operations/{id}/bill")
    suspend fun getOperationBill(
        @Header("X-Api-Version") apiVersion: String,
        @Path("id") id: String
    ): Response<ResponseBody>

    /**
     * This POST sends no body. revokeOperation takes the same operation id and submits an sms_code
     * as a form field.
     */
    @POST("api/v1/operations/{id}/send_revoke_sms")
    suspend fun sendRevokeSms(
        @Path("id") id: String
    ): Response<Unit>

    @POST("api/v1/operations/bank_deposits_alfaparcel_uk")
    suspend fun createAlfaparcelDeposit(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: AlfaparcelReq
    ): Response<OperationOrderDto>

    @GET("api/v1/users/current/sbp_auth")
    suspend fun getSbpAuth(): Response<NeedAuthDto>

    @POST("api/v1/operations/cell_phones")
    suspend fun createMobileOperation(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: MobileReq
    ): Response<OperationOrderDto>

    @POST("api/v1/sbp_operations/{id}/confirm")
    suspend fun confirmSbpOperation(
        @Path("id") id: String
    ): Response<SbpOperationWrapperDto>

    @GET("api/v1/time/now")
    suspend fun getServerTime(): Response<ServerTimeDto>

    @GET("api/v1/users/current/cards")
    suspend fun getCards(): Response<List<CardDto>>

    /**
     * This uses POST, while getCardData returns the same CardRequisitesDto through GET on the same
     * account id.
     */
    @POST("api/v1/bank_accounts_with_balance/{id}/cvc2")
    suspend fun getCardCvc2(
        @Path("id") id: String
    ): Response<CardRequisitesDto>

    /**
     * code_word travels in the form-encoded body, not in the query string.
     */
    @FormUrlEncoded
    @POST("api/v1/bank_accounts")
    suspend fun addBankAccount(
        @Field("code_word") codeWord: String
    ): Response<Unit>

    /**
     * This returns OperationOrderDto, as do the mobile, bank deposit, alfaparcel, card-to-card and
     * SEPA creates. The card_to_cash_transfers, card_payout_transfers, loan repayment and phone
     * transfer creates return OperationDto instead.
     */
    @POST("api/v1/operations")
    suspend fun createCardToCashOperation(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: CardToCashReq
    ): Response<OperationOrderDto>

    /**
     * This shares its path with sendCashierOperationSms and differs only by method: POST there,
     * PATCH here with sms_code in the query. deleteCashierOperation uses the same id.
     */
    @PATCH("api/v1/operations/cashier_operations/{id}/sms_confirmation")
    suspend fun confirmCashierOperationSms(
        @Path("id") id: String,
        @Query("sms_code") smsCode: String
    ): Response<Unit>

    /**
     * It takes the same AdditionalRequirementsReq and returns the same SuccessDto as
     * confirmUserDocuments, but it is scoped to the current device.
     */
    @POST("api/v1/users/current/devices/documents_confirmation")
    suspend fun confirmDeviceDocuments(
        @Body request: AdditionalRequirementsReq
    ): Response<SuccessDto>

    /**
     * This is one of two confirm steps on an sbp operation. Both this call and confirmSbpOperation
     * return the same wrapper, so callers can treat either outcome alike.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_operations/{id}/antifraud_confirm")
    suspend fun confirmSbpAntifraud(
        @Path("id") id: String,
        @Field("sms_code") smsCode: String
    ): Response<SbpOperationWrapperDto>

    @POST("api/v1/users/current/documents_confirmation")
    suspend fun confirmUserDocuments(
        @Body request: AdditionalRequirementsReq
    ): Response<SuccessDto>

    @FormUrlEncoded
    @POST("api/v1/operations/{id}/revoke")
    suspend fun revokeOperation(
        @Path("id") id: String,
        @Field("sms_code") smsCode: String
    ): Response<OperationDto>

    /**
     * Its confirmation is confirmCardToCashTransfer, which posts an sms_code form field to this
     * collection with the returned id.
     */
    @POST("api/v1/operations/card_to_cash_transfers")
    suspend fun createUnistreamCardToCashTransfer(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: UnistreamCardToCashReq
    ): Response<OperationDto>

    @GET("api/v3/countries/for_registration")
    suspend fun getCountriesForRegistration(): Response<List<CountryDto>>

    /**
     * Retrofit percent-encodes the response URL as a query value, so reserved characters such as ?
     * and & do not split the outer query.
     */
    @POST("api/v1/users/current/orders")
    suspend fun createB2pUserOrder(
        @Query("b2p_response_url") b2pResponseUrl: String
    ): Response<B2pOrderDto>

    @GET("api/v3/countries/for_recipient")
    suspend fun getCountriesForRecipient(): Response<List<CountryDto>>

    @Multipart
    @POST("api/v1/users/current/document_photo")
    suspend fun uploadDocumentPhoto(
        @Part file: MultipartBody.Part
    ): Response<Unit>

    @GET("api/v1/sbp_operations/merchants/{id}/qr_details")
    suspend fun getSbpQrDetails(
        @Path("id") id: String
    ): Response<SbpQrCodeDetailsDto>

    /**
     * The locale goes in Accept-Language rather than in FeeReq, so the same request body can be
     * priced under different languages.
     */
    @POST("api/v1/commissions")
    suspend fun getCommissions(
        @Header("Accept-Language") locale: String,
        @Body request: FeeReq
    ): Response<FeeWrapperDto>

    /**
     * card_id is an Int form value, unlike most ids in this interface, which are strings.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_pay")
    suspend fun payBySbp(
        @Field("token_intent_id") tokenIntentId: String,
        @Field("card_id") cardId: Int
    ): Response<Unit>

    @GET("api/v3/countries/for_telecommunications_operators")
    suspend fun getMobileOperatorCountries(
        @Header("X-Api-Version") version: String
    ): Response<List<MobileCountryDto>>

    /**
     * This shares PUT api/v1/users with updateCurrentUser. Here only a Boolean query is sent, as
     * true or false, while that call sends a UserEditReq body.
     */
    @PUT("api/v1/users")
    suspend fun updateUser(
        @Query("agree_to_processing") agreeToProcessing: Boolean
    ): Response<UserDto>

    /**
     * A null card_id or period is left out of the query. Page size is named "per" here but
     * "per_page" on notifications.
     */
    @GET("api/v1/users/current/operations")
    suspend fun getOperations(
        @Header("X-Api-Version") apiVersion: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("card_id") cardId: String?,
        @Query("period") period: String?
    ): Response<OperationsDto>

    @Multipart
    @POST("api/v1/operation_documents")
    suspend fun uploadOperationDocument(
        @Part file: MultipartBody.Part
    ): Response<OperationDocumentDto>

    @POST("api/v1/operations/bank_deposits")
    suspend fun createBankDeposit(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: BankDepositReq
    ): Response<OperationOrderDto>

    /**
     * The amount is preformatted by the caller, for example "150.00". All six fields are required,
     * so an empty comment is still sent as comment=.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_operations")
    suspend fun createSbpOperation(
        @Field("recipient_phone") phoneNumber: String,
        @Field("amount") amount: String,
        @Field("currency_code") currencyCode: String,
        @Field("sender_bank_account_id") senderBankAccountId: String,
        @Field("recipient_bank_id") recipientBankId: String,
        @Field("comment") comment: String
    ): Response<SbpOperationWrapperDto>

    @GET("api/v1/operations/{id}/details")
    suspend fun getOperationDetails(
        @Path("id") id: String
    ): Response<OperationDto>

    /**
     * Unlike the other operation creates, this call sends no X-Api-Version header.
     * confirmCardPayoutTransfer completes it with an sms_code on the returned id.
     */
    @POST("api/v1/operations/card_payout_transfers")
    suspend fun createCardPayoutTransfer(
        @Body request: UnistreamCardReplenishmentReq
    ): Response<OperationDto>

    /**
     * The operation id and the document id fill two separate path segments, and each value is
     * percent-encoded, so a slash inside an id cannot add a segment. The document arrives as raw,
     * fully buffered bytes.
     */
    @GET("api/v1/operations/cashier_operations/{operation_id}/documents/{id}")
    suspend fun getCashierOperationDocument(
        @Path("operation_id") operationId: String,
        @Path("id") documentId: String
    ): Response<ResponseBody>

    /**
     * This is sent as a JSON body, while createSbpOperation and createSbpMe2MeTransfer send form
     * fields, yet all three return SbpOperationWrapperDto.
     */
    @POST("api/v1/sbp_c2_b_operations")
    suspend fun createSbpC2BOperation(
        @Body request: SbpC2BOperationReq
    ): Response<SbpOperationWrapperDto>

    /**
     * This is a POST on the same path getBanners reads. banner_id goes in the query, and the body
     * is empty.
     */
    @POST("api/v1/users/current/banners")
    suspend fun dismissBanner(
        @Query("banner_id") id: String
    ): Response<Unit>

    @GET("api/v3/countries/{id}/phone_transfer_banks")
    suspend fun getPhoneTransferBanks(
        @Path("id") id: String
    ): Response<List<PhoneTransferBankDto>>

    @GET("api/v1/sbp_confirmation_pushes/{id}")
    suspend fun getSbpPushDetails(
        @Path("id") id: String
    ): Response<SbpPushDetailsDto>

    /**
     * bin is sent as a form field, not in the path or query.
     */
    @FormUrlEncoded
    @POST("api/v1/bin_emitter")
    suspend fun getBinEmitter(
        @Field("bin") bin: String
    ): Response<EmitterDto>

    /**
     * This POST has no parameters. confirmBankAccountSms posts the sms_code to the /confirm
     * subpath.
     */
    @POST("api/v1/bank_accounts/sms_confirmation")
    suspend fun requestBankAccountSmsConfirmation(): Response<Unit>

    /**
     * start_date is required. A null endDate drops end_date from the query.
     */
    @GET("api/v1/bank_accounts_with_balance/{bank_account_id}/operations")
    suspend fun getBankAccountOperations(
        @Path("bank_account_id") bankAccountId: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String?
    ): Response<UnistreamCardOperationsDto>

    @POST("api/v1/operations/cashier_operations/{id}/sms_confirmation")
    suspend fun sendCashierOperationSms(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * A null accountId drops account_id, so the list is requested without that filter.
     */
    @GET("api/v1/sbp_operations/merchants/client_bind_accounts")
    suspend fun getClientBindAccounts(
        @Query("account_id") accountId: Int?
    ): Response<BankAccountLinksDto>

    /**
     * text rides in the URL while the photo goes in the multipart body, so long messages lengthen
     * the URL. sendSupportText posts to the same path without a photo.
     */
    @Multipart
    @POST("api/v1/support")
    suspend fun sendSupportMessage(
        @Query("text") text: String,
        @Part photo: MultipartBody.Part
    ): Response<Unit>

    @FormUrlEncoded
    @POST("api/v1/operations/card_payout_transfers/{id}/confirm")
    suspend fun confirmCardPayoutTransfer(
        @Path("id") id: String,
        @Field("sms_code") smsCode: String
    ): Response<OperationDto>

    /**
     * The cards collection is served by four verbs: GET lists, PUT saves, POST creates and DELETE
     * removes. PUT and POST both return the full list.
     */
    @PUT("api/v1/users/current/cards")
    suspend fun saveCard(@Body request: CardSaveReq): Response<List<CardDto>>

    /**
     * This POST shares its path with getClientBindAccounts. decision is sent as true or false in
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_operations/merchants/client_bind_accounts")
    suspend fun submitClientBindDecision(
        @Field("qr_id") qr_id: String,
        @Field("account_id") account_id: Int,
        @Field("decision") decision: Boolean
    ): Response<Unit>

    /**
     * A null b2pOrderId omits b2p_order_id, so the plain operation is requested.
     */
    @GET("api/v1/operations/{id}")
    suspend fun getOperation(
        @Header("X-Api-Version") apiVersion: String,
        @Path("id") id: String,
        @Query("b2p_order_id") b2pOrderId: String?
    ): Response<OperationDto>

    @FormUrlEncoded
    @POST("api/v1/operations/card_to_cash_transfers/{id}/confirm")
    suspend fun confirmCardToCashTransfer(
        @Path("id") id: String,
        @Field("sms_code") smsCode: String
    ): Response<OperationDto>

    /**
     * Paging takes only a page number here, and no page size is sent.
     */
    @GET("api/v1/sbp_operations")
    suspend fun getSbpOperations(
        @Query("page") page: Int
    ): Response<SbpOperationsDto>

    /**
     * All five form fields are required strings, and currency_code is given as text rather than a
     * number.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_me2_me_in_transfer_operations")
    suspend fun createSbpMe2MeTransfer(
        @Field("bank_account_id") bankAccountId: String,
        @Field("amount") amount: String,
        @Field("currency_code") currencyCode: String,
        @Field("sender_bank_id") senderBankId: String,
        @Field("comment") comment: String
    ): Response<SbpOperationWrapperDto>

    /**
     * All four values go in the query. Because none is nullable, an empty middle name is still
     * sent as recipient_middle_name=.
     */
    @PATCH("api/v1/operations/{id}")
    suspend fun updateOperation(
        @Header("X-Api-Version") apiVersion: String,
        @Path("id") operationId: String,
        @Query("card_token") cardToken: String,
        @Query("recipient_first_name") recipientFirstName: String,
        @Query("recipient_middle_name") recipientMiddleName: String,
        @Query("recipient_last_name") recipientLastName: String
    ): Response<OperationDto>

    /**
     * This is the text-only form of sendSupportMessage: the same path and query, but no multipart
     * body.
     */
    @POST("api/v1/support")
    suspend fun sendSupportText(@Query("text") text: String): Response<Unit>

    @POST("api/v1/operations/card_to_cards")
    suspend fun createCardToCardOperation(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: CardToCardReq
    ): Response<OperationOrderDto>

    @FormUrlEncoded
    @POST("api/v1/bank_accounts/sms_confirmation/confirm")
    suspend fun confirmBankAccountSms(
        @Field("sms_code") smsCode: String
    ): Response<Unit>

    /**
     * The operation id goes in the path. The version header is supplied per call.
     */
    @GET("api/v1/operations/{id}/g3_status")
    suspend fun getG3Status(
        @Header("X-Api-Version") apiVersion: String,
        @Path("id") id: String
    ): Response<G3StatusDto>

    @GET("api/v1/users/current")
    suspend fun getCurrentUser(): Response<UserDto>

    /**
     * All seven filters are required strings, so an empty promo code is still sent as promo_code=.
     */
    @GET("api/v1/pos")
    suspend fun getPos(
        @Header("X-Api-Version") apiVersion: String,
        @Query("recipient_country_code") recipientCountryCode: String,
        @Query("card_bin") cardBin: String,
        @Query("payment_type") paymentType: String,
        @Query("promo_code") promoCode: String,
        @Query("amount") amount: String,
        @Query("currency_id") currencyId: String,
        @Query("transfer_type") transferType: String
    ): Response<PosDto>

    /**
     * recipient_phone is the only input, sent in the query string.
     */
    @GET("api/v1/sbp_operations/recipient_banks")
    suspend fun getSbpRecipientBanks(
        @Query("recipient_phone") recipientPhone: String
    ): Response<VelriZaDto>

    @POST("api/v1/operations/sepa_transfers")
    suspend fun createSepaTransfer(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: SepaReq
    ): Response<OperationOrderDto>

    /**
     * Both ids are form fields, so the caller must already hold a bank account id.
     */
    @FormUrlEncoded
    @POST("api/v1/users/current/sbp_banks/add")
    suspend fun addSbpBank(
        @Field("bank_id") bankId: String,
        @Field("bank_account_id") bankAccountId: String
    ): Response<Unit>

    @GET("api/v3/countries/{id}")
    suspend fun getCountry(
        @Header("X-Api-Version") apiVersion: String,
        @Path("id") id: String
    ): Response<CountryDto>

    @GET("api/v1/users/current/banners")
    suspend fun getBanners(
        @Query("display_on_main") displayOnMain: Boolean
    ): Response<BannerDto>

    /**
     * This create sends no version header and returns OperationDto directly.
     */
    @POST("api/v1/operations/phone_transfers")
    suspend fun createPhoneTransfer(@Body request: PhoneTransferReq): Response<OperationDto>

    /**
     * This GET shares its path with saveVelriZa, which posts an AvailableBanksReq.
     */
    @GET("api/v1/users/current/sbp_banks")
    suspend fun getVelriZa(): Response<AvailableBanksDto>

    @HTTP(method = "DELETE", path = "api/v1/users/current/cards", hasBody = true)
    suspend fun deleteCard(
        @Body request: CardDeleteReq
    ): Response<Unit>

    /**
     * This shares its path with setDefaultSbpBank: GET reads the assignment, and POST sends form
     * fields.
     */
    @GET("api/v1/users/current/set_default_bank")
    suspend fun getDefaultSbpBank(): Response<SbpDefaultBankAssignmentDto>

    /**
     * The signature and its date go in headers, and the registration data goes in query values of
     * a POST with an empty body. confirmUser repeats phone, identifier and platform, adds
     * sms_code, and is the call that returns TokensDto.
     */
    @POST("api/v3/users")
    suspend fun registerUser(
        @Header("X-Api-Version") apiVersion: String,
        @Header("X-Signature") signature: String,
        @Header("X-Signature-Date") date: String,
        @Query("phone") phone: String,
        @Query("identifier") uuid: String,
        @Query("platform") platform: String,
        @Query("ad_agreement") agreementCheck: Boolean,
        @Query("phone_country_id") countryCode: String,
    ): Response<Unit>

    /**
     * All three values are required form fields, including the operation_id that ties this to an
     * earlier operation.
     */
    @FormUrlEncoded
    @POST("api/v1/users/current/set_default_bank")
    suspend fun setDefaultSbpBank(
        @Field("operation_id") operationId: String,
        @Field("sms_code") smsCode: String,
        @Field("account_id") accountId: String
    ): Response<SuccessDto>

    @POST("api/v1/users/current/cards")
    suspend fun createCard(@Body request: CardSaveReq): Response<List<CardDto>>

    @GET("api/v1/users/document_types")
    suspend fun getDocumentTypes(): Response<List<DocumentTypeDto>>

    /**
     * Dotted names such as filter.term are sent literally. A null agentId drops filter.agent,
     * while empty strings still appear. location is a caller-formatted string.
     */
    @GET("api/v1/poses/search")
    suspend fun searchPoses(
        @Header("Accept-Language") locale: String,
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("maxResults") maxResults: Int,
        @Query("filter.term") query: String,
        @Query("filter.country") countryCode: String,
        @Query("filter.agent") agentId: Int?,
        @Query("filter.operation") operationType: String,
        @Query("filter.currency") currencyCode: String
    ): Response<TransferPointsDto>

    @GET("api/v1/bank_accounts_with_balance")
    suspend fun getBankAccountsWithBalance(): Response<BankAccountsWithBalanceDto>

    /**
     * This is the only call without a path id that deletes. It sends no body or token parameter,
     * so the session it ends must be identified some other way than these arguments.
     */
    @DELETE("api/v1/session")
    suspend fun deleteSession(): Response<Unit>

    @DELETE("api/v1/sbp_operations/merchants/client_bind_accounts/{id}")
    suspend fun deleteClientBindAccount(@Path("id") id: String): Response<Unit>

    /**
     * This takes the same filters as searchPoses but without location, radius or maxResults.
     */
    @GET("api/v1/poses")
    suspend fun getPoses(
        @Header("Accept-Language") locale: String,
        @Query("filter.country") countryCode: String,
        @Query("filter.term") query: String,
        @Query("filter.agent") agentId: Int?,
        @Query("filter.operation") operationType: String,
        @Query("filter.currency") currencyCode: String
    ): Response<TransferPointsDto>

    /**
     * This returns the same CardStatusDto as unlockBankAccount on the same id.
     */
    @POST("api/v1/bank_accounts_with_balance/{id}/lock")
    suspend fun lockBankAccount(@Path("id") id: String): Response<CardStatusDto>

    @POST("api/v1/users/current/sbp_banks")
    suspend fun saveVelriZa(
        @Body request: AvailableBanksReq
    ): Response<SuccessDto>

    /**
     * bank_account_id is a form field, while the push id is in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/sbp_confirmation_pushes/{id}/confirm")
    suspend fun confirmSbpPush(
        @Path("id") id: String,
        @Field("bank_account_id") accountId: String
    ): Response<SbpConfirmationPushResultDto>

    @GET("api/v1/bank_accounts_with_balance/{id}/card_data")
    suspend fun getCardData(@Path("id") id: String): Response<CardRequisitesDto>

    @POST("api/v1/bank_accounts_with_balance/{id}/unlock")
    suspend fun unlockBankAccount(@Path("id") id: String): Response<CardStatusDto>

    /**
     * Every value, including fcm_token and idfa, is a required query parameter of a bodiless POST.
     * An empty idfa is still sent as idfa=.
     */
    @POST("api/v2/users/confirmation")
    suspend fun confirmUser(
        @Query("phone") phone: String,
        @Query("identifier") uuid: String,
        @Query("platform") platform: String,
        @Query("sms_code") smsCode: String,
        @Query("fcm_token") token: String,
        @Query("idfa") idfa: String,
    ): Response<TokensDto>

    /**
     * Double values are written with toString. For example, 55.75 becomes lat=55.75, but 0.0001
     * becomes 1.0E-4.
     */
    @FormUrlEncoded
    @POST("api/v1/users/current/devices/geolocation")
    suspend fun sendGeolocation(
        @Field("lon") lon: Double,
        @Field("lat") lat: Double
    ): Response<GeoLocationDto>

    /**
     * The page size parameter here is named per_page.
     */
    @GET("api/v1/users/current/notification/messages")
    suspend fun getNotificationMessages(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<NotificationsDto>

    /**
     * This targets the same cashier operation id used by the sms_confirmation calls.
     */
    @DELETE("api/v1/operations/cashier_operations/{id}")
    suspend fun deleteCashierOperation(@Path("id") id: String): Response<Unit>

    /**
     * The version header lets this call send a JSON UserEditReq body, unlike updateUser on the
     * same PUT path.
     */
    @PUT("api/v1/users")
    suspend fun updateCurrentUser(
        @Header("X-Api-Version") apiVersion: String,
        @Body request: UserEditReq
    ): Response<UserDto>

}
