/*
 * Implements AppApi on top of three Retrofit services (api, apiDefault, apiCommon) and Prefs. Most
 * remote methods pass a service call to callApi or execute from BaseRepositoryImpl, together with
 * a lambda that maps the DTO to a domain model, and a callback that usually posts the mapped
 * result into a private MutableLiveData cache, which AppApi properties expose read-only. Local
 * state (PIN, phone, locale, biometrics, balance-hiding settings, viewed notification ids, the
 * unfinished transfer) lives in Prefs, and several getters read back the keys that setters write.
 * Login stores tokens through AuthInterceptor; logout deletes the server session and then
 * clearUserData blanks tokens, PIN, phone and transfer state. Operation pages replace the cache on
 * page 1 and append later pages, while card calls patch the cached card list. Saving an unfinished
 * transfer sets an exact alarm for a NotificationReceiver broadcast, and clearing it cancels that
 * alarm.
 */
package app.repository.impl

import app.ext.getAndroidId
import android.app.AlarmManager
import androidx.activity.r_2
import com.cyrafen.unistream.data.dto.BannerDto
import com.cyrafen.unistream.data.dto.CardDto
import com.cyrafen.unistream.data.dto.CardStatusDto
import com.cyrafen.unistream.data.dto.DocumentTypeDto
import com.cyrafen.unistream.data.dto.EmitterDto
import com.cyrafen.unistream.data.dto.FeeWrapperDto
import com.cyrafen.unistream.data.dto.GeoLocationDto
import com.cyrafen.unistream.data.dto.MobileCountryDto
import com.cyrafen.unistream.data.dto.OfferDto
import com.cyrafen.unistream.data.dto.OperationDocumentDto
import com.cyrafen.unistream.data.dto.OperationDto
import com.cyrafen.unistream.data.dto.OperationOrderDto
import com.cyrafen.unistream.data.dto.OperationsDto
import com.cyrafen.unistream.data.dto.PhoneTransferBankDto
import com.cyrafen.unistream.data.dto.PosDto
import com.cyrafen.unistream.data.dto.ServerTimeDto
import com.cyrafen.unistream.data.dto.SettingsDto
import com.cyrafen.unistream.data.dto.SuggestionResultDto
import com.cyrafen.unistream.data.dto.TokensDto
import com.cyrafen.unistream.data.dto.TransferPointsDto
import com.cyrafen.unistream.data.dto.UnistreamCardOperationsDto
import com.cyrafen.unistream.data.dto.UserDto
import com.cyrafen.unistream.data.dto.toAccessToken
import com.cyrafen.unistream.data.dto.toB2pOrder
import com.cyrafen.unistream.data.dto.toBanner
import com.cyrafen.unistream.data.dto.toCardList
import com.cyrafen.unistream.data.dto.toCardStatus
import com.cyrafen.unistream.data.dto.toCountry
import com.cyrafen.unistream.data.dto.toCountryList
import com.cyrafen.unistream.data.dto.toDocumentTypeList
import com.cyrafen.unistream.data.dto.toEmitter
import com.cyrafen.unistream.data.dto.toFeeWrapper
import com.cyrafen.unistream.data.dto.toGeoLocation
import com.cyrafen.unistream.data.dto.toMobileCountries
import com.cyrafen.unistream.data.dto.toNotifications
import com.cyrafen.unistream.data.dto.toOffer
import com.cyrafen.unistream.data.dto.toOperation
import com.cyrafen.unistream.data.dto.toOperationOrder
import com.cyrafen.unistream.data.dto.toOperations
import com.cyrafen.unistream.data.dto.toPhoneTransferBankList
import com.cyrafen.unistream.data.dto.toPos
import com.cyrafen.unistream.data.dto.toServerTime
import com.cyrafen.unistream.data.dto.toSettings
import com.cyrafen.unistream.data.dto.toSuggestionValueList
import com.cyrafen.unistream.data.dto.toTransferPoints
import com.cyrafen.unistream.data.dto.toUnistreamCardOperationsList
import com.cyrafen.unistream.data.dto.toUser
import com.cyrafen.unistream.domen.model.CardRequisites
import com.cyrafen.unistream.domen.model.HideBalanceData
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.domen.model.B2pOrder
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.CardStatus
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.Emitter
import com.cyrafen.unistream.domen.model.FeeWrapper
import com.cyrafen.unistream.domen.model.GeoLocation
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.Notification
import com.cyrafen.unistream.domen.model.Notifications
import com.cyrafen.unistream.domen.model.Offer
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationOrder
import com.cyrafen.unistream.domen.model.Operations
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.domen.model.OperationType
import com.cyrafen.unistream.domen.model.PhoneTransferBank
import com.cyrafen.unistream.domen.model.PointsFilter
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.ServerTime
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.SuggestionValue
import com.cyrafen.unistream.domen.model.Tokens
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.TransferPoints
import com.cyrafen.unistream.domen.model.UnistreamCardOperation
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.request.CardDeleteReq
import com.cyrafen.unistream.domen.model.request.CardSaveReq
import com.cyrafen.unistream.domen.model.request.FeeReq
import com.cyrafen.unistream.domen.model.request.MobileReq
import com.cyrafen.unistream.domen.model.request.SuggestionsReq
import com.cyrafen.unistream.domen.model.request.UserEditReq
import com.cyrafen.unistream.service.NotificationReceiver
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import util.orFalse
import kotlinx.coroutines.launch
import api.AccessTokenRefresher
import api.AuthInterceptor
import api.PaymentApi
import api.PosRequestType
import api.TransfersApi
import api.UnistreamApi
import app.analytics.RemoteFlagSource
import app.payments.AppApi
import app.services.NotificationAlarmScheduler
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import util.fileToRequestBody
import java.io.File
import java.util.Date

class MainRepositoryImpl(
    val api: UnistreamApi,
    private val apiDefault: TransfersApi,
    val apiCommon: PaymentApi,
    val prefs: Prefs,
    val apiInterceptor: AuthInterceptor,
    accessTokenRefresher: AccessTokenRefresher,
    private val pushTokenSource: RemoteFlagSource,
    private val notificationAlarmManager: NotificationAlarmScheduler
) : BaseRepositoryImpl(accessTokenRefresher), AppApi {

    /**
     * Each mapper lambda below turns the nullable DTO of one endpoint into its domain model and is
     * passed as callApi's second argument. Several are identical copies held in separate fields,
     * for example the three card-list mappers and the three user mappers.
     */
    private val TokensToAccessToken = { dto: TokensDto? -> dto.toAccessToken() }

    private val DocumentTypesMapper = { dtos: List<DocumentTypeDto>? -> dtos.toDocumentTypeList() }

    private val ServerTimeMapper = { dto: ServerTimeDto? -> dto.toServerTime() }

    private val CardListMapper = { dtos: List<CardDto>? -> dtos.toCardList() }

    private val SettingsMapper = { dto: SettingsDto? -> dto.toSettings() }

    private val FeeWrapperMapper = { dto: FeeWrapperDto? -> toFeeWrapper(dto) }

    private val GeoLocationMapper = { dto: GeoLocationDto? -> toGeoLocation(dto) }

    private val OperationOrderMapper = { dto: OperationOrderDto? -> dto.toOperationOrder() }

    /**
     * Passes the raw response body through unchanged, so bill and receipt downloads reach callers
     * as a ResponseBody? with no parsing.
     */
    private val ObjectCaster = { body: ResponseBody? -> body }

    private val SuggestionValuesMapper = { dto: SuggestionResultDto? -> dto.toSuggestionValueList() }

    private val MobileCountriesMapper = { dtos: List<MobileCountryDto>? -> toMobileCountries(dtos) }

    private val TransferPointsMapper = { dto: TransferPointsDto? -> dto.toTransferPoints() }

    private val CardListMapperSecond = { dtos: List<CardDto>? -> dtos.toCardList() }

    private val UnistreamCardOperationsMapper = { dto: UnistreamCardOperationsDto? -> dto.toUnistreamCardOperationsList() }

    private val UserMapper = { dto: UserDto? -> dto.toUser() }

    private val OfferMapper = { dto: OfferDto? -> dto.toOffer() }

    private val UserMapperSecond = { dto: UserDto? -> dto.toUser() }

    private val UserMapperThird = { dto: UserDto? -> dto.toUser() }

    private val OperationMapper = { dto: OperationDto? -> dto.toOperation() }

    private val CardStatusMapper = { dto: CardStatusDto? -> dto.toCardStatus() }

    /**
     * Unlike the other mappers this one uses a safe call, so a null DTO gives a null Banner, which
     * loadBanner then stores as it is.
     */
    private val BannerMapper = { dto: BannerDto? -> dto?.toBanner() }

    private val ObjectCasterSecond = { body: ResponseBody? -> body }

    private val CardStatusMapperSecond = { dto: CardStatusDto? -> dto.toCardStatus() }

    /**
     * Yields the uploaded document's id. A null DTO and a null id both give an empty string, so
     * the mapped value is never null.
     */
    private val OperationDocumentIdExtractor = { dto: OperationDocumentDto? -> dto?.id ?: "" }

    private val PhoneTransferBankListMapper = { dtos: List<PhoneTransferBankDto>? -> dtos.toPhoneTransferBankList() }

    private val EmitterMapper = { dto: EmitterDto? -> dto.toEmitter() }

    private val PosMapper = { dto: PosDto? -> dto.toPos() }

    private val CardListMapperThird = { dtos: List<CardDto>? -> dtos.toCardList() }

    /**
     * Ignores its input and returns Unit; deleteCard and logout use it because only the outcome of
     * the call matters to them.
     */
    private val UnitPassThrough = { _: Unit? -> }

    /**
     * Function object that, when invoked, clears both tokens held by the interceptor by saving
     * empty strings for them.
     */
    class LogoutLogger(
        private val repository: MainRepositoryImpl
    ) : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            repository.apiInterceptor.saveTokens("", "")
        }
    }

    /**
     * Builds a signed registration request. The string that r_2.v returns for the server time is
     * both signed and sent as the timestamp, so the two always match. The MAC key is signatureKey
     * encoded in UTF-8. saveServerTime calls this inside execute.
     */
    suspend fun signUpContinuation(
        time: ServerTime,
        login: String,
        password: String,
        acceptedTerms: Boolean,
        referrer: String
    ): Response<Unit> {
        val timeNow: String = r_2.v(time.timeNow, 2, 1)

        // For a timestamp T and a login L this gives the two-line string T, newline, L. Changing
        // the order or the separator changes the signature.
        val toSign: String = listOf(timeNow, login).joinToString(separator = "\n")

        // HMAC-SHA256 over "timestamp\nlogin", hex-encoded
        val mac = Mac.getInstance("HmacSHA256")
        val keySpec = SecretKeySpec(signatureKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA256")
        mac.init(keySpec)
        val rawHmac: ByteArray = mac.doFinal(toSign.toByteArray(Charset.forName("UTF-8")))
        // %02x prints each byte as two lowercase hex digits, negative bytes included (-1 becomes
        // ff, 10 becomes 0a), so the 32-byte HMAC-SHA256 result always gives 64 characters.
        val signature = rawHmac.joinToString(separator = "", transform = { "%02x".format(it) })

        // The raw Response is returned, and execute in saveServerTime turns it into the
        // RequestState that is returned to the caller.
        return api.registerUser(
            "3",
            signature,
            timeNow,
            login,
            password,
            "android",
            acceptedTerms,
            referrer
        )
    }

    /**
     * Deletes the server session first and keeps its Response to return. If deleteSession throws,
     * none of the local clearing below runs. Otherwise local state is cleared whatever the
     * response was: clearSession is launched in the caller's scope and not awaited, the PIN, phone
     * and unfinished-transfer count and data are blanked, balance hiding goes back to a fresh
     * HideBalanceData, and the reminder alarm is cancelled.
     */
    suspend fun logoutCoroutine(
        scope: CoroutineScope
    ): Response<Unit> {
        val logoutResult = api.deleteSession()
        scope.launch { clearSession() }

        prefs.pin = ""
        prefs.saveString("PREF_PHONE", "")
        prefs.saveInt(0, "PREF_NOT_COMPLETED_TRANSFER_COUNT")
        prefs.notCompletedTransfer = null
        prefs.hideBalanceData = HideBalanceData()
        notificationAlarmManager.cancelNotification()

        userData.postValue(null)
        // This posts a literal true, not a value derived from the HideBalanceData just saved;
        // updateHidedState is not called here.
        hidedData.postValue(true)

        return logoutResult
    }

    /**
     * Fetches page 1 with 20 items for the whole period and no search query. refreshOperations
     * maps the result with OperationsMapper.
     */
    suspend fun refreshOperationsCoroutine(): Response<OperationsDto> {
        return api.getOperations(
            "6",
            1,
            20,
            null,
            OperationsPeriod.ALL.value
        )
    }

    /**
     * Holds the last result of loadBanner, null included. It is a plain field, so nothing observes
     * changes to it.
     */
    override var banner: Banner? = null
        private set

    /**
     * Starts as a fixed string and is replaced by whatever saveUserPhone receives.
     */
    private var platformName = "test_android"

    /**
     * In-memory notifications switch that isNotificationsEnabled reads. It is not saved to prefs,
     * so it is true on every new instance and again after reset().
     */
    var isActive = true

    /**
     * Starts true; isLoggedIn returns it.
     */
    private var isAuthorized = true

    /**
     * These properties expose the base repository's events under the names required by
     * AppApi.
     */
    override val error: MutableLiveEvent<String?> = generalError

    /**
     * Mapped as follows: errorFlow carries the base session-expired event, loadingFlow the
     * auth-error event, isShutdown the maintenance event, and loadingLiveData the
     * documents-confirmation flag.
     */
    override val errorFlow: MutableLiveEvent<String?> = sessionExpiredError

    override val loadingFlow: MutableLiveEvent<String?> = authError

    override fun isShutdown(): MutableLiveEvent<String?> = maintenanceError

    override val loadingLiveData: LiveData<Boolean?> = documentsConfirmationRequired

    /**
     * Each cached value is a private MutableLiveData written with postValue, so coroutines off the
     * main thread can update it. Each is paired with a read-only LiveData view that some AppApi
     * property returns; for example, countriesFlow returns recipientCountries.
     */
    private val recipientCountriesData = MutableLiveData<List<Country>>()
    private val recipientCountries: LiveData<List<Country>> = recipientCountriesData

    private val registrationCountriesData = MutableLiveData<List<Country>>()
    private val registrationCountries: LiveData<List<Country>> = registrationCountriesData

    private val mobileCountriesData = MutableLiveData<List<MobileCountry>>()

    private val documentTypesData = MutableLiveData<List<DocumentType>>()
    private val documentTypes: LiveData<List<DocumentType>> = documentTypesData

    private val settingsData = MutableLiveData<Settings?>()
    private val settings: LiveData<Settings?> = settingsData

    private val userData = MutableLiveData<User?>()
    private val user: LiveData<User?> = userData

    private val cardsData = MutableLiveData<List<Card>?>()
    private val cards: LiveData<List<Card>?> = cardsData

    /**
     * notificationsData, operationsPeriodData and operationsData are public. Code outside the
     * class can post to them directly, and not only through the methods here.
     */
    val notificationsData = MutableLiveData<List<Notification>>()
    private val notifications: LiveData<List<Notification>> = notificationsData

    val operationsPeriodData = MutableLiveData<OperationsPeriod?>()
    val operationsPeriod: LiveData<OperationsPeriod?> = operationsPeriodData

    val operationsData = MutableLiveData<List<Operation>?>()
    val operations: LiveData<List<Operation>?> = operationsData

    /**
     * This is a MutableLiveEvent, not a plain LiveData. clearUserData posts true into it, and
     * bannerLiveData exposes it.
     */
    private val pendingData = MutableLiveEvent<Boolean>()
    private val pendingCount: LiveData<Boolean> = pendingData

    /**
     * Seeded from the saved balance-hiding state when the object is built. updateHidedState
     * recomputes it after changes to prefs.hideBalanceData, and logoutCoroutine forces it to true.
     */
    private val hidedData = MutableLiveData(prefs.hideBalanceData.isHided())
    private val isHided: LiveData<Boolean> = hidedData

    /**
     * Starts with a default PointsFilter. resetFiltersCache, clearTransferData and applyFilter
     * replace it.
     */
    private val pointsFilterData = MutableLiveData(PointsFilter())
    private val pointsFilter: LiveData<PointsFilter> = pointsFilterData

    /**
     * Загрузка оффера
     */
    override suspend fun getOffer(): RequestState<Offer> {
        // The offer is returned to the caller only; no cache is updated.
        return callApi({ api.getOffer() }, OfferMapper, null)
    }

    /**
     * Выйти
     */
    override fun clearUserData() {
        // Clears local sign-in state. Tokens become empty strings in the interceptor, and the flag
        // source is fetched again in a new coroutine without waiting. Then the PIN, phone,
        // pending-transfer count and transfer data are blanked, the alarm is cancelled, the user
        // is cleared and true is posted to pendingData. logout calls this from callApi's callback
        // after logoutCoroutine has already cleared most of the same prefs.
        apiInterceptor.saveTokens("", "")
        launch {
            pushTokenSource.fetchFlag()
        }

        prefs.pin = ""
        prefs.saveString("PREF_PHONE", "")
        // saveInt takes the value first and the key second. Here the count is reset to 0.
        prefs.saveInt(0, "PREF_NOT_COMPLETED_TRANSFER_COUNT")
        prefs.notCompletedTransfer = null
        notificationAlarmManager.cancelNotification()
        userData.postValue(null)
        pendingData.postValue(true)
    }

    /**
     * Установить кол-во попыток подтверждения WallyPay
     * @param count Новое кол-во попыток подтверждения
     */
    override fun saveAppVersion(count: Int) {
        // saveInt takes the value first and the key second.
        prefs.saveInt(count, "PREF_WALLYPAY_CONFIRMATION_COUNT")
    }

    override fun isOnboardingShown(): Boolean {
        // Reads the info-viewed flag of the balance-hiding state, which resetPassword sets through
        // viewInfo().
        return prefs.hideBalanceData.getIsInfoViewed()
    }

    override suspend fun getSettings(): RequestState<Settings> {
        // The settings are both returned and cached; profileLiveData exposes the cache.
        return callApi({ api.getOperationSettings() }, SettingsMapper) { settings ->
            settingsData.postValue(settings)
        }
    }

    override fun resetFiltersCache() {
        // clearTransferData posts a plain PointsFilter(); this method also sets the filter's
        // operations to an empty list explicitly.
        val filter = PointsFilter()
        filter.operations = listOf()
        pointsFilterData.postValue(filter)
    }

    override suspend fun getPointsPage(
        pointId: String,
        methodId: Int,
        countryId: Int,
        sendAmount: String,
        receiveAmount: String,
        amountType: Int?,
        senderCode: String,
        mobileNumber: String
    ): RequestState<TransferPoints> {
        // The locale comes from prefs. receiveAmount is passed in the position before sendAmount,
        // the reverse of this method's own parameter order.
        return callApi({
            api.searchPoses(
                prefs.locale,
                pointId,
                methodId,
                countryId,
                receiveAmount,
                sendAmount,
                amountType,
                senderCode,
                mobileNumber
            )
        }, TransferPointsMapper, null)
    }

    /**
     * Forwards to getPointsPage by position. location becomes pointId, radius becomes methodId,
     * maxResults becomes countryId, countryCode becomes sendAmount, term becomes receiveAmount,
     * agentId becomes amountType, operation becomes senderCode and currency becomes mobileNumber.
     * Null strings become empty, so term = null sends an empty receiveAmount.
     */
    override suspend fun createOrder(
        location: String,
        radius: Int,
        maxResults: Int,
        countryCode: String,
        term: String?,
        agentId: Int?,
        operation: String?,
        currency: String?
    ): RequestState<TransferPoints> = getPointsPage(
        location, radius, maxResults, countryCode, term.orEmpty(), agentId, operation.orEmpty(), currency.orEmpty()
    )

    /**
     * Отправить смс для удаления операции
     */
    override suspend fun sendPhoneCode(operationId: String): RequestState<Unit> {
        // Uses execute instead of callApi because there is no response body to map.
        return execute({ api.sendRevokeSms(operationId) })
    }

    /**
     * Расчет комиссии
     */
    override suspend fun calculateFee(feeReq: FeeReq): RequestState<FeeWrapper> {
        // The saved locale travels with the fee request; the result is not cached.
        return callApi(
            { api.getCommissions(prefs.locale, feeReq) },
            FeeWrapperMapper,
            null
        )
    }

    override suspend fun getPointsWithRates(
        latitude: String,
        longitude: String,
        type: Int?,
        country: String,
        city: String
    ): RequestState<TransferPoints> {
        return callApi(
            {
                api.getPoses(prefs.locale, latitude, longitude, type, country, city)
            },
            TransferPointsMapper,
            null
        )
    }

    /** Whether the device's geolocation was sent already: its senders (points map, card order) send it once. */
    override fun isDarkTheme(): Boolean {
        // Reads the flag that getGeoLocation sets. isRegistered reads the same key, and both
        // return false until it has been saved.
        return prefs.preferences.getBoolean("PREF_IS_GEO_LOCATION_SEND", false)
    }

    override fun isBalanceHiddenByMotion(): Boolean {
        // Reads the motion flag that setDarkTheme writes through useMotion.
        return prefs.hideBalanceData.getIsMotionUsed()
    }

    override suspend fun getCardRequisites(operationId: String): RequestState<CardRequisites> {
        return callApi({ GetCardRequisitesContinuation(this, operationId).invoke() }, CardRequisitesMapper, null)
    }

    override suspend fun getCvv(operationId: String): RequestState<CardRequisites> {
        return callApi({ GetCardCvcContinuation(this, operationId).invoke() }, CardRequisitesMapperAlt, null)
    }

    /**
     * Exposes the card cache, which getCards, removeCard, updateCard, deleteCard, blockCard and
     * reset all write to.
     */
    override val pendingLiveData: LiveData<List<Card>?> get() = cards

    override suspend fun getCards(): RequestState<List<Card>> {
        // A successful load replaces the whole cached list with the list from the server.
        return callApi({
            api.getCards()
        }, CardListMapper) { data ->
            cardsData.postValue(data)
        }
    }

    /**
     * Данные о не завершенном переводе
     */
    override val transferData: TransferData? get() = prefs.notCompletedTransfer

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        this.isActive = isEnabled
    }

    override suspend fun removeCard(card: Card): RequestState<List<Card>> {
        // Sends the single card to createCard and appends the first card of the response to the
        // cache; a null cache is treated as an empty list. For example, a cache of [A, B] and a
        // response of [C] give [A, B, C]. A null or empty response leaves the cache untouched.
        return callApi(
            { api.createCard(CardSaveReq(listOf(card))) },
            CardListMapperSecond
        ) { cardFound ->
            cardFound?.firstOrNull()?.let { newCard ->
                cardsData.postValue((cards.value ?: emptyList()).toMutableList().apply {
                    add(newCard)
                })
            }
        }
    }

    override fun saveOperation(operation: Operation) {
        // Replaces the cached entry whose id matches and keeps every other entry. If nothing is
        // cached, an empty list is posted, so the operation is not added. operationsData.value
        // holds the last applied value, not one still queued by postValue.
        operationsData.postValue(
            operationsData.value?.map {
                if (it.id == operation.id) operation else it
            } ?: emptyList()
        )
    }

    override suspend fun cancelOperation(operationId: String): RequestState<Operation> {
        // Calls getOperationDetails for the id and returns the mapped operation; nothing is
        // cached.
        return callApi({ api.getOperationDetails(operationId) }, OperationMapper, null)
    }

    override suspend fun findOperation(
        operationId: String,
        wallypayGuid: String
    ): RequestState<Operation> {
        // Calls revokeOperation with both ids. The returned operation is not merged into
        // operationsData.
        return callApi(
            { api.revokeOperation(operationId, wallypayGuid) },
            OperationMapper,
            null
        )
    }

    override fun removeToken(value: String) {
        // Saved under the points-map country key. userPhone reads the same key back and gives an
        // empty string until something has been saved.
        prefs.saveString("PREF_POINTS_MAP_COUNTRY_ID", value)
    }

    /**
     * Exposes the balance-hidden flag that updateHidedState and logoutCoroutine post.
     */
    override val userLiveData: LiveData<Boolean> get() = isHided

    /**
     * Загрузка списка стран
     */
    override suspend fun loadCountries(): RequestState<List<Country>> {
        // Registration countries go into their own cache, separate from the recipient list, and
        // countriesLiveData exposes it.
        return callApi({ api.getCountriesForRegistration() }, { it.toCountryList() }) {
            registrationCountriesData.postValue(it)
        }
    }

    override fun isBalanceHidden(): Boolean {
        // Reads the always-hide setting that setFirstLaunch writes through hideAlways.
        return prefs.hideBalanceData.getIsAlwaysHide()
    }

    override val authLiveData: LiveData<OperationsPeriod?> get() = operationsPeriod

    /**
     * Загрузка списка стран
     */
    override suspend fun loadTransferCountries(): RequestState<List<Country>> {
        // Recipient countries are cached apart from registration countries, and countriesFlow
        // exposes them.
        return callApi({ api.getCountriesForRecipient() }, { it.toCountryList() }) {
            recipientCountriesData.postValue(it)
        }
    }

    /**
     * Сохранить язык
     */
    override fun saveLanguage(lang: String) {
        // The save comes first, so the read from apiInterceptor.prefs.locale on the next line
        // happens after the new value is stored. The lang argument itself is not handed to the
        // interceptor.
        prefs.saveString("PREF_LOCALE", lang)
        apiInterceptor.locale = apiInterceptor.prefs.locale
    }

    /**
     * Регистрация пользователя
     */
    override suspend fun login(
        phone: String,
        codeRef: String,
        firstName: String,
        lastName: String,
        accessCode: String
    ): RequestState<Tokens> {
        // Confirms the user with PLATFORM_REG as the platform value. The callback stores the
        // access and refresh tokens, using empty strings for missing ones, and then stores the
        // technical-work data.
        return callApi(
            {
                api.confirmUser(
                    phone,
                    codeRef,
                    PLATFORM_REG,
                    firstName,
                    lastName,
                    accessCode
                )
            },
            TokensToAccessToken
        ) {
            apiInterceptor.saveTokens(it?.accessToken ?: "", it?.refreshToken ?: "")
            val technicalWork = it?.technicalWork
            runCatching {
                // Non-null technical-work data is stored as JSON. For null, putString is called
                // with null, which SharedPreferences treats as removing the key. A serialization
                // error is printed and swallowed, so the phone and the identification flag below
                // are still saved.
                val json = if (technicalWork != null) prefs.json.toJson(technicalWork) else null
                prefs.preferences.edit().putString("PREF_TECHNICAL_WORK", json).apply()
            }.exceptionOrNull()?.printStackTrace()
            prefs.saveString("PREF_PHONE", phone)
            // Marks identification as required after every successful confirmation; editUser sets
            // the same flag.
            prefs.saveBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)
        }
    }

    override fun isNotificationsEnabled(): Boolean {
        return isActive
    }

    override fun resetPassword() {
        // viewInfo() returns the updated state, which is written back to prefs before the hidden
        // flag is recomputed.
        prefs.hideBalanceData = prefs.hideBalanceData.viewInfo()
        updateHidedState()
    }

    override val bannerLiveData: LiveData<Boolean> get() = pendingCount

    override suspend fun createB2pOrder(): RequestState<B2pOrder> {
        return callApi({
            // The URL string is passed as it is; the order is mapped but not cached.
            api.createB2pUserOrder("https://mobile-transfers.example")
        }, { it.toB2pOrder() }, null)
    }

    override suspend fun loadUser(isAgree: Boolean): RequestState<User> {
        // Sends the agreement flag and caches the returned user, which userFlow exposes.
        return callApi({ api.updateUser(isAgree) }, UserMapper) {
            userData.postValue(it)
        }
    }

    override val profileLiveData: LiveData<Settings?> get() = settings

    /**
     * Загрузка документа
     */
    override suspend fun requestToken(filePart: MultipartBody.Part): RequestState<Unit> {
        return execute({ SendUserDocumentContinuation(this, filePart).invoke() })
    }

    /**
     * Получение кассового чека
     */
    override suspend fun getDetails(operationId: String): RequestState<ResponseBody?> {
        return callApi({
            // The bill body is returned without parsing and is not cached.
            api.getOperationBill("5", operationId)
        }, ObjectCaster, null)
    }

    override val countriesLiveData: LiveData<List<Country>> get() = registrationCountries

    override suspend fun saveServerTime(
        operationType: String,
        saveToCache: Boolean,
        from: String,
        to: String,
        response: ServerTime?
    ): RequestState<Unit> {
        return execute({
            // Maps this method's parameters onto signUpContinuation by position. response becomes
            // the server time, operationType the login, to the password, saveToCache the
            // accepted-terms flag and from the referrer. A null response throws a
            // NullPointerException inside the lambda given to execute.
            signUpContinuation(response!!, operationType, to, saveToCache, from)
        })
    }

    override fun refreshToken() {
        // Launches getUser and discards its RequestState. The refreshed user reaches observers
        // through getUser's callback, which also sets the AppsFlyer customer id.
        launch {
            getUser()
        }
    }

    override fun deleteAllNotifications() {
        // Merges the stored viewed ids with every id in the current list and drops duplicates
        // before saving them comma-separated. For example, stored [1, 2] and current [2, 3] save
        // "1,2,3". Then every cached notification is marked as not new; if nothing is cached, an
        // empty list is posted.
        val ids = prefs.viewedNotificationIds.toMutableList()
        ids.addAll(notificationsData.value?.map { it.id } ?: emptyList())
        val value = ids.distinct()
        prefs.saveString("PREF_VIEWED_NOTIFICATIONS_IDS", value.joinToString(","))
        notificationsData.postValue(
            notificationsData.value?.map {
                it.copy(isNew = false)
            } ?: emptyList()
        )
    }

    override val countriesFlow: LiveData<List<Country>> get() = recipientCountries

    override suspend fun getReceipt(
        operationId: String,
        documentId: String
    ): RequestState<ResponseBody?> {
        return callApi({
            api.getCashierOperationDocument(operationId, documentId)
        }, ObjectCasterSecond, null)
    }

    override fun applyFilter(filter: PointsFilter?) {
        pointsFilterData.postValue(filter)
    }

    override val locale: String get() = prefs.locale
    /**
     * The Android ID is read through the context that the alarm scheduler holds.
     */
    override val deviceId: String get() = notificationAlarmManager.context.getAndroidId()

    override val lastKnownCity: String get() {
        // Written by getGeoLocation. It stays an empty string until the first successful
        // geolocation send.
        val lastCity = prefs.preferences.getString("PREF_LAST_KNOWN_CITY", null)
        return lastCity ?: ""
    }

    override fun setRegistered(isEnabled: Boolean) {
        // isBiometricsEnabled reads this key with true as its default, so biometrics count as
        // enabled until false is saved.
        prefs.saveBoolean("PREF_IS_BIOMETRIC_ENABLED", isEnabled)
    }

    override suspend fun getDocument(url: String): RequestState<ResponseBody?> {
        return callApi({ apiCommon.downloadFile(url) }, ValueCaster, null)
    }

    override fun clearCountries() {
        // swapHideByMotion() returns the new state, which is saved back before the hidden flag is
        // recomputed.
        prefs.hideBalanceData = prefs.hideBalanceData.swapHideByMotion()
        updateHidedState()
    }

    override val notificationsLiveData: LiveData<List<Notification>> get() = notifications

    override suspend fun confirmPhoneNumber(code: String): RequestState<Unit> {
        return execute({ apiCommon.checkUrl(code) })
    }

    override fun isBiometricsEnabled(): Boolean {
        return prefs.preferences.getBoolean("PREF_IS_BIOMETRIC_ENABLED", true)
    }

    override suspend fun getServerTime(): RequestState<ServerTime> {
        // Returned without caching. The result is what saveServerTime expects as its response
        // argument for building the sign-up signature.
        return callApi({
            api.getServerTime()
        }, ServerTimeMapper, null)
    }

    override suspend fun dismissBanner(bannerId: String): RequestState<Unit> {
        return execute({
            api.dismissBanner(bannerId)
        })
    }

    /**
     * Получить список банков по переводу на счет телефона
     */
    override suspend fun getPhoneTransferBanks(id: String): RequestState<List<PhoneTransferBank>> {
        return callApi({
            api.getPhoneTransferBanks(id)
        }, PhoneTransferBankListMapper, null)
    }

    override fun savePushToken(pin: String) {
        // Stores the value in prefs.pin. pushToken and isPinSet read that same field, and both
        // logout paths blank it.
        prefs.pin = pin
    }

    override suspend fun getSuggestions(suggestionReq: SuggestionsReq): RequestState<List<SuggestionValue>> {
        return callApi({
            // The request goes through apiCommon to a fixed external address-suggestion endpoint,
            // not through the main API.
            apiCommon.fetchSuggestions(
                "https://suggestions.dadata.ru/suggestions/api/4_1/rs/suggest/address",
                suggestionReq
            )
        }, SuggestionValuesMapper, null)
    }

    /**
     * Данные об эмитенте
     */
    override suspend fun getEmitter(cardNumber: String): RequestState<Emitter> {
        // The card number is sent as it is; the emitter is not cached.
        return callApi({ api.getBinEmitter(cardNumber) }, EmitterMapper, null)
    }

    override fun deleteNotification(notification: Notification) {
        // Appends this id to the stored viewed ids without the distinct() step that
        // deleteAllNotifications uses, then marks only the matching cached notification as not
        // new.
        val ids = prefs.viewedNotificationIds.toMutableList()
        ids.add(notification.id)
        prefs.saveString("PREF_VIEWED_NOTIFICATIONS_IDS", ids.joinToString(","))
        notificationsData.postValue(
            notificationsData.value?.map {
                if (it.id == notification.id) {
                    it.copy(isNew = false)
                } else {
                    it
                }
            } ?: emptyList()
        )
    }

    override suspend fun uploadFile(message: String, file: File): RequestState<Unit> {
        // The form part is named attachment and carries the file's own name.
        val attachment = MultipartBody.Part.createFormData("attachment", file.name, fileToRequestBody(file))
        return execute({
            api.sendSupportMessage(message, attachment)
        })
    }

    /**
     * Returns the new document's id, or an empty string when the response has none.
     */
    override suspend fun uploadOperationDocument(file: MultipartBody.Part): RequestState<String> =
        callApi({ api.uploadOperationDocument(file) }, OperationDocumentIdExtractor, null)

    override suspend fun syncData(): RequestState<Unit> {
        return execute({
            api.requestBankAccountSmsConfirmation()
        })
    }

    override suspend fun editUser(userEditReq: UserEditReq): RequestState<User> {
        // On success the user cache is replaced and identification is marked as required again, as
        // login does.
        return callApi(
            { api.updateCurrentUser("3", userEditReq) },
            UserMapperSecond
        ) {
            userData.postValue(it)
            prefs.saveBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)
        }
    }

    override suspend fun getCardOperations(
        firstDate: String,
        secondDate: String,
        page: String
    ): RequestState<List<UnistreamCardOperation>> {
        return callApi(
            {
                api.getBankAccountOperations(firstDate, secondDate, page)
            },
            UnistreamCardOperationsMapper,
            null
        )
    }

    /**
     * True only when the card cache is non-null and non-empty. A cache that was never loaded and
     * reset's empty list both give false.
     */
    override fun hasActiveCards(): Boolean = !cards.value.isNullOrEmpty()

    /**
     * Posts null, while reset posts an empty list. After this, saveOperation posts an empty list
     * and the next appended page starts from empty.
     */
    override fun clearCache() = operationsData.postValue(null)

    /**
     * Loads a page of 20 and caches it the way getOperationsPage does: page 1 replaces the list,
     * other pages append loaded.operations, and the period is stored each time. The append reads
     * operations.value, which reflects earlier postValue calls only once they have been applied on
     * the main thread.
     */
    override suspend fun fetchOperations(page: Int, query: String?, period: OperationsPeriod?): RequestState<Operations> =
        callApi({ GetOperationsContinuation(this, page, 20, query, period).invoke() }, OperationsMapper) { loaded ->
            operationsPeriodData.postValue(period)
            operationsData.postValue(if (page == 1) loaded.operations else (operations.value ?: emptyList()) + loaded.operations)
        }

    override suspend fun getOperationsPage(
        from: Int,
        query: String?,
        dates: OperationsPeriod?
    ): RequestState<List<Operation>> {
        // Maps to the bare operation list, not the Operations wrapper that fetchOperations
        // returns.
        return callApi({
            GetOperationsContinuation(this, from, 20, query, dates).invoke()
        }, { it.toOperations().operations }) { loaded ->
            operationsPeriodData.postValue(dates)
            // The first page (1, as the callers count) starts a fresh list. Any later page appends
            // the loaded page to the cached one. For example, from = 2 adds the second page of 20
            // after the first. A null page appends nothing. The period is stored on every
            // successful load, even for appended pages.
            if (from == 1) {
                operationsData.postValue(loaded)
            } else {
                operationsData.postValue((operations.value ?: emptyList()) + (loaded ?: emptyList()))
            }
        }
    }

    override fun clearTransferData() {
        // Posts a default PointsFilter, which drops any filter set with applyFilter.
        pointsFilterData.postValue(PointsFilter())
    }

    override fun clearState() {
        // Only errors are cleared; cached data stays as it is.
        clearErrors()
    }

    override fun reset() {
        // Returns in-memory state to its start: notifications on, settings and user null, cards
        // and operations as empty lists, period null, and then errors cleared. Prefs are not
        // touched.
        isActive = true
        settingsData.postValue(null)
        userData.postValue(null)
        val empty = emptyList<Nothing>()
        cardsData.postValue(empty)
        operationsPeriodData.postValue(null)
        operationsData.postValue(empty)
        clearState()
    }

    override fun setDarkTheme(isUsed: Boolean) {
        // The new state from useMotion is saved, then the hidden flag is recomputed from it.
        prefs.hideBalanceData = prefs.hideBalanceData.useMotion(isUsed)
        updateHidedState()
    }

    override suspend fun getMobileCountries(): RequestState<List<MobileCountry>> {
        return callApi({ api.getMobileOperatorCountries("3") }, MobileCountriesMapper) {
            mobileCountriesData.postValue(it)
        }
    }

    override suspend fun getCountryByCode(code: String): RequestState<Country> {
        return callApi({
            api.getCountry(
                "3",
                code
            )
        }, { it.toCountry() }, null)
    }

    override val sessionLiveData: LiveData<List<DocumentType>> get() = documentTypes

    fun updateHidedState() {
        // Recomputes the hidden flag from prefs. resetPassword, clearCountries, setDarkTheme and
        // setFirstLaunch call this after saving; logoutCoroutine posts true instead.
        hidedData.postValue(prefs.hideBalanceData.isHided())
    }

    override suspend fun createMobileOrder(mobileReq: MobileReq): RequestState<OperationOrder> {
        return callApi(
            {
                api.createMobileOperation("3", mobileReq)
            },
            OperationOrderMapper,
            null
        )
    }

    override suspend fun changeEmail(message: String): RequestState<Unit> {
        return execute({ api.sendSupportText(message) })
    }

    override fun saveUserPhone(name: String) {
        // Changes only the in-memory platformName; nothing is written to prefs.
        platformName = name
    }

    override suspend fun verifyEmail(code: String): RequestState<Unit> {
        return execute({ api.confirmBankAccountSms(code) })
    }

    override suspend fun loadNotifications(offset: Int): RequestState<Notifications> {
        // Loads 25 notifications starting at the offset and marks them using the stored viewed
        // ids. The callback posts only this page and replaces whatever was cached; a null result
        // posts an empty list.
        return callApi(
            { GetNotificationsContinuation(this, offset, 25).invoke() },
            { dto -> dto.toNotifications(prefs.viewedNotificationIds) }
        ) {
            notificationsData.postValue(it?.notifications.orEmpty())
        }
    }

    override fun saveTransferData(data: TransferData?) {
        // The data is saved first in every case. Non-null data sets a reminder alarm, and null
        // cancels it.
        prefs.notCompletedTransfer = data
        data?.let {
            // Точный будильник через 30 минут
            val intent = Intent(notificationAlarmManager.context, NotificationReceiver::class.java)
            val context = notificationAlarmManager.context
            val sdkInt = Build.VERSION.SDK_INT
            // Request code 300 with the same receiver intent gives the same PendingIntent each
            // time, so a new setExact replaces the pending reminder instead of adding a second
            // one. From API 31 a mutability flag must be given, hence FLAG_IMMUTABLE there.
            val broadcast = PendingIntent.getBroadcast(
                context,
                300,
                intent,
                if (sdkInt >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
            // On API 31 and above the app asks AlarmManager whether exact alarms are allowed. A
            // null alarmManager gives false through orFalse(), so no alarm is set. Below 31
            // scheduling is assumed to be allowed.
            val canSchedule = if (sdkInt >= 31) {
                notificationAlarmManager.alarmManager?.canScheduleExactAlarms().orFalse()
            } else {
                true
            }
            if (canSchedule) {
                // RTC_WAKEUP fires at wall-clock time and wakes the device; 1,800,000 ms is 30 ×
                // 60 × 1000. If alarmManager is null, the safe call skips scheduling on every API
                // level.
                notificationAlarmManager.alarmManager?.setExact(
                    AlarmManager.RTC_WAKEUP,
                    Date().time + 1800000L,
                    broadcast
                )
            }
        } ?: notificationAlarmManager.cancelNotification()
    }

    override suspend fun getUser(): RequestState<User> {
        // A non-null user's id becomes the AppsFlyer customer user id. The cache is updated with
        // the result even when that result is null.
        return callApi({ api.getCurrentUser() }, UserMapperThird) { user ->
            if (user != null) {
                AppsFlyerLib.getInstance().setCustomerUserId(user.id)
            }
            userData.postValue(user)
        }
    }

    override val userFlow: LiveData<User?> get() = user

    override val pinLiveData: LiveData<List<Operation>?> get() = operations

    override suspend fun submitProfile(
        orderId: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvc: String,
        holder: String,
        signature: String
    ): RequestState<Unit> {
        return execute({
            // Sends the order and card data together with fixed literal fields to
            // apiCommon.authorizePayment. holder and signature come from the caller, and nothing
            // is mapped or cached.
            apiCommon.authorizePayment(
                "pay",
                orderId,
                cardNumber,
                expiryMonth,
                expiryYear,
                cvc,
                "758",
                "AUTHORIZE",
                holder,
                signature,
                "1"
            )
        })
    }

    override val filterLiveData: LiveData<PointsFilter> get() = pointsFilter

    fun setTryEnableNotifications() {
        // isFirstLaunch reads this key back and returns false until this method has run.
        prefs.saveBoolean("PREF_TRY_ENABLE_NOTIFICATIONS", true)
    }

    override suspend fun loadBanner(isMain: Boolean): RequestState<Banner?> {
        return callApi({ api.getBanners(isMain) }, BannerMapper) {
            // Stores the banner, null included, in the plain field; no LiveData is updated.
            banner = it
        }
    }

    override fun setFirstLaunch(hideAlways: Boolean) {
        // hideAlways returns the new state, which is saved before the hidden flag is recomputed;
        // isBalanceHidden reads this setting.
        prefs.hideBalanceData = prefs.hideBalanceData.hideAlways(hideAlways)
        updateHidedState()
    }

    /** Saves the card the payment page linked; the server answers with the whole card list. */
    override suspend fun updateCard(card: Card): RequestState<Unit> =
        callApi({ api.saveCard(CardSaveReq(listOf(card))) }, { dtos: List<CardDto>? -> cardsData.postValue(dtos.toCardList()) }, null)

    override suspend fun deleteCard(card: Card): RequestState<Unit> {
        // On success the card with this id is dropped from the cache; if nothing is cached, an
        // empty list is posted.
        return callApi({
            api.deleteCard(CardDeleteReq(listOf(card.id)))
        }, UnitPassThrough) {
            cardsData.postValue(cards.value?.filter { it.id != card.id } ?: emptyList())
        }
    }

    override suspend fun blockCard(card: Card): RequestState<List<Card>> {
        // Sends the card through saveCard, as updateCard does, but patches the cache instead of
        // replacing it: the cached entry whose id equals the first returned card's id is swapped
        // in place. For example, a cache of [A, B] and a response of [B'] give [A, B']. A null
        // cache stays null, and an empty response changes nothing.
        return callApi({ api.saveCard(CardSaveReq(listOf(card))) },
            CardListMapperThird) { cardChanged ->
            cardChanged?.firstOrNull()?.let { newCard ->
                cardsData.postValue(cards.value?.map {
                    if (it.id == newCard.id) {
                        newCard
                    } else {
                        it
                    }
                })
            }
        }
    }

    override fun isPinSet(): Boolean {
        // isBlank treats the empty string saved by both logout paths as no PIN.
        return !prefs.pin.isBlank()
    }

    override fun logout() {
        launch {
            // Runs logoutCoroutine with the launched coroutine as its scope, so its clearSession
            // launch belongs to that coroutine. clearUserData then runs from callApi's callback.
            callApi({ logoutCoroutine(this) }, UnitPassThrough) {
                clearUserData()
            }
        }
    }

    override suspend fun uploadDocument(file: File): RequestState<Unit> {
        // The form part is named file, unlike uploadFile's attachment part.
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileToRequestBody(file))
        return execute({ api.uploadDocumentPhoto(filePart) })
    }

    /**
     * Each raw value is converted with OperationType.getByValue. When the request state carries no
     * value, the caller gets an empty list.
     */
    override suspend fun requestOperations(): List<OperationType> =
        callApi({ api.getRepeatableOperationTypes() }, { values -> values.orEmpty().map(OperationType::getByValue) }, null).value.orEmpty()

    override suspend fun getDocumentTypes(): RequestState<List<DocumentType>> {
        // Cached for sessionLiveData.
        return callApi({ api.getDocumentTypes() }, DocumentTypesMapper) {
            documentTypesData.postValue(it)
        }
    }

    override val userPhone: String get() {
        return prefs.preferences.getString("PREF_POINTS_MAP_COUNTRY_ID", null) ?: ""
    }

    fun refreshOperations() {
        launch {
            // OperationsListObserver receives the mapped page; nothing is returned to the caller.
            callApi({ refreshOperationsCoroutine() }, OperationsMapper, OperationsListObserver(this@MainRepositoryImpl))
        }
    }

    /** Keeps the signature key that the remote config hands out. */
    override fun saveUserId(id: String) = prefs.saveString("PREF_USER_ID", id)

    override fun clearSession() {
        clearState()
    }

    override suspend fun getCardStatus(cardId: String): RequestState<CardStatus> {
        return callApi({
            // Calls lockBankAccount for the card id and returns the resulting status without
            // caching it.
            api.lockBankAccount(cardId)
        }, CardStatusMapper, null)
    }

    override fun isLoggedIn(): Boolean {
        return isAuthorized
    }

    override suspend fun checkCardStatus(cardId: String): RequestState<CardStatus> {
        return callApi({
            // Calls unlockBankAccount for the card id and returns the resulting status without
            // caching it.
            api.unlockBankAccount(cardId)
        }, CardStatusMapperSecond, null)
    }

    override fun isRegistered(): Boolean {
        return prefs.preferences.getBoolean("PREF_IS_GEO_LOCATION_SEND", false)
    }

    override suspend fun getPos(
        type: PosRequestType,
        countryId: String,
        providerId: String,
        vocabularyId: String,
        enterPointType: String,
        exitPointType: String,
        vocabularyTable: String,
        posId: String
    ): RequestState<Pos> {
        return callApi(
            {
                // Only type.id is sent from the request type; the other values pass through
                // unchanged.
                api.getPos(
                    type.id,
                    countryId,
                    providerId,
                    vocabularyId,
                    enterPointType,
                    exitPointType,
                    vocabularyTable,
                    posId
                )
            },
            PosMapper,
            null
        )
    }

    override suspend fun getGeoLocation(geoLat: Double, geoLon: Double): RequestState<GeoLocation> {
        return callApi({
            // The callback marks geolocation as sent and saves the returned city, or an empty
            // string when there is none. isDarkTheme, isRegistered and lastKnownCity read these
            // keys.
            api.sendGeolocation(geoLat, geoLon)
        }, GeoLocationMapper) {
            prefs.saveBoolean("PREF_IS_GEO_LOCATION_SEND", true)
            prefs.saveString("PREF_LAST_KNOWN_CITY", it?.city ?: "")
        }
    }

    override val pushToken: String get() = prefs.pin

    override fun appVersion(): Int {
        // Reads the count that saveAppVersion stores; it is 0 until then.
        return prefs.preferences.getInt("PREF_WALLYPAY_CONFIRMATION_COUNT", 0)
    }

    override fun isFirstLaunch(): Boolean {
        return prefs.preferences.getBoolean("PREF_TRY_ENABLE_NOTIFICATIONS", false)
    }

    companion object {
        /**
         * Platform value that login sends to confirmUser.
         */
        private const val PLATFORM_REG = "android"

        /**
         * Key of the sign-up signature; the server holds the same key.
         */
        private const val signatureKey = "sign-up-signature-key"
    }
}
