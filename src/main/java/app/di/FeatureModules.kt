package app.di

import app.transfer.CardFeeUseCase
import app.identification.QrCodePaymentViewModel as IdentificationResultViewModel
import app.info.InfoViewModel
import com.cyrafen.unistream.presentation.screens.main.MainViewModel as MainScreenViewModel
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountViewModel
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel as QrLinkAccountViewModel
import app.transfer.RepositoryHolder
import app.virtualcard.confirm.SmsConfirmVirtualCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import linkaccountsuccess.LinkAccountSuccessViewModel
import root.RootViewModel
import security.SecurityViewModel
import support.SupportViewModel
import transfer.sender.TransferSenderViewModel
import ui.base.EmptyViewModel
import transfer2.TransferWithdrawAmountViewModel
import vc.HideBalanceViewModel

/**
 * The screens' view models, one entry per class.
 */
val featureModule = module {
    viewModel(definition = AddCardViewModelFactory)
    viewModel(definition = AppBaseViewModelDefinition)
    viewModel(definition = BankAccountLinkViewModelDefinition)
    viewModel(definition = BankAccountsViewModelDefinition)
    viewModel(definition = BaseSbpViewModelFactory)
    viewModel(definition = CardDetailsViewModelFactory)
    viewModel(definition = CardLinkViewModelDefinition)
    viewModel(definition = CardListViewModelDefinition)
    viewModel(definition = CardReplenishmentViewModelFactory)
    viewModel(definition = CardViewModelDefinition)
    viewModel(definition = CardViewModelFactory)
    viewModel(definition = CardViewModelFactory2)
    viewModel(definition = CreditConfirmationViewModelDefinition)
    viewModel(definition = CreditDataViewModelFactory)
    viewModel(definition = CreditDetailsViewModelFactory)
    viewModel(definition = CreditViewModelFactory)
    viewModel(definition = DefaultViewModelDefinition)
    viewModel(definition = EmptyDetailViewModelFactory)
    viewModel(definition = EmptyStateViewModelFactory)
    viewModel(definition = EmptyViewModelDefinition)
    viewModel(definition = EmptyViewModelFactory)
    viewModel(definition = EmptyViewModelFactoryA)
    viewModel(definition = EmptyViewModelFactoryB2)
    viewModel(definition = EmptyViewModelFactoryC)
    viewModel(definition = EmptyViewModelFactoryC2)
    viewModel(definition = EmptyViewModelFactoryD)
    viewModel(definition = EmptyViewModelFactoryE)
    viewModel(definition = EmptyViewModelFactoryF)
    viewModel(definition = EmptyViewModelFactoryG)
    viewModel(definition = HistoryViewModelFactory)
    viewModel(definition = IntArgViewModelFactory)
    viewModel(definition = MainArgsViewModelFactory)
    viewModel(definition = MainViewModelFactory)
    viewModel(definition = MainViewModelFactory2)
    viewModel(definition = MainViewModelFactory3)
    viewModel(definition = MobileDataArgViewModelFactory)
    viewModel(definition = MobileDataServiceViewModelFactory)
    viewModel(definition = NoArgsViewModelFactory)
    viewModel(definition = OperationDetailsViewModelFactory)
    viewModel(definition = OperationViewModelDefinition)
    viewModel(definition = OperationViewModelFactory)
    viewModel(definition = PlaceholderViewModelDefinition)
    viewModel(definition = PlainViewModelDefinition)
    viewModel(definition = PointsFilterViewModelFactory)
    viewModel(definition = PointsMapViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = SbpHistoryViewModelFactory)
    viewModel(definition = SbpMainViewModelDefinition)
    viewModel(definition = SbpPushViewModelFactory)
    viewModel(definition = SbpQrPaymentViewModelFactory)
    viewModel(definition = SbpSelectBanksViewModelFactory)
    viewModel(definition = SbpSettingsViewModelDefinition)
    viewModel(definition = SbpTransferArgsViewModelFactory)
    viewModel(definition = SbpTransferCardViewModelFactory)
    viewModel(definition = SbpTransferDetailsViewModelFactory)
    viewModel(definition = SbpTransferViewModelFactory)
    viewModel(definition = SbpTransferViewModelFactory2)
    viewModel(definition = SbpTransferViewModelFactory3)
    viewModel(definition = SbpWriteOffViewModelFactory)
    viewModel(definition = SimpleViewModelDefinition)
    viewModel(definition = StringArgViewModelFactory)
    viewModel(definition = StringArgViewModelFactory2)
    viewModel(definition = StringKeyViewModelFactory)
    viewModel(definition = StringViewModelDefinition)
    viewModel(definition = StringViewModelFactory)
    viewModel(definition = StubViewModelDefinition)
    viewModel(definition = TransferConfirmDefinition)
    viewModel(definition = TransferConfirmationViewModelDefinition)
    viewModel(definition = TransferDataFactoryViewModel)
    viewModel(definition = TransferDataViewModelFactory)
    viewModel(definition = TransferEditViewModelFactory)
    viewModel(definition = TransferStatusViewModelDefinition)
    viewModel(definition = TransferViewModelDefinition)
    viewModel(definition = TransferViewModelFactory)
    viewModel(definition = ViewModelFactoryOne)
    viewModel(definition = ViewModelFactoryTwo)
    viewModel(definition = ZeroArgViewModelDefinition)
    // The entries of AppModule.2.kt whose classes exist, with the constructors those classes have,
    // and the sender screen's view model, which nothing else registers.
    viewModel { MainScreenViewModel(get(), get(), it.getOrNull()) }
    viewModel { TransferAmountViewModel(it.get()) }
    viewModel { TransferWithdrawAmountViewModel(it.get()) }
    viewModel { RootViewModel(get()) }
    viewModel { TransferSenderViewModel(get(), get(), it.get()) }
    viewModel { QrLinkAccountViewModel(it.get()) }
    viewModel { LinkAccountSuccessViewModel() }
    viewModel { com.cyrafen.unistream.app.navigation.linkaccount.LinkAccountViewModel() }
    viewModel { app.webview.QrCodePaymentViewModel() }
    viewModel { datavalidation.QrCodePaymentViewModel(it.get()) }
    // The profile's settings screens and the device identification result.
    viewModel { HideBalanceViewModel() }
    viewModel { InfoViewModel() }
    viewModel { SecurityViewModel() }
    viewModel { SupportViewModel() }
    viewModel { IdentificationResultViewModel() }
    // The virtual card's SMS, code-word and success steps.
    viewModel { SmsConfirmVirtualCardViewModel() }
    viewModel(definition = VirtualCardCodeWordViewModelDefinition)
    viewModel { EmptyViewModel() }
}

/**
 * The use cases and validators the view models share.
 */
val featureModule2 = module {
    factory(definition = CardServiceFactory)
    factory(definition = CoreServiceFactory)
    factory(definition = ReplenishmentServiceFactory)
    factory(definition = ServiceFactoryA)
    factory(definition = ServiceFactoryB)
    factory(definition = WalletServiceFactory)
    factory { RepositoryHolder(get(), get()) }
    factory { CardFeeUseCase(get()) }
}
