/*
 * Registers the app's screen view models with Koin, so each can be built on request with its
 * constructor arguments supplied by the container. The value declared here only describes how to
 * build each type. Nothing is constructed until a caller asks Koin for one of these types. At that
 * point the matching lambda runs, and each get() looks up one dependency by the type of the
 * parameter it fills. Every entry uses factory, so every request yields a fresh view model, and
 * two view models share state only through dependencies they both resolve.
 */
package app.di

import accountpayment.AccountPaymentViewModel
import accountreplenish.AccountReplenishViewModel
import accounttransfer.AccountTransferViewModel
import app.viewmodel.card.AddCardViewModel
import app.navigation.webview2.AppViewModel
import bankaccountlink.BankAccountLinkInfoViewModel
import app.bank.accounts.BankAccountsViewModel
import banklink.BankLinkViewModel
import banktransfer.BankTransferViewModel
import cardamount.CardAmountViewModel
import carddetails.CardDetailsViewModel
import cardlist.CardListViewModel
import cardpayment.CardPaymentViewModel
import cardpush.CardPushViewModel
import cardreplenish.CardReplenishViewModel
import cards.CardsViewModel
import cardtransfer.CardTransferViewModel
import app.navigation.virtualcard.CodeWordViewModel
import com.cyrafen.unistream.presentation.screens.main.MainViewModel
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountMainViewModel
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountViewModel
import complaints.ComplaintsViewModel
import credit.CreditViewModel
import creditdata.CreditDataViewModel
import creditdetail.CreditDetailViewModel
import app.nav.main.CreditFormViewModel
import app.credit.nav.CreditSenderViewModel
import dictionaries.DictionariesViewModel
import edo.EdoViewModel
import edostatus.EdoStatusViewModel
import editoperation.EditOperationViewModel
import empty.EmptyViewModel
import fastpayment.FastPaymentViewModel
import fasttransfer.FastTransferViewModel
import app.history.navigation.HistoryViewModel
import historysearch.HistorySearchViewModel
import info.InfoViewModel
import intro.IntroViewModel
import localisation.LocalisationViewModel
import mapsettings.MapSettingsViewModel
import messages.MessagesViewModel
import app.mobile.main.MobileViewModel
import moneytransfer.MoneyTransferViewModel
import network.NetworkViewModel
import ui.notification.NotificationListViewModel
import operations.OperationHistoryViewModel
import org.koin.dsl.module
import payment.PaymentViewModel
import paymententry.PaymentEntryViewModel
import paymentprofile.PaymentProfileViewModel
import paymentpush.PaymentPushViewModel
import payments.PaymentsViewModel
import paymentstatus.PaymentStatusViewModel
import placeholder.PlaceholderViewModel
import app.profile.ProfileViewModel
import promo.PromoViewModel
import transfer.nav.TransferRecipientViewModel
import recipients.RecipientsViewModel
import sbpaccounts.SbpAccountsViewModel
import sbpaccountsettings.SbpAccountSettingsViewModel
import app.base.BaseSbpViewModel
import app.sbp.history.SbpHistoryViewModel
import sbp.SbpMainViewModel
import sbpoperations.SbpOperationsViewModel
import sbpoperationstub.SbpOperationStubViewModel
import sbppush.SbpPushViewModel
import sbpreplenish.SbpReplenishViewModel
import sbprouting.SbpRoutingViewModel
import sbptransfer.SbpTransferViewModel
import sender.SenderViewModel
import services.ServicesViewModel
import settings.SettingsViewModel
import transferconfirm.TransferConfirmViewModel
import app.nav.transfer.TransferConfirmationViewModel
import transferdata.TransferDataViewModel
import transferdirection.TransferDirectionViewModel
import app.directions.transfer.TransferEditCardViewModel
import sbp.transfer.form.TransferFormViewModel
import transferhistory.TransferHistoryViewModel
import transferinfo.TransferInfoViewModel
import transferkeys.TransferKeysViewModel
import transferresult.TransferResultViewModel
import transferstart.TransferStartViewModel
import user.UserViewModel
import usercards.UserCardsViewModel
import userprofile.UserProfileViewModel
import app.ui.actions.ConfirmVirtualCardViewModel
import virtualcardstate.VirtualCardStateViewModel
import transfer2.TransferWithdrawAmountViewModel

/**
 * This value registers nothing until it is passed to Koin's startup or loaded into a running Koin.
 * A get() naming a type that has no definition in the loaded modules does not fail when the module
 * loads. Instead it throws when the owning entry is first resolved, so a missing binding shows up
 * only when that screen's view model is requested.
 */
val appModule = module {
    // get() takes its target type from the parameter it feeds. Changing a constructor parameter's
    // type therefore changes which definition is looked up without any edit here, while renaming
    // the parameter breaks compilation of this line.
    factory { BankAccountsViewModel(accountRepository = get(), pushRepository = get(), bankAccountsData = get()) }
    factory { EdoViewModel(data = get(), edoRepository = get()) }
    // Because this is factory rather than single, two callers asking for this type receive two
    // separate instances that do not see each other's fields.
    factory { EmptyViewModel(baseViewModelData = get(), biometricsHelper = get()) }
    // Many entries below also request clearTransferInteractor. Whether they all receive one object
    // or separate ones is decided by that type's own definition, not by these lambdas.
    factory { TransferRecipientViewModel(clearTransferInteractor = get(), recentTransfersRepository = get(), keysRepository = get()) }
    factory { TransferStartViewModel(keysRepository = get(), dictionariesRepository = get(), cardRepository = get(), errorFormatter = get()) }
    // Named arguments make the order of constructor parameters irrelevant. Only the names and
    // types must match the constructor.
    factory { OperationHistoryViewModel(getHistoryInteractor = get(), getUseCase = get()) }
    factory { MainViewModel(metaRepository = get(), biometricsManager = get(), paymentRepository = get()) }
    factory { PaymentsViewModel(paymentRepository = get(), pushRepository = get()) }
    factory { SbpHistoryViewModel(accountRepository = get(), paymentRepository = get(), appData = get()) }
    factory { CardTransferViewModel(clearTransferInteractor = get(), cardRepository = get(), keysRepository = get()) }
    factory { CreditDetailViewModel(creditDetailRepository = get(), creditRepository = get(), dictionariesRepository = get()) }
    // Each creation runs six lookups. For example, two requests for this view model perform twelve
    // get() calls and build two view models, though the six dependencies may be the same objects
    // both times if they are defined as single.
    factory { UserProfileViewModel(userRepository = get(), cardRepository = get(), errorFormatter = get(), resources = get(), dictionariesRepository = get(), accountRepository = get()) }
    factory { MapSettingsViewModel(mapSettingsData = get(), mapSettingsRepository = get()) }
    factory { TransferKeysViewModel(keysRepository = get(), clearTransferInteractor = get()) }
    factory { SenderViewModel(clearTransferInteractor = get(), moneyTransferInteractor = get(), currencyFormatter = get()) }
    factory { CardAmountViewModel(clearTransferInteractor = get(), moneyTransferInteractor = get(), cardRepository = get(), keysRepository = get(), accountRepository = get()) }
    factory { SbpAccountsViewModel(sbpAccountsRepository = get(), pushRepository = get()) }
    // Koin matches this entry only for requests for exactly BaseSbpViewModel. Without a bind it is
    // not used to satisfy requests for any other type.
    factory { BaseSbpViewModel(sbpInteractor = get()) }
    factory { SbpRoutingViewModel(sbpRoutingsRepository = get()) }
    factory { CardPaymentViewModel(cardRepository = get(), dictionariesRepository = get(), moneyTransferInteractor = get()) }
    factory { AccountTransferViewModel(keysRepository = get(), clearTransferInteractor = get(), accountRepository = get()) }
    // Arguments are evaluated left to right as written. If a later lookup throws, the objects
    // produced by the earlier get() calls have already been obtained, and the constructor is never
    // reached.
    factory { SbpMainViewModel(sbpRoutingsRepository = get(), paymentRepository = get(), appData = get(), checkLinkAccountAvailability = get(), bankAccountInteractor = get()) }
    factory { ConfirmVirtualCardViewModel(cardRepository = get(), stringProvider = get(), cardTransferInteractor = get(), errorFormatter = get()) }
    factory { PaymentViewModel(paymentRepository = get(), dictionariesRepository = get(), appData = get(), currencyFormatter = get(), pushRepository = get(), eventTracker = get()) }
    // This type and the TransferConfirmViewModel registered further down are distinct classes with
    // their own entries. Asking for one never yields the other.
    factory { TransferConfirmationViewModel(stringProvider = get(), pushRepository = get(), errorFormatter = get()) }
    factory { SbpPushViewModel(pushRepository = get(), sbpAccountsRepository = get(), firebaseEventsManager = get()) }
    factory { RecipientsViewModel(transferRecipientsRepository = get(), keysRepository = get(), clearTransferInteractor = get(), resources = get()) }
    factory { TransferDirectionViewModel(keysRepository = get(), dictionariesRepository = get(), appData = get(), clearTransferInteractor = get(), accountRepository = get()) }
    factory { PaymentEntryViewModel(pushRepository = get(), moneyTransferInteractor = get(), subscriptionRepository = get(), eventTracker = get(), errorFormatter = get()) }
    factory { CardsViewModel(cardRepository = get(), userRepository = get(), globalEventsRepository = get(), eventTracker = get(), profileInfoRepository = get(), resources = get()) }
    // If any of these six types lacks a definition, every request for this view model throws, even
    // though the other lookups would succeed.
    factory { TransferAmountViewModel(transferHistoryRepository = get(), appData = get(), errorFormatter = get(), localStorage = get(), parseTransferId = get(), maintenanceManager = get()) }
    factory { CardPushViewModel(pushRepository = get()) }
    factory { MobileViewModel(mobileDataRepository = get(), mobileData = get(), transferRepository = get(), eventTracker = get(), errorFormatter = get(), dateFormatter = get()) }
    factory { CreditViewModel(creditInteractor = get(), creditRepository = get(), dictionariesRepository = get()) }
    factory { DictionariesViewModel(dictionariesRepository = get()) }
    factory { TransferResultViewModel(pushRepository = get(), clearTransferInteractor = get(), moneyTransferInteractor = get(), resources = get()) }
    factory { NetworkViewModel(resources = get(), networkManager = get(), stubManager = get()) }
    factory { SbpTransferViewModel(pushInteractor = get(), sbpRoutingsRepository = get(), errorFormatter = get()) }
    // get() ignores parameter names and uses no qualifier here. If addCardErrorFormatter had the
    // same declared type as an errorFormatter parameter elsewhere, both would be served by the
    // same definition.
    factory { AddCardViewModel(addCardParserInteractor = get(), cardRepository = get(), addCardErrorFormatter = get(), appData = get(), stubManager = get(), localStorage = get()) }
    factory { SbpAccountSettingsViewModel(stringProvider = get(), appData = get(), sbpInteractor = get(), sbpAccountsRepository = get(), eventTracker = get(), errorFormatter = get()) }
    // Twelve dependencies are resolved before the constructor runs. Any failed lookup throws
    // first, so a partly built ProfileViewModel is never returned.
    factory { ProfileViewModel(referralOldRepository = get(), justPromoRepository = get(), repository = get(), referralDiscountStatisticRepository = get(), toJustPromoDeepSeek = get(), dictionariesRepository = get(), obtainNotificationConfigRepository = get(), accountRepository = get(), appData = get(), cardRepository = get(), biometricsManager = get(), universalPhoneNumberFormatter = get()) }
    // This is the second-longest lookup list in the block, with ten arguments. A screen needing
    // this view model depends on all ten definitions being loaded.
    factory { TransferConfirmViewModel(clearTransferInteractor = get(), moneyTransferInteractor = get(), dictionariesRepository = get(), edoRepository = get(), sberAuthCodeManager = get(), firebaseEventsManager = get(), cardRepository = get(), paymentRepository = get(), edoLogger = get(), alfaDefinition = get()) }
    factory { TransferInfoViewModel(resources = get()) }
    factory { MessagesViewModel(messagesRepository = get()) }
    factory { CardListViewModel(cardRepository = get(), errorFormatter = get(), appData = get()) }
    // TransferEditCardViewModel and ComplaintsViewModel further down both request
    // editTransfersRepository, localisationRepository, transferRecipientsRepository and
    // complaintsRepository. They share those objects only if those types are defined with a shared
    // lifetime.
    factory { TransferEditCardViewModel(moneyTransferInteractor = get(), editTransfersRepository = get(), localisationRepository = get(), transferRecipientsRepository = get(), cardRepository = get(), keysRepository = get(), complaintsRepository = get(), commonPreferences = get()) }
    factory { FastPaymentViewModel(appData = get(), fastInteractor = get(), profileInfoRepository = get(), currencyFormatter = get(), errorFormatter = get()) }
    factory { UserCardsViewModel(userRepository = get(), cardRepository = get(), errorFormatter = get(), resources = get(), profileInfoRepository = get(), credentialsPreferences = get()) }
    factory { CardReplenishViewModel(cardRepository = get(), moneyTransferInteractor = get(), profileInfoRepository = get(), currencyFormatter = get(), errorFormatter = get(), firebaseEventsManager = get()) }
    factory { VirtualCardStateViewModel(cardRepository = get(), errorFormatter = get(), appData = get()) }
    factory { BankAccountLinkInfoViewModel(resources = get()) }
    // HistoryViewModel and HistorySearchViewModel each take eight dependencies, seven of them the
    // same types. Only this one requests rB2BFeatureFlagRepository, and only the search entry
    // requests stringProvider.
    factory { HistoryViewModel(historyRepository = get(), appData = get(), eventTracker = get(), subscriptionRepository = get(), obtainSubscribedCountriesUseCase = get(), contextProvider = get(), reportSubscriptionUseCase = get(), rB2BFeatureFlagRepository = get()) }
    factory { PlaceholderViewModel(eventTracker = get()) }
    factory { CreditDataViewModel(appData = get(), accountRepository = get(), creditInteractor = get(), creditRepository = get(), creditSystem = get(), currencyFormatter = get()) }
    // Since this is a factory, each request resolves all ten dependencies again. Any work done
    // inside their own definitions is repeated unless those types are singles.
    factory { AppViewModel(mainInteractor = get(), stubManager = get(), myFrontLocalRoutesRepository = get(), sberAuthCodeManager = get(), myFrontRoutesRepository = get(), webViewEventManager = get(), eventTracker = get(), locationManager = get(), idNowConsultantInteractor = get(), isFirstLaunchInteractor = get()) }
    // webViewEventManager is also requested by AppViewModel. The two view models exchange events
    // through it only if its definition hands both the same instance.
    factory { ServicesViewModel(paymentRepository = get(), appData = get(), profileInfoRepository = get(), serviceForTitleFormatter = get(), pushRepository = get(), eventTracker = get(), webViewEventManager = get()) }
    factory { TransferHistoryViewModel(transferHistoryRepository = get(), errorFormatter = get(), localStorage = get(), maintenanceManager = get()) }
    factory { CardDetailsViewModel(pushRepository = get()) }
    // The constructor is called by named arguments only. A new constructor parameter without a
    // default value must be added here, or this line stops compiling.
    factory { TransferWithdrawAmountViewModel(keysRepository = get(), clearTransferInteractor = get(), appData = get(), cardRepository = get()) }
    factory { ComplaintsViewModel(transferRecipientsRepository = get(), editTransfersRepository = get(), localisationRepository = get(), localStorage = get(), complaintsRepository = get()) }
    factory { UserViewModel(userRepository = get()) }
    // PromoViewModel and ProfileViewModel both request justPromoRepository and
    // toJustPromoDeepSeek. Whether they see the same objects depends on how those types are
    // defined.
    factory { PromoViewModel(appData = get(), creditSystem = get(), justPromoRepository = get(), toJustPromoDeepSeek = get(), justPromoStartSubscription = get(), josAuthCodeManager = get(), stubManager = get(), resources = get(), dictionariesRepository = get(), biometricsManager = get()) }
    factory { HistorySearchViewModel(historyRepository = get(), appData = get(), stringProvider = get(), eventTracker = get(), contextProvider = get(), subscriptionRepository = get(), obtainSubscribedCountriesUseCase = get(), reportSubscriptionUseCase = get()) }
    // SettingsViewModel shares nine dependency types with ProfileViewModel. It omits
    // referralDiscountStatisticRepository, toJustPromoDeepSeek and universalPhoneNumberFormatter,
    // and adds identificationStatusInteractor and appConfigsManager.
    factory { SettingsViewModel(referralOldRepository = get(), justPromoRepository = get(), repository = get(), dictionariesRepository = get(), obtainNotificationConfigRepository = get(), accountRepository = get(), appData = get(), cardRepository = get(), identificationStatusInteractor = get(), biometricsManager = get(), appConfigsManager = get()) }
    // currencyFormatter and errorFormatter are requested together by several entries. Each entry
    // still performs its own lookups, so building this view model twice resolves both formatters
    // twice.
    factory { EditOperationViewModel(editTransfersRepository = get(), moneyTransferInteractor = get(), dictionariesRepository = get(), keysRepository = get(), appData = get(), localisationRepository = get(), resources = get(), errorFormatter = get(), currencyFormatter = get()) }
    factory { AccountPaymentViewModel(cardRepository = get(), accountRepository = get(), moneyTransferInteractor = get(), services = get(), firebaseEventsManager = get()) }
    factory { EdoStatusViewModel(cardRepository = get(), edoInteractor = get(), parseDeepLinkInteractor = get(), appData = get()) }
    factory { LocalisationViewModel(localisationRepository = get(), dictionariesRepository = get(), keysRepository = get()) }
    factory { PaymentProfileViewModel(paymentRepository = get(), profileInfoRepository = get(), appData = get(), pushRepository = get()) }
    factory { FastTransferViewModel(fastInteractor = get(), pushRepository = get(), currencyFormatter = get(), profitFormatter = get(), errorFormatter = get()) }
    factory { SbpOperationsViewModel(paymentRepository = get(), accountRepository = get(), getUseCase = get()) }
    factory { PaymentPushViewModel(paymentRepository = get(), pushRepository = get(), localStorage = get()) }
    factory { TransferDataViewModel(userRepository = get(), pushRepository = get(), cardRepository = get(), metaRepository = get(), transferViewModelData = get()) }
    factory { QrCodePaymentViewModel(qrCodePaymentInteractor = get(), errorFormatter = get(), keysRepository = get(), eventTracker = get(), clearLinkCheckCache = get()) }
    // Named arguments must match the constructor's spelling exactly, including getCrediUseCase as
    // it stands. Renaming it on either side alone stops compilation.
    factory { CreditSenderViewModel(creditInteractor = get(), creditRepository = get(), creditDetailRepository = get(), dictionariesRepository = get(), keysRepository = get(), getCrediUseCase = get(), macFieldCountUseCase = get(), eventTracker = get()) }
    factory { BankLinkViewModel(bankAccountInteractor = get(), dictionariesRepository = get()) }
    factory { BankTransferViewModel(moneyTransferInteractor = get(), accountRepository = get(), cardRepository = get(), dictionariesRepository = get(), confirmTransferBankScreenNotifier = get(), eventTracker = get()) }
    factory { TransferFormViewModel(cardRepository = get(), transferRecipientsRepository = get(), keysRepository = get(), paymentRepository = get(), metaRepository = get(), ratesCalculationRepository = get(), dictionariesRepository = get(), mccRepository = get(), countryRepository = get()) }
    factory { LinkAccountMainViewModel(linkSbpAccountRepository = get(), appData = get(), eventTracker = get()) }
    // pushInteractor, requested here and by SbpTransferViewModel, is a different type from
    // pushRepository. A definition for one does not satisfy a lookup for the other.
    factory { SbpReplenishViewModel(pushInteractor = get(), accountRepository = get(), sbpInteractor = get(), appData = get(), errorFormatter = get(), jwtHelper = get()) }
    factory { PaymentStatusViewModel(paymentRepository = get(), pushRepository = get()) }
    // transferViewModelData is also passed to TransferDataViewModel. Any data the two screens pass
    // between them through it depends on that type's definition returning one shared instance.
    factory { AccountReplenishViewModel(cardRepository = get(), dictionariesRepository = get(), moneyTransferInteractor = get(), accountRepository = get(), transferViewModelData = get()) }
    factory { SbpOperationStubViewModel(resources = get()) }
    factory { MoneyTransferViewModel(moneyTransferInteractor = get(), errorFormatter = get()) }
    factory { CodeWordViewModel(vcProcessInteractor = get(), virtualCardRepository = get(), cardRepository = get(), errorFormatter = get()) }
    // This lambda calls no get(), so the entry cannot fail for lack of a binding. Each request
    // still produces a new instance.
    factory { InfoViewModel() }
    factory { NotificationListViewModel(biometricChecker = get(), notificationRepository = get(), errorFormatter = get(), stringProvider = get(), eventTracker = get()) }
    factory { CreditFormViewModel(creditRepository = get(), keysRepository = get(), dictionariesRepository = get(), compactInfoInteractor = get(), addressGalleryParamsRepository = get(), eventTracker = get()) }
    // A new screen view model is registered by adding another factory line to this block. It needs
    // one get() for each constructor parameter that has no default value.
    factory { IntroViewModel() }
}
