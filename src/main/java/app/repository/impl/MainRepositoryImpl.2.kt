package app.repository.impl

import android.app.AlarmManager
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
import com.cyrafen.unistream.domen.model.Offer
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationOrder
import com.cyrafen.unistream.domen.model.OperationsPeriod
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
import common.ApiResult
import app.core.support.MutableLiveEvent
import ext.orFalse
import kotlinx.coroutines.launch
import api.AccessTokenRefresher
import network.ApiInterceptor
import network.CommonApi
import network.DefaultApi
import network.MainApi
import network.PosType
import notification.NotificationAlarmManager
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import push.PushToken
import repository.MainRepository
import util.fileToRequestBody
import java.io.File
import java.util.Date

/**
 * This repository keeps the in-memory LiveData caches for the user, cards, operations,
 * notifications and reference lists. Persistent flags are kept in Prefs. A successful API call
 * updates the matching cache.
 */
class MainRepositoryImpl(
    private val api: MainApi,
    private val apiDefault: DefaultApi,
    private val apiCommon: CommonApi,
    private val prefs: Prefs,
    private val apiInterceptor: ApiInterceptor,
    accessTokenRefresher: AccessTokenRefresher,
    private val pushToken: PushToken,
    private val notificationAlarmManager: NotificationAlarmManager
) : BaseRepository(accessTokenRefresher), MainRepository {

    override var banner: Banner? = null
        private set

    private var platformName = "test_android"

    private var isActive = true

    private var isAuthorized = true

    /**
     * These properties expose the base repository's events under the names required by
     * MainRepository.
     */
    override val error: MutableLiveEvent<String> = generalError

    override val errorFlow: MutableLiveEvent<String> = errorEvent

    override val loadingFlow: MutableLiveEvent<Boolean> = loadingEvent

    override val isShutdown: MutableLiveEvent<Boolean> = shutdownEvent

    override val loadingState: LiveData<Boolean> = blockedEvent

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

    private val notificationsData = MutableLiveData<List<Notification>>()
    private val notifications: LiveData<List<Notification>> = notificationsData

    private val operationsPeriodData = MutableLiveData<OperationsPeriod?>()
    private val operationsPeriod: LiveData<OperationsPeriod?> = operationsPeriodData

    private val operationsData = MutableLiveData<List<Operation>?>()
    private val operations: LiveData<List<Operation>?> = operationsData

    private val pendingLiveData = MutableLiveEvent<Boolean>()
    private val pendingCount: LiveData<Boolean> = pendingLiveData

    /**
     * The initial hidden state is taken from prefs when the repository is built.
     */
    private val hidedData = MutableLiveData(prefs.hideBalanceData.isHided)
    private val isHided: LiveData<Boolean> = hidedData

    private val pointsFilterData = MutableLiveData<PointsFilter?>(null)
    private val pointsFilter: LiveData<PointsFilter?> = pointsFilterData

    /**
     * Загрузка оффера
     */
    override suspend fun getOfferUrl(): ApiResult<Offer> {
        // A null callback means the result is returned to the caller without being cached here.
        return callApi({ api.getOffer() }, { it }, null)
    }

    /**
     * Выйти
     */
    override fun logoutWithoutRequest() {
        // Tokens are cleared first, so requests made after this point carry none. Push-token
        // deletion runs in its own coroutine, and the remaining cleanup does not wait for it.
        apiInterceptor.saveTokens("", "")
        launch {
            pushToken.deleteToken()
        }

        prefs.savePin("")
        prefs.putString("PREF_PHONE", "")
        // putInt takes the value first and the key second. Here the count is reset to 0.
        prefs.putInt(0, "PREF_NOT_COMPLETED_TRANSFER_COUNT")
        prefs.saveNotCompletedTransfer(null)
        notificationAlarmManager.cancel()
        userData.k(null)
        pendingLiveData.k(true)
    }

    /**
     * Установить кол-во попыток подтверждения WallyPay
     * @param count Новое кол-во попыток подтверждения
     */
    override fun setWallypayConfirmationCount(count: Int) {
        // putInt takes the value first and the key second.
        prefs.putInt(count, "PREF_WALLYPAY_CONFIRMATION_COUNT")
    }

    override fun isInfoViewed(): Boolean {
        return prefs.hideBalanceData.isInfoViewed
    }

    override suspend fun getSettings(): ApiResult<Settings> {
        return callApi({ api.getSettings() }, { it }) { settings ->
            settingsData.k(settings)
        }
    }

    override fun resetFilters() {
        // Unlike clearPointsFilter, this sets an explicitly empty operations list on the new
        // filter.
        val filter = PointsFilter()
        filter.setOperations(listOf())
        pointsFilterData.k(filter)
    }

    override suspend fun createOrder(
        pointId: String,
        methodId: Int,
        countryId: Int,
        sendAmount: String,
        receiveAmount: String,
        amountType: Int?,
        senderCode: String,
        mobileNumber: String
    ): ApiResult<Unit> {
        return callApi({
            api.createOrder(
                pointId,
                methodId,
                countryId,
                receiveAmount,
                sendAmount,
                amountType,
                senderCode,
                mobileNumber
            )
        }, { it }, null)
    }

    /**
     * Отправить смс для удаления операции
     */
    override suspend fun sendRevokeOperationSms(operationId: String): ApiResult<Unit> {
        return execute({ api.sendRevokeSms(operationId) })
    }

    /**
     * Расчет комиссии
     */
    override suspend fun getFee(feeReq: FeeReq): ApiResult<FeeWrapper> {
        return callApi(
            { api.getCommissions(prefs.locale, feeReq) },
            { it },
            null
        )
    }

    override suspend fun getTransferPoints(
        latitude: String,
        longitude: String,
        type: Int?,
        country: String,
        city: String
    ): ApiResult<TransferPoints> {
        return callApi(
            {
                api.getPoses(prefs.locale, latitude, longitude, type, country, city)
            },
            { it },
            null
        )
    }

    override fun isMotionUsed(): Boolean {
        return prefs.hideBalanceData.isMotionUsed
    }

    override suspend fun loadDocument(operationId: String): ApiResult<Unit> {
        return callApi({ api.getDocument(operationId) }, { it }, null)
    }

    override suspend fun loadDocumentPage(operationId: String): ApiResult<Unit> {
        return callApi({ api.getDocumentPage(operationId) }, { it }, null)
    }

    override fun getCardsLiveData(): LiveData<List<Card>?> {
        return cards
    }

    override suspend fun getCards(): ApiResult<List<Card>> {
        return callApi({
            api.getCards()
        }, { it }) { data ->
            cardsData.k(data)
        }
    }

    /**
     * Данные о не завершенном переводе
     */
    override fun getTransferData(): TransferData? {
        return prefs.notCompletedTransfer
    }

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        // This flag is what hasPinCode returns.
        this.isActive = isEnabled
    }

    override suspend fun saveCard(card: Card): ApiResult<List<Card>> {
        return callApi(
            { api.saveCard(CardSaveReq(listOf(card))) },
            { it }
        ) { cardFound ->
            cardFound?.firstOrNull()?.let { newCard ->
                cardsData.k((cards.value ?: emptyList()).toMutableList().apply {
                    add(newCard)
                })
            }
        }
    }

    override fun saveOperation(operation: Operation) {
        operationsData.k(
            operationsData.value?.map {
                // The operation replaces the cached entry with the same id. An operation that is
                // not cached is not added, and with no cached list the result is an empty list.
                if (it.id == operation.id) operation else it
            } ?: emptyList()
        )
    }

    override suspend fun getOperation(operationId: String): ApiResult<Operation> {
        return callApi({ api.getOperation(operationId) }, { it }, null)
    }

    override suspend fun revokeOperation(
        operationId: String,
        wallypayGuid: String
    ): ApiResult<Operation> {
        return callApi(
            { api.revokeOperation(operationId, wallypayGuid) },
            { it },
            null
        )
    }

    override fun savePointsMapCountryId(value: String) {
        prefs.putString("PREF_POINTS_MAP_COUNTRY_ID", value)
    }

    override fun getHidedLiveData(): LiveData<Boolean> {
        return isHided
    }

    /**
     * Загрузка списка стран
     */
    override suspend fun getRegistrationCountries(): ApiResult<List<Country>> {
        return callApi({ api.getRegistrationCountries() }, { it }) {
            registrationCountriesData.k(it)
        }
    }

    override fun isAlwaysHide(): Boolean {
        return prefs.hideBalanceData.isAlwaysHide
    }

    override fun getOperationsPeriodLiveData(): LiveData<OperationsPeriod?> {
        return operationsPeriod
    }

    /**
     * Загрузка списка стран
     */
    override suspend fun getRecipientCountries(): ApiResult<List<Country>> {
        return callApi({ api.getRecipientCountries() }, { it }) {
            recipientCountriesData.k(it)
        }
    }

    /**
     * Сохранить язык
     */
    override fun saveLanguage(lang: String) {
        prefs.putString("PREF_LOCALE", lang)
        // The locale is copied into the interceptor only after the new language has been written.
        apiInterceptor.locale = apiInterceptor.prefs.locale
    }

    /**
     * Регистрация пользователя
     */
    override suspend fun confirmSingUp(
        phone: String,
        codeRef: String,
        firstName: String,
        lastName: String,
        accessCode: String
    ): ApiResult<Tokens> {
        return callApi(
            {
                // Registration always sends the fixed PLATFORM_REG, not the value set through
                // setPlatformName.
                api.registerUser(
                    phone,
                    codeRef,
                    PLATFORM_REG,
                    firstName,
                    lastName,
                    accessCode
                )
            },
            { it }
        ) {
            // A null response stores empty tokens rather than skipping the save.
            apiInterceptor.saveTokens(it?.accessToken ?: "", it?.refreshToken ?: "")
            val technicalWork = it?.technicalWork
            runCatching {
                // With no technical-work data, null is written. SharedPreferences treats a null
                // string as removing the key. runCatching keeps a serialization failure from
                // stopping the phone and identification flag from being saved.
                val json = if (technicalWork != null) prefs.gson.toJson(technicalWork) else null
                prefs.sp.edit().putString("PREF_TECHNICAL_WORK", json).apply()
            }.exceptionOrNull()?.printStackTrace()
            prefs.putString("PREF_PHONE", phone)
            // A newly registered user is always marked as requiring identification.
            prefs.putBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)
        }
    }

    override fun hasPinCode(): Boolean {
        return isActive
    }

    override fun viewInfo() {
        // Each hide-balance change is saved to prefs first. updateHidedState then pushes the new
        // hidden state to observers.
        prefs.saveHideBalanceData(prefs.hideBalanceData.viewInfo())
        updateHidedState()
    }

    override fun getPendingLiveData(): LiveData<Boolean> {
        return pendingCount
    }

    override suspend fun registerAuthorizeB2P(): ApiResult<B2pOrder> {
        return callApi({
            api.createB2pUserOrder("https://mobile-transfers.example")
        }, { it }, null)
    }

    override suspend fun setAgreeToProcessing(isAgree: Boolean): ApiResult<User> {
        return callApi({ api.updateUser(isAgree) }, { it }) {
            userData.k(it)
        }
    }

    override fun getSettingsLiveData(): LiveData<Settings?> {
        return settings
    }

    /**
     * Загрузка документа
     */
    override suspend fun uploadDocument(filePart: MultipartBody.Part): ApiResult<String> {
        return callApi({ api.uploadDocumentPhoto(filePart) }, { it }, null)
    }

    /**
     * Получение кассового чека
     */
    override suspend fun getOperationBill(operationId: String): ApiResult<ResponseBody> {
        return callApi({
            api.getOperationBill("5", operationId)
        }, { it }, null)
    }

    override fun getRegistrationCountriesLiveData(): LiveData<List<Country>> {
        return registrationCountries
    }

    override suspend fun saveServerTime(
        operationType: String,
        saveToCache: Boolean,
        from: String,
        to: String,
        response: ServerTime?
    ): ApiResult<Unit> {
        return execute({
            api.saveServerTime(response, operationType, to, saveToCache, from)
        })
    }

    override fun refreshUser() {
        launch {
            getUser()
        }
    }

    override fun markAllNotificationsRead() {
        // Stored IDs are merged with the IDs of every cached notification. distinct() keeps each
        // ID once before the list is written back comma-joined.
        val ids = prefs.viewedNotificationIds.toMutableList()
        ids.addAll(notificationsData.value?.map { it.id } ?: emptyList())
        val value = ids.distinct()
        prefs.putString("PREF_VIEWED_NOTIFICATIONS_IDS", value.joinToString(","))
        notificationsData.k(
            notificationsData.value?.map {
                it.copy(isNew = false)
            } ?: emptyList()
        )
    }

    override fun getRecipientCountriesLiveData(): LiveData<List<Country>> {
        return recipientCountries
    }

    override suspend fun getCashierOperationDocument(
        operationId: String,
        documentId: String
    ): ApiResult<ResponseBody> {
        return callApi({
            api.getOperationDocument(operationId, documentId)
        }, { it }, null)
    }

    override fun setPointsFilter(filter: PointsFilter?) {
        pointsFilterData.k(filter)
    }

    override fun getLocale(): String {
        return prefs.locale
    }

    override fun getLastKnownCity(): String {
        val lastCity = prefs.sp.getString("PREF_LAST_KNOWN_CITY", null)
        // An unknown city is returned as "" instead of null.
        return lastCity ?: ""
    }

    override fun setBiometricEnabled(isEnabled: Boolean) {
        prefs.putBoolean("PREF_IS_BIOMETRIC_ENABLED", isEnabled)
    }

    override suspend fun getFile(url: String): ApiResult<ResponseBody> {
        return callApi({ apiCommon.getFile(url) }, { it }, null)
    }

    override fun swapHideByMotion() {
        prefs.saveHideBalanceData(prefs.hideBalanceData.swapHideByMotion())
        updateHidedState()
    }

    override fun getNotificationsLiveData(): LiveData<List<Notification>> {
        return notifications
    }

    override suspend fun makeNewCard(code: String): ApiResult<Unit> {
        return execute({ apiCommon.makeNewCard(code) })
    }

    override fun isBiometricEnabled(): Boolean {
        // Biometrics count as enabled until the user turns them off.
        return prefs.sp.getBoolean("PREF_IS_BIOMETRIC_ENABLED", true)
    }

    override suspend fun getServerTime(): ApiResult<ServerTime> {
        return callApi({
            api.getServerTime()
        }, { it }, null)
    }

    override suspend fun viewBanner(bannerId: String): ApiResult<Unit> {
        return execute({
            api.viewBanner(bannerId)
        })
    }

    /**
     * Получить список банков по переводу на счет телефона
     */
    override suspend fun getPhoneTransferBanks(id: String): ApiResult<List<PhoneTransferBank>> {
        return callApi({
            api.getPhoneTransferBanks(id)
        }, { it }, null)
    }

    override fun savePin(pin: String) {
        prefs.savePin(pin)
    }

    override suspend fun getSuggestions(suggestionReq: SuggestionsReq): ApiResult<List<SuggestionValue>> {
        return callApi({
            apiCommon.suggest(
                "https://suggestions.dadata.ru/suggestions/api/4_1/rs/suggest/address",
                suggestionReq
            )
        }, { it }, null)
    }

    /**
     * Данные об эмитенте
     */
    override suspend fun getBinEmitter(cardNumber: String): ApiResult<Emitter> {
        return callApi({ api.getBinEmitter(cardNumber) }, { it }, null)
    }

    override fun markNotificationRead(notification: Notification) {
        val ids = prefs.viewedNotificationIds.toMutableList()
        ids.add(notification.id)
        // This uses the same comma-joined key as markAllNotificationsRead.
        prefs.putString("PREF_VIEWED_NOTIFICATIONS_IDS", ids.joinToString(","))
        notificationsData.k(
            notificationsData.value?.map {
                if (it.id == notification.id) {
                    it.copy(isNew = false)
                } else {
                    it
                }
            } ?: emptyList()
        )
    }

    override suspend fun sendMessage(message: String, file: File): ApiResult<Unit> {
        // The form field name "attachment" differs from "file" used by uploadFile.
        val attachment = MultipartBody.Part.createFormData("attachment", file.name, fileToRequestBody(file))
        return execute({
            api.sendMessageAttach(message, attachment)
        })
    }

    override suspend fun initVirtualCardConfirmation(): ApiResult<Unit> {
        return execute({
            api.initVirtualCardConfirmation()
        })
    }

    override suspend fun editUser(userEditReq: UserEditReq): ApiResult<User> {
        return callApi(
            { api.updateCurrentUser("3", userEditReq) },
            { it }
        ) {
            userData.k(it)
            // Any successful profile edit marks identification as required again.
            prefs.putBoolean("PREF_IS_IDENTIFICATION_REQUIRED", true)
        }
    }

    override suspend fun getUnistreamCardOperations(
        firstDate: String,
        secondDate: String,
        page: String
    ): ApiResult<List<UnistreamCardOperation>> {
        return callApi(
            {
                api.getUnistreamCardOperations(firstDate, secondDate, page)
            },
            { it },
            null
        )
    }

    override suspend fun fetchOperations(
        from: Int,
        query: String?,
        dates: OperationsPeriod?
    ): ApiResult<List<Operation>> {
        return callApi({
            // The page size of 20 must match refreshOperations, which reloads only the first page.
            api.getOperationsPage(from, 20, query, dates)
        }, { it }) { loaded ->
            operationsPeriodData.k(dates)
            // An offset of 0 starts a fresh list. Any other offset appends the loaded page to the
            // cached one. For example, from = 20 adds the second page of 20 after the first. A
            // null page appends nothing. The period is stored on every successful load, even for
            // appended pages.
            if (from == 0) {
                operationsData.k(loaded)
            } else {
                operationsData.k((operations.value ?: emptyList()) + (loaded ?: emptyList()))
            }
        }
    }

    override fun clearPointsFilter() {
        // This uses a default PointsFilter without setting operations.
        pointsFilterData.k(PointsFilter())
    }

    override fun reset() {
        // Reset turns isActive back on, so hasPinCode returns true again.
        isActive = true
        settingsData.k(null)
        userData.k(null)
        // emptyList<Nothing>() fits both the card list and the operation list. Notifications,
        // countries, documents, the points filter and the banner are not cleared here.
        val empty = emptyList<Nothing>()
        cardsData.k(empty)
        operationsPeriodData.k(null)
        operationsData.k(empty)
        clearState()
    }

    override fun setMotionUsed(isUsed: Boolean) {
        prefs.saveHideBalanceData(prefs.hideBalanceData.useMotion(isUsed))
        updateHidedState()
    }

    override suspend fun getMobileCountries(): ApiResult<List<MobileCountry>> {
        return callApi({ api.getMobileOperatorCountries("3") }, { it }) {
            mobileCountriesData.k(it)
        }
    }

    override suspend fun getCountry(code: String): ApiResult<Country> {
        return callApi({
            api.getCountry(
                "3",
                code
            )
        }, { it }, null)
    }

    override fun getDocumentTypesLiveData(): LiveData<List<DocumentType>> {
        return documentTypes
    }

    /**
     * This reads the hidden state back from prefs, so the LiveData always follows the stored
     * value.
     */
    fun updateHidedState() {
        hidedData.k(prefs.hideBalanceData.isHided)
    }

    override suspend fun createMobileOperation(mobileReq: MobileReq): ApiResult<OperationOrder> {
        return callApi(
            {
                api.createMobileOperation("3", mobileReq)
            },
            { it },
            null
        )
    }

    override suspend fun sendMessage(message: String): ApiResult<Unit> {
        return execute({ api.sendSupportText(message) })
    }

    override fun setPlatformName(name: String) {
        platformName = name
    }

    override suspend fun confirmVirtualCard(code: String): ApiResult<Unit> {
        return execute({ api.confirmVirtualCard(code) })
    }

    override suspend fun getNotifications(offset: Int): ApiResult<List<Notification>> {
        return callApi(
            { api.getNotifications(offset, 25) },
            { list ->
                list?.map {
                    // isNew comes from the locally stored viewed IDs, so read marks persist across
                    // reloads and sessions. Each call replaces the cached list with the loaded
                    // page; pages are not appended.
                    it.copy(isNew = !prefs.viewedNotificationIds.contains(it.id))
                }
            }
        ) {
            notificationsData.k(it)
        }
    }

    override fun saveNotCompletedTransfer(data: TransferData?) {
        prefs.saveNotCompletedTransfer(data)
        // The reminder is scheduled only after the transfer data has been saved, so the receiver
        // can find the data when it fires.
        data?.let {
            // Точный будильник через 30 минут
            val intent = Intent(notificationAlarmManager.context, NotificationReceiver::class.java)
            val context = notificationAlarmManager.context
            val sdkInt = Build.VERSION.SDK_INT
            // The fixed request code 300 and the same Intent give the same PendingIntent on every
            // call, so a new alarm replaces the earlier one and cancel() can target it. From API
            // 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there and
            // FLAG_UPDATE_CURRENT below.
            val broadcast = PendingIntent.getBroadcast(
                context,
                300,
                intent,
                if (sdkInt >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
            // On API 33 and above the app asks AlarmManager whether exact alarms are allowed. A
            // null alarmManager gives false through orFalse(), so no alarm is set. Below 33
            // scheduling is assumed to be allowed.
            val canSchedule = if (sdkInt >= 33) {
                notificationAlarmManager.alarmManager?.canScheduleExactAlarms().orFalse()
            } else {
                true
            }
            if (canSchedule) {
                // 1800000 ms is 30 minutes, counted from the current wall-clock time. RTC_WAKEUP
                // wakes the device when the alarm fires.
                notificationAlarmManager.alarmManager?.setExact(
                    AlarmManager.RTC_WAKEUP,
                    Date().time + 1800000L,
                    broadcast
                )
            }
        } ?: notificationAlarmManager.cancel()
    }

    override suspend fun getUser(): ApiResult<User> {
        return callApi({ api.getUser() }, { it }) { user ->
            if (user != null) {
                // The analytics customer id is set only for a non-null user, but the cached user
                // is replaced either way.
                AppsFlyerLib.getInstance().setCustomerUserId(user.id)
            }
            userData.k(user)
        }
    }

    override fun getUserLiveData(): LiveData<User?> {
        return user
    }

    override fun getOperationsLiveData(): LiveData<List<Operation>?> {
        return operations
    }

    override suspend fun authorizePayment(
        orderId: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvc: String,
        holder: String,
        signature: String
    ): ApiResult<Unit> {
        return execute({
            apiDefault.authorizePayment(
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

    override fun getPointsFilterLiveData(): LiveData<PointsFilter?> {
        return pointsFilter
    }

    override fun setTryEnableNotifications() {
        prefs.putBoolean("PREF_TRY_ENABLE_NOTIFICATIONS", true)
    }

    override suspend fun getBanner(isMain: Boolean): ApiResult<Banner> {
        return callApi({ api.getBanner(isMain) }, { it }) {
            // The banner is cached in a property whose setter is private, so only getBanner
            // updates it.
            banner = it
        }
    }

    override fun setHideAlways(hideAlways: Boolean) {
        prefs.saveHideBalanceData(prefs.hideBalanceData.hideAlways(hideAlways))
        updateHidedState()
    }

    override suspend fun deleteCard(card: Card): ApiResult<Unit> {
        return callApi({
            api.deleteCard(CardDeleteReq(listOf(card.id)))
        }, { it }) {
            // The card is removed by id locally, so the list updates without a reload. A missing
            // cache becomes an empty list.
            cardsData.k(cards.value?.filter { it.id != card.id } ?: emptyList())
        }
    }

    override suspend fun editCard(card: Card): ApiResult<List<Card>> {
        return callApi({ api.editCard(CardSaveReq(listOf(card))) },
            { it }) { cardChanged ->
            cardChanged?.firstOrNull()?.let { newCard ->
                cardsData.k(cards.value?.map {
                    if (it.id == newCard.id) {
                        newCard
                    } else {
                        it
                    }
                })
            }
        }
    }

    override fun hasPin(): Boolean {
        // A blank pin, including whitespace only, counts as no pin. Logout stores "", so hasPin
        // returns false afterwards.
        return !prefs.pin.isBlank()
    }

    override fun logout() {
        launch {
            // Local cleanup runs inside callApi's callback, not unconditionally after the call.
            callApi({ api.logout() }, { it }) {
                logoutWithoutRequest()
            }
        }
    }

    override suspend fun uploadFile(file: File): ApiResult<Unit> {
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileToRequestBody(file))
        return execute({ api.uploadFile(filePart) })
    }

    override suspend fun getDocumentTypes(): ApiResult<List<DocumentType>> {
        return callApi({ api.getDocumentTypes() }, { it }) {
            documentTypesData.k(it)
        }
    }

    override fun getPointsMapCountryId(): String {
        // An unset country id is returned as "".
        return prefs.sp.getString("PREF_POINTS_MAP_COUNTRY_ID", null) ?: ""
    }

    override fun refreshOperations() {
        launch {
            // This reloads the first page without a query or dates and replaces the cached list.
            // operationsPeriodData is left as it was.
            callApi({ api.getOperationsPage(0, 20, null, null) }, { it }) {
                operationsData.k(it)
            }
        }
    }

    override fun clearData() {
        clearState()
    }

    override suspend fun lockCard(cardId: String): ApiResult<CardStatus> {
        return callApi({
            api.lockCard(cardId)
        }, { it }, null)
    }

    override fun isAuthorized(): Boolean {
        return isAuthorized
    }

    override suspend fun unlockCard(cardId: String): ApiResult<CardStatus> {
        return callApi({
            api.unlockCard(cardId)
        }, { it }, null)
    }

    override fun isGeoLocationSend(): Boolean {
        // Defaults to false until a geolocation has been sent successfully.
        return prefs.sp.getBoolean("PREF_IS_GEO_LOCATION_SEND", false)
    }

    override suspend fun getPos(
        type: PosType,
        countryId: String,
        providerId: String,
        vocabularyId: String,
        enterPointType: String,
        exitPointType: String,
        vocabularyTable: String,
        posId: String
    ): ApiResult<Pos> {
        return callApi(
            {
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
            { it },
            null
        )
    }

    override suspend fun sendGeoLocation(geoLat: Double, geoLon: Double): ApiResult<GeoLocation> {
        return callApi({
            api.sendGeolocation(geoLat, geoLon)
        }, { it }) {
            prefs.putBoolean("PREF_IS_GEO_LOCATION_SEND", true)
            // A null response stores an empty city, matching getLastKnownCity's fallback.
            prefs.putString("PREF_LAST_KNOWN_CITY", it?.city ?: "")
        }
    }

    override fun getPin(): String {
        return prefs.pin
    }

    override fun getWallypayConfirmationCount(): Int {
        // Defaults to 0 when no count has been stored.
        return prefs.sp.getInt("PREF_WALLYPAY_CONFIRMATION_COUNT", 0)
    }

    override fun isTryEnableNotifications(): Boolean {
        return prefs.sp.getBoolean("PREF_TRY_ENABLE_NOTIFICATIONS", false)
    }

    companion object {
        private const val PLATFORM_REG = "android"
    }
}
