/*
 * Holds the main screen's state and its one-shot events. At creation it fills MainUiState from the
 * values that api() and accountsRepo() hold at that moment, then starts either the first-run load
 * or the regular load. Two loading sources feed one mediator, and each report of true from either
 * triggers the document-types request. handleArguments turns the screen's arguments into events,
 * and MainUiState.update stores fresh data and grows the action sets from the settings.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.MainAction
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.Notification
import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.User
import util.orFalse as isTrue
import app.core.support.MutableLiveEvent
import app.core.support.ObservableState
import app.main2.BannerNavigationCallback
import app.main2.LoadMobileCountriesCoroutine
import app.main2.SetLoadingCallback
import app.transfer.BannerActionUseCase
import app.transfer.ContinueTransferUseCase
import app.transfer.InvokeContinuation

class MainViewModel(
    private val continueTransferUseCase: ContinueTransferUseCase,
    private val bannerActionUseCase: BannerActionUseCase,
    val args: MainArgs?
) : BaseViewModel() {

    /**
     * The initial state is built once, and isFirstInitialization comes from the notifications
     * setting at that moment.
     */
    val uiState = ObservableState<MainUiState> {
        MainUiState(isFirstInitialization = api().isNotificationsEnabled())
    }

    // Combines the loading flags of both sources, checking identification whenever one of them reports loading
    override val loading = MediatorLiveData<Boolean>().let { mediator ->
        mediator.addSource(api().loadingLiveData) { loading ->
            launch { checkIdentification(mediator, loading) }
        }
        // Each source runs its own checkIdentification, so both reporting true in turn makes two
        // document-types requests.
        mediator.addSource(accountsRepo().sbpLoadingLiveData) { loading ->
            launch { checkIdentification(mediator, loading) }
        }
        // Repeated equal values are not passed on to observers (distinctUntilChanged builds a
        // MediatorLiveData, which the base class's settable loading flag takes).
        mediator.distinctUntilChanged() as MediatorLiveData<Boolean>
    }

    /**
     * The list is passed on only when it differs from the previous one.
     */
    val accounts = accountsRepo().bankAccountsLiveData.distinctUntilChanged()

    val openPushEvent = MutableLiveEvent<String>()
    val edoPushEvent = MutableLiveEvent<String>()
    val urlEvent = MutableLiveEvent<String>()
    val sbpSettingsEvent = MutableLiveEvent<Unit>()
    val tokenIntentIdEvent = MutableLiveEvent<String>()
    val mobileCountries = MutableLiveEvent<List<MobileCountry>>()
    val qrCodePaymentEvent = MutableLiveEvent<QrCodePaymentData>()
    val qrCodeIdEvent = MutableLiveEvent<String>()
    val bannerEvent = MutableLiveEvent<Pair<Banner, NavDirections>>()
    val transferDataEvent = MutableLiveEvent<TransferData>()

    /**
     * True when at least one notification is new; an empty list gives false.
     */
    val hasNewNotifications = api().notificationsLiveData.map { it.any(Notification::isNew) }
    val isBalanceHided = api().userLiveData

    init {
        // The values are read once, synchronously. If the state is null, nothing is stored.
        uiState.updateWith {
            it?.update(
                settings = api().profileLiveData.value,
                user = api().userFlow.value,
                accounts = accountsRepo().bankAccountsLiveData.value,
                isIdentificationRequired = accountsRepo().isSbpAvailable(),
                mainBanner = api().banner,
                isBalanceHided = api().userLiveData.value.isTrue()
            )
        }
        // Exactly one of the two loads starts; the plain load runs with checkCard set to false.
        if (uiState.value?.isFirstInitialization == true) {
            launch { getMainScreenInitialData() }
        } else {
            launch { getMainScreenData(false) }
        }
    }

    suspend fun checkIdentification(
        loading: MediatorLiveData<Boolean>,
        l: Boolean?
    ) {
        // Anything but true, as read by isTrue, ends here, so a false or null report neither
        // requests nor changes the flag.
        if (!l.isTrue()) return
        // The settable flag is raised around the request and lowered after it returns. The
        // mediator passed in is then set to false, and its distinct copy passes that on only if
        // the last value differed.
        mutableLoading.postValue(true)
        api().getDocumentTypes()
        mutableLoading.postValue(false)
        loading.value = false
    }

    // The state, loading flag and events under the names the screen's helpers use.
    val mutableUiState get() = uiState
    /**
     * This refers to the same object as uiState, not a copy.
     */
    @JvmField val lineActionsToggle = uiState
    val setLoading get() = mutableLoading
    val mutableMobileCountries get() = mobileCountries
    val mutableBannerEvent get() = bannerEvent

    /**
     * The coroutine gets this view model and the calling scope.
     */
    private suspend fun CoroutineScope.getMainScreenInitialData() = MainInitialDataCoroutine(this@MainViewModel)(this)

    private suspend fun CoroutineScope.getMainScreenData(checkCard: Boolean) =
        GetDataContinuation(this@MainViewModel, checkCard).run(this)

    /** Marks the banner seen on the server and takes it off the screen. */
    suspend fun viewBanner(banner: Banner) = ViewBannerCoroutine(this, banner).run()

    /** Runs the banner's action; a destination it gives comes back through [bannerEvent]. */
    fun onBannerClick(banner: Banner) = launch {
        // The loading callback follows the action, and navigation happens only when the action
        // yields a non-null value.
        InvokeContinuation(bannerActionUseCase, SetLoadingCallback(this@MainViewModel),
            { it?.let(BannerNavigationCallback(this@MainViewModel, banner)) }, banner).start()
    }

    /** Loads the countries of the mobile top-up; they come back through [mobileCountries]. */
    fun loadMobileCountries() = launch { LoadMobileCountriesCoroutine(this@MainViewModel)(this) }

    fun handleArguments() {
        // Without arguments nothing is emitted.
        val args = args ?: return
        if (args.sbpSettingsOpen) sbpSettingsEvent.emit(Unit)
        // Blank ids are skipped, so an id of "  " emits nothing.
        val tokenIntentId = args.tokenIntentId
        if (!tokenIntentId.isNullOrBlank()) tokenIntentIdEvent.emit(tokenIntentId)
        // Each present field emits its own event independently, so one call can emit several.
        args.qrCodePaymentData?.let { qrCodePaymentEvent.emit(it) }
        args.qrCodeId?.let { qrCodeIdEvent.emit(it) }
        args.notCompletedTransferData?.let { transferDataEvent.emit(it) }
        val pushId = args.pushId
        if (!pushId.isNullOrBlank()) {
            // With a non-blank push id, a null action opens the push, "edo" routes it to
            // edoPushEvent, and any other action emits nothing.
            if (args.action == null) openPushEvent.emit(pushId)
            else if (args.action == "edo") edoPushEvent.emit(pushId)
        }
        val url = args.url
        if (!url.isNullOrBlank()) urlEvent.emit(url)
        // clear runs last, after every field has been read.
        args.clear()
    }

    /**
     * The action sets are mutable and only ever grow; bigActions starts with SEND_TRANSFER.
     */
    data class MainUiState(
        var settings: Settings? = null,
        var user: User? = null,
        var accounts: List<BankAccountWithBalance>? = null,
        val bigActions: MutableSet<MainAction> = mutableSetOf(MainAction.SEND_TRANSFER),
        val tinyActions: MutableSet<MainAction> = mutableSetOf(),
        val lineActions: MutableSet<MainAction> = mutableSetOf(),
        var isIdentificationRequired: Boolean? = null,
        var banner: Banner? = null,
        var mainBanner: Banner? = null,
        var isBalanceHided: Boolean = false,
        var isFirstInitialization: Boolean,
        var showDisabledUnistreamCard: Boolean = false,
        var showLineActions: Boolean = true,
        var accountsLoading: Boolean = true,
        var refreshingData: Boolean = false
    ) {

        // Stores the new data and adds the actions enabled by the settings
        fun update(
            settings: Settings? = this.settings,
            user: User? = this.user,
            accounts: List<BankAccountWithBalance>? = this.accounts,
            isIdentificationRequired: Boolean? = this.isIdentificationRequired,
            banner: Banner? = this.banner,
            mainBanner: Banner? = this.mainBanner,
            isBalanceHided: Boolean = this.isBalanceHided,
            showLineActions: Boolean? = this.showLineActions,
            showDisabledUnistreamCard: Boolean = accounts != null && isIdentificationRequired == true
        ) {
            // Parameters left out keep their current values.
            this.settings = settings
            this.user = user
            this.accounts = accounts
            this.isIdentificationRequired = isIdentificationRequired
            this.banner = banner
            this.mainBanner = mainBanner
            this.isBalanceHided = isBalanceHided
            // The default here is computed from the new accounts and isIdentificationRequired, not
            // the stored ones. For example, an empty list with true gives true, while null
            // accounts give false.
            this.showDisabledUnistreamCard = showDisabledUnistreamCard
            // A null showLineActions keeps the current value.
            this.showLineActions = showLineActions ?: this.showLineActions

            val menu = settings?.country?.navigationMenu
            // this.accounts already holds the new list, so an empty or null list blocks this
            // action.
            if (settings?.unistream?.cardToCash == true && !this.accounts.isNullOrEmpty()) bigActions.add(MainAction.REPLENISH_UNISTREAM_CARD)
            if (settings?.phoneTransfer == true) bigActions.add(MainAction.PHONE_TRANSFER)
            if (menu?.cellPhoneItem == true && settings?.cellPhone == true) tinyActions.add(MainAction.MOBILE)
            if (menu?.credit == true) tinyActions.add(MainAction.CREDIT)
            // With sbp, sbpItem and qrSbp all true and at least one account, both QR_CODE and
            // SBP_TRANSFER (below) are added. Dropping an account later does not remove QR_CODE.
            if (settings?.sbp == true && menu?.sbpItem == true && settings?.qrSbp == true && !this.accounts.isNullOrEmpty()) tinyActions.add(MainAction.QR_CODE)
            if (menu?.patentItem == true && settings?.patent == true) tinyActions.add(MainAction.PATENT)
            if (settings?.sbp == true && menu?.sbpItem == true) tinyActions.add(MainAction.SBP_TRANSFER)
            // UNIWORK needs the menu flag and a non-null user; like every action here, it is never
            // removed once added.
            if (menu?.workItem == true && this.user != null) lineActions.add(MainAction.UNIWORK)
        }
    }
}
