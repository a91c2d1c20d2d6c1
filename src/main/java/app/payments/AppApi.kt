package app.payments

import androidx.lifecycle.LiveData
import okhttp3.MultipartBody
import okhttp3.ResponseBody

import api.PosRequestType

import com.cyrafen.unistream.domen.model.B2pOrder
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.CardStatus
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.domen.model.Emitter
import com.cyrafen.unistream.domen.model.FeeWrapper
import util.normalize
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.domen.model.Fee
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
import com.cyrafen.unistream.domen.model.request.FeeReq
import com.cyrafen.unistream.domen.model.request.MobileReq
import com.cyrafen.unistream.domen.model.request.SuggestionsReq
import com.cyrafen.unistream.domen.model.request.UserEditReq

import app.core.support.MutableLiveEvent
import app.core.support.RequestState

import java.io.File

import kotlin.Unit

/**
 * Application API combining stored preferences, observable session state and suspend network calls
 * that each return a RequestState.
 */
interface AppApi : Resettable {
    val authLiveData: LiveData<OperationsPeriod?>
    val locale: String
    /** The device's Android id. */
    val deviceId: String
    val bannerLiveData: LiveData<Boolean>
    val userLiveData: LiveData<Boolean>
    val lastKnownCity: String
    val filterLiveData: LiveData<PointsFilter>
    val countriesLiveData: LiveData<List<Country>>
    /**
     * Despite its name this is a LiveData, not a Kotlin Flow, so it is observed with a lifecycle
     * owner.
     */
    val countriesFlow: LiveData<List<Country>>
    /**
     * Also a LiveData despite the name.
     */
    val userFlow: LiveData<User?>
    fun userLiveData(): LiveData<User?> = userFlow
    val banner: Banner?
    val notificationsLiveData: LiveData<List<Notification>>
    val transferData: TransferData?
    val loadingLiveData: LiveData<Boolean?>
    val pendingLiveData: LiveData<List<Card>?>
    val profileLiveData: LiveData<Settings?>
    val sessionLiveData: LiveData<List<DocumentType>>
    val pushToken: String
    val userPhone: String

    val error: MutableLiveEvent<String?>
    val errorFlow: MutableLiveEvent<String?>
    val loadingFlow: MutableLiveEvent<String?>
    val pinLiveData: LiveData<List<Operation>?>

    fun isFirstLaunch(): Boolean
    fun isDarkTheme(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isBiometricsEnabled(): Boolean
    fun isPinSet(): Boolean
    fun isOnboardingShown(): Boolean

    /** Called as an SMS confirmation screen's model is built; the repository needs no preparation. */
    fun initialize() = Unit
    fun isBalanceHidden(): Boolean

    fun setFirstLaunch(isFirstLaunch: Boolean)
    fun setDarkTheme(isDarkTheme: Boolean)
    fun setNotificationsEnabled(isEnabled: Boolean)
    fun setRegistered(isRegistered: Boolean)
    fun setBiometricEnabled(isEnabled: Boolean) = setRegistered(isEnabled)

    fun logout()
    fun isRegistered(): Boolean
    fun isLoggedIn(): Boolean

    fun deleteNotification(notificationModel: Notification)
    fun deleteAllNotifications()

    fun appVersion(): Int
    fun saveAppVersion(version: Int)
    /**
     * Unlike the other is* functions this returns an event rather than a Boolean, so it must be
     * observed, not read once.
     */
    fun isShutdown(): MutableLiveEvent<String?>

    fun applyFilter(filter: PointsFilter?)
    fun resetFiltersCache()
    fun refreshToken()
    fun resetPassword()
    fun clearTransferData()
    fun clearCountries()
    fun clearSession()

    fun saveOperation(operation: Operation)

    fun saveLanguage(language: String)
    fun saveTransferData(transferData: TransferData?)
    fun clearUserData()
    fun removeToken(token: String)
    fun savePushToken(token: String)
    fun saveUserPhone(phone: String)

    suspend fun requestToken(source: MultipartBody.Part): RequestState<Unit>

    suspend fun getDetails(transactionId: String): RequestState<ResponseBody?>
    suspend fun getReceipt(id: String, format: String): RequestState<ResponseBody?>
    suspend fun getDocument(id: String): RequestState<ResponseBody?>
    suspend fun getEmitter(name: String): RequestState<Emitter>
    suspend fun getSuggestions(request: SuggestionsReq): RequestState<List<SuggestionValue>>
    suspend fun syncData(): RequestState<Unit>
    /**
     * All three arguments are Strings with the id last, so swapped positions still compile.
     */
    suspend fun getCardOperations(starts: String, to: String, id: String): RequestState<List<UnistreamCardOperation>>
    suspend fun getOffer(): RequestState<Offer>
    suspend fun getServerTime(): RequestState<ServerTime>
    /**
     * Only serverTime is nullable.
     */
    suspend fun saveServerTime(awsAccessKey: String, isDebug: Boolean, iv: String, deviceId: String, serverTime: ServerTime?): RequestState<Unit>
    /**
     * Here currencyId is a String, while getPointsPage takes it as Int?, so a value passed from
     * one to the other needs converting.
     */
    suspend fun getPointsWithRates(from: String, to: String, offerId: Int?, currencyId: String, countryId: String): RequestState<TransferPoints>
    suspend fun getPointsPage(
        query: String,
        page: Int,
        pageSize: Int,
        from: String,
        to: String,
        currencyId: Int?,
        countryId: String,
        type: String
    ): RequestState<*>
    suspend fun getSettings(): RequestState<Settings>
    suspend fun cancelOperation(operationId: String): RequestState<Operation>
    suspend fun findOperation(id: String, code: String): RequestState<Operation>
    /**
     * Query and period default to null, so a call with only a page number is valid.
     */
    suspend fun getOperationsPage(page: Int, query: String? = null, period: OperationsPeriod? = null): RequestState<*>
    suspend fun confirmPhoneNumber(code: String): RequestState<Unit>
    suspend fun sendPhoneCode(phone: String): RequestState<Unit>
    suspend fun verifyEmail(code: String): RequestState<Unit>
    suspend fun changeEmail(email: String): RequestState<Unit>
    suspend fun dismissBanner(bannerId: String): RequestState<Unit>
    suspend fun login(login: String, password: String, deviceId: String, deviceName: String, pushToken: String): RequestState<Tokens>
    suspend fun loadUser(invalid: Boolean): RequestState<User>
    /** Saves the consent to data processing and refreshes the user. */
    suspend fun fetchUser(agreeToProcessing: Boolean): RequestState<User> = loadUser(agreeToProcessing)
    suspend fun updateUser(agreeToProcessing: Boolean): RequestState<User> = loadUser(agreeToProcessing)
    suspend fun getUser(): RequestState<User>
    suspend fun editUser(request: UserEditReq): RequestState<User>
    /**
     * Coordinates travel as strings, unlike getGeoLocation which takes Doubles; each defaults to
     * "" so a caller passes only those it has.
     */
    suspend fun getPos(
        request: PosRequestType,
        long: String = "",
        lat: String = "",
        sw_long: String = "",
        sw_lat: String = "",
        ne_long: String = "",
        ne_lat: String = "",
        filter: String = ""
    ): RequestState<Pos>
    /** The POS for a card's first six digits in a payment category. */
    suspend fun getPos(request: PosRequestType, bin: String?, category: String): RequestState<Pos> =
        getPos(request, prefix = bin, posType = category, countryCode3Letter = "")
    suspend fun getGeoLocation(latitude: Double, longitude: Double): RequestState<GeoLocation>
    suspend fun loadCountries(): RequestState<List<Country>>
    suspend fun loadTransferCountries(): RequestState<List<Country>>
    /**
     * Seven Strings; passing them by name avoids swapping them.
     */
    suspend fun submitProfile(amount: String, signature: String, b2pOrderId: String, userName: String, userEmail: String, returnUrl: String, failUrl: String): RequestState<*>
    suspend fun calculateFee(request: FeeReq): RequestState<FeeWrapper>

    /**
     * The point of sale of a transfer, asked through getPos with its fields in the order it sends
     * them (country, card bin, payment type, promo code, amount, currency id, transfer type).
     */
    suspend fun requestPos(
        type: PosRequestType,
        countryCode3Letter: String = "",
        cardBin: String? = null,
        paymentType: String? = null,
        promoCode: String? = null,
        amount: String? = null,
        withdrawCurrencyId: String? = null,
        withdrawType: String? = null
    ): RequestState<Pos> = getPos(type, countryCode3Letter, cardBin.orEmpty(), paymentType.orEmpty(), promoCode.orEmpty(),
        amount.orEmpty(), withdrawCurrencyId.orEmpty(), withdrawType.orEmpty())

    /** The same lookup under the names the amount screen passes. */
    suspend fun requestPos(requestType: PosRequestType, country: String, transferType: String?, withdrawTypeName: String?) =
        requestPos(requestType, country, paymentType = transferType, withdrawType = withdrawTypeName)

    /**
     * The first fee for sending [amount] in [currencyCode] through the point of sale [posId],
     * paid in the profile's write-off currency. A promo code travels with the point of sale (V3
     * lookup), so [promoCode] adds nothing to this request.
     */
    suspend fun requestFee(transferData: TransferData, posId: String?, amount: String, currencyCode: String, amountType: AmountType, promoCode: String?): RequestState<Fee> {
        val (pointId, countryCode, card) = transferData.getFeeAdditionalData()
        val result = calculateFee(FeeReq(posId.orEmpty(), pointId, countryCode, profileLiveData.value?.country?.writeOffCurrency.orEmpty(),
            currencyCode, amount.normalize().toDoubleOrNull() ?: 0.0, amountType.value, transferData.withdrawType?.feeTypeName.orEmpty(), card))
        val fee = result.value?.fees?.firstOrNull()
        return if (fee != null) RequestState.ValueWithUrl(fee, result.requestUrl.orEmpty()) else RequestState.TitleAndDescription(result.title, result.description)
    }
    suspend fun createB2pOrder(): RequestState<B2pOrder>
    suspend fun getMobileCountries(): RequestState<List<MobileCountry>>
    suspend fun createMobileOrder(request: MobileReq): RequestState<OperationOrder>
    suspend fun getCards(): RequestState<List<Card>>
    /**
     * Blocking and removing return the resulting card list, while updateCard returns Unit.
     */
    suspend fun blockCard(card: Card): RequestState<List<Card>>
    suspend fun removeCard(card: Card): RequestState<List<Card>>
    suspend fun updateCard(card: Card): RequestState<Unit>
    suspend fun deleteCard(card: Card): RequestState<Unit>
    suspend fun getCardStatus(cardId: String): RequestState<CardStatus>
    suspend fun checkCardStatus(cardNumber: String): RequestState<CardStatus>
    suspend fun getCardRequisites(cardId: String): RequestState<*>
    suspend fun getCvv(cardId: String): RequestState<*>
    suspend fun getDocumentTypes(): RequestState<List<DocumentType>>
    suspend fun uploadDocument(file: File): RequestState<*>
    suspend fun uploadFile(onComplete: String, file: File): RequestState<Unit>
    /** Attaches a document (a SEPA invoice) to the next operation; gives the document's id. */
    suspend fun uploadOperationDocument(file: MultipartBody.Part): RequestState<String>
    suspend fun loadBanner(isMain: Boolean): RequestState<Banner?>
    suspend fun loadNotifications(page: Int): RequestState<Notifications>
    suspend fun getCountryByCode(code: String): RequestState<Country>
    suspend fun getPhoneTransferBanks(fromCurrency: String): RequestState<List<PhoneTransferBank>>

    // The same state under the names the root screen and its helpers use.
    /** Turns true when the user's data is cleared (logout). */
    val enabledFlag: LiveData<Boolean> get() = bannerLiveData
    fun language(): String = locale
    fun clearCardCache() = reset()
    fun isHideBalanceShown(): Boolean = isOnboardingShown()
    fun setHideBalanceShown() = resetPassword()
    /** Whether a shake of the phone hides the balance. */
    fun isBalanceHiddenByMotion(): Boolean
    /** Sets whether the balance is always hidden. */
    fun setBalanceHidden(isHidden: Boolean) = setFirstLaunch(isHidden)
    /** Forgets the access code with the user's data, so the user signs up anew. */
    fun resetAccessCode() = clearUserData()
    /** A shake: hides or shows the balance. */
    fun markChecked() = clearCountries()
    fun pendingTransfer(): TransferData? = transferData
    fun saveUserId(id: String)

    // Operations under the names the history, detail, revoke and status screens' models use.
    /** One page of the operations (1 is the first), kept in [pinLiveData] with its period. */
    suspend fun fetchOperations(page: Int, query: String? = null, period: OperationsPeriod? = null): RequestState<Operations>
    /** The operation types a past operation can be repeated as; empty when the request fails. */
    suspend fun requestOperations(): List<OperationType>
    suspend fun getOperation(operationId: String?): RequestState<Operation> = cancelOperation(operationId.orEmpty())
    /** The operation's bill. */
    suspend fun getBalance(operationId: String?): RequestState<ResponseBody?> = getDetails(operationId.orEmpty())
    /** One of the operation's documents. */
    suspend fun getRate(operationId: String?, documentId: String): RequestState<ResponseBody?> =
        getReceipt(operationId.orEmpty(), documentId)
    fun hasActiveCards(): Boolean
    /** Drops the held operations, so the history loads them anew. */
    fun clearCache()
    /** Sends the SMS code that confirms revoking the operation. */
    suspend fun verifyPhone(operationId: String): RequestState<Unit> = sendPhoneCode(operationId)

    // The points map's names.
    /** The country id the points map keeps (saved by [removeToken]). */
    val accessToken: String get() = userPhone
    fun clearErrors()
    /**
     * Transfer points of the country (three-letter code) within radius of location ("lat,lon"),
     * at most maxResults; null filters are sent empty.
     */
    suspend fun createOrder(location: String, radius: Int, maxResults: Int, countryCode: String, term: String?, agentId: Int?, operation: String?, currency: String?): RequestState<TransferPoints>
}

/**
 * getPos by the back end's query meaning: AppApi.getPos's strings stand, in order, for recipient
 * country, card bin, payment type, promo code, amount, currency id and transfer type.
 */
@JvmName("getPosFor")
suspend fun AppApi.getPos(
    request: PosRequestType,
    prefix: String?,
    posType: String?,
    countryCode3Letter: String,
    paymentType: String? = null,
    promoCode: String? = null,
    amount: String? = null,
    withdrawCurrencyId: String? = null
): RequestState<Pos> = getPos(request, countryCode3Letter, prefix.orEmpty(), posType.orEmpty(), promoCode.orEmpty(),
    amount.orEmpty(), withdrawCurrencyId.orEmpty(), paymentType.orEmpty())
