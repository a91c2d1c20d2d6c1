package com.cyrafen.unistream.presentation.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import androidx.navigation.ActionOnlyNavDirections
import app.base.BindingAdapter
import app.base.launch
import app.binding.ActionCardPairBinding
import app.binding.CardImageBinding
import app.binding.CardImageBinding2
import app.binding.DelimitedTextBinding
import app.binding.ItemCardBinding
import app.cardlist.CardDiffCallback
import app.cardlist.CardViewHolder
import app.main2.ActionMainToUnistreamCardDetail
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.toCardsList
import app.binding.ScrollListBinding
import app.main2.ActionMainToCommonWebView
import app.main2.ActionMainToCredit
import app.main2.ActionMainToEdoConfirmOperation
import app.main2.ActionMainToLinkAccount
import app.main2.ActionMainToMobile
import app.main2.ActionMainToNotificationList
import app.main2.ActionMainToQrCodePayment
import app.main2.ActionMainToSbpPay
import app.main2.ActionMainToTransfer
import app.main2.ActionMainToTransferCountry
import app.main2.BannerViewHolder
import app.main2.MainActionButtonViewHolder
import app.main2.MainActionCardViewHolder
import app.main2.MainActionCompactViewHolder
import app.main2.MainActionDiffCallback
import app.main2.MainActionSortComparator
import app.main2.MainActionSortComparatorAlt
import app.main2.MainActionSortComparatorSecond
import app.main2.MainFragmentArgs
import app.main2.MainMenuItemClickListener
import app.transfer.ContinueTransferUseCase
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.MainAction
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.ScreenActionHandler
import ui.dialog.BannerDialog
import ui.dialog.ClickListener
import ui.dialog.ServiceDialog

/**
 * The main screen: cards and balances, action cards, banners and the notifications badge.
 */
class MainFragment : BaseBindingFragment<MainViewModel, ScrollListBinding>() {

    companion object {
        const val initialZero = 0
    }

    /** Opened without "data" (the QR failure and result screens' way out), the screen has none to handle. */
    private val navArgs by lazy { arguments?.takeIf { it.containsKey("data") }?.let(MainFragmentArgs::fromBundle) ?: MainFragmentArgs() }
    override val viewModel: MainViewModel by viewModel { parametersOf(navArgs.data) }
    private val continueTransferUseCase: ContinueTransferUseCase by inject()

    override fun isAdjustResize(): Boolean = true

    /** The user's own cards with their balances; a tap opens the card. */
    private val accountsAdapter = BindingAdapter<Card, ItemCardBinding>(
        { inflater, parent -> ItemCardBinding.inflate(inflater, parent) },
        { CardViewHolder(it) },
        CardDiffCallback(),
    ) { card, _ -> navigateTo(ActionMainToUnistreamCardDetail(card)) }

    /** The big action cards (transfer, phone transfer, own card top-up). */
    private val bigActionsAdapter = BindingAdapter<MainAction, ActionCardPairBinding>(
        { inflater, parent -> ActionCardPairBinding.inflate(inflater, parent) },
        { MainActionCompactViewHolder(it) }, MainActionDiffCallback(), ::onAction)

    /** The small action cards (mobile, credit, QR payment, patent, SBP). */
    private val tinyActionsAdapter = BindingAdapter<MainAction, CardImageBinding2>(
        { inflater, parent -> CardImageBinding2.inflate(inflater, parent) },
        { MainActionCardViewHolder(it) }, MainActionDiffCallback(), ::onAction)

    /** The line actions the footer shows and hides. */
    private val lineActionsAdapter = BindingAdapter<MainAction, DelimitedTextBinding>(
        { inflater, parent -> DelimitedTextBinding.inflate(inflater, parent) },
        { MainActionButtonViewHolder(it) }, MainActionDiffCallback(), ::onAction)

    /** The main banner; a tap runs its action. */
    private val bannersAdapter = BindingAdapter<Banner, CardImageBinding>(
        { inflater, parent -> CardImageBinding.inflate(inflater, parent) },
        { BannerViewHolder(it, resources.displayMetrics.widthPixels) }, null) { banner, _ -> viewModel.onBannerClick(banner) }

    /** The pop-up banner last shown, so each shows once. */
    private var shownBanner: Banner? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollListBinding =
        ScrollListBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        appBar.menuRes = R.menu.menu_main
        firstList.adapter = accountsAdapter
        secondList.adapter = bigActionsAdapter
        thirdList.adapter = tinyActionsAdapter
        fourthList.adapter = lineActionsAdapter
        bottomList.adapter = bannersAdapter
        appBar.setMenuItemClickListener(MainMenuItemClickListener(this@MainFragment))
        swipeRefresh.setOnRefreshListener(ScreenActionHandler(this@MainFragment))
        footer.setOnClickListener(ClickListener(this@MainFragment, 3, this))
        // The disabled own card leads to identification.
        header.root.setOnClickListener(app.ui.click.ClickDispatcher(8, this@MainFragment))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.hasNewNotifications.observe(viewLifecycleOwner) { hasNew ->
            binding.appBar.menu.findItem(R.id.menu_item_notification)
                ?.setIcon(if (hasNew) R.drawable.ic_notification_new else R.drawable.ic_notification)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state?.refreshingData == true
            // Hidden balances show as dots (see CardViewHolder).
            accountsAdapter.submitList(state?.accounts.toCardsList().map { it.copy(isBalanceHided = state?.isBalanceHided == true) })
            state?.let {
                bigActionsAdapter.submitList(it.bigActions.sortedWith(MainActionSortComparator<MainAction>()))
                tinyActionsAdapter.submitList(it.tinyActions.sortedWith(MainActionSortComparatorAlt<MainAction>()))
                lineActionsAdapter.submitList(it.lineActions.sortedWith(MainActionSortComparatorSecond<MainAction>()))
                bannersAdapter.submitList(listOfNotNull(it.mainBanner))
            }
            state?.banner?.takeIf { it != shownBanner }?.let(::showBanner)
            binding.fourthList.visibility = if (state?.showLineActions == true) View.VISIBLE else View.GONE
            binding.header.root.visibility = if (state?.showDisabledUnistreamCard == true) View.VISIBLE else View.GONE
            // Ordering a card goes to the card type or the new card screen, as the settings allow.
            if (state != null) binding.panel.root.setOnClickListener(app.base.ClickDispatcher(state, 6, this))
        }
        // A shake or the profile setting hides the balances while the screen is open.
        viewModel.isBalanceHided.observe(viewLifecycleOwner) { hided -> viewModel.uiState.update { it?.update(isBalanceHided = hided) } }
        viewModel.mobileCountries.observe(viewLifecycleOwner) { navigateTo(ActionMainToMobile(MobileData().also { data -> data.countries = it })) }
        viewModel.bannerEvent.observe(viewLifecycleOwner) { navigateTo(it.second) }
        viewModel.transferDataEvent.observe(viewLifecycleOwner) { sendTransfer(it) }
        viewModel.openPushEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToNotificationList(it)) }
        viewModel.edoPushEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToEdoConfirmOperation(it)) }
        viewModel.urlEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToCommonWebView(WebViewArgs.Common(it))) }
        viewModel.tokenIntentIdEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToSbpPay(it)) }
        viewModel.qrCodePaymentEvent.observe(viewLifecycleOwner) {
            navigateTo(ActionMainToQrCodePayment(SbpTransferArgs(SbpAction.QR_CODE_PAYMENT, qrCodePaymentData = it)))
        }
        viewModel.qrCodeIdEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToLinkAccount(it)) }
        viewModel.sbpSettingsEvent.observe(viewLifecycleOwner) { navigateTo(ActionOnlyNavDirections(R.id.action_main_to_sbp_settings)) }
        viewModel.handleArguments()
        // The badge follows the unread notifications on the server.
        viewModel.launch { viewModel.appApi.loadNotifications(1) }
    }

    /** Opens the action's screen; actions not offered yet say so. */
    private fun onAction(action: MainAction, position: Int) {
        when (action) {
            MainAction.SEND_TRANSFER -> navigateTo(ActionMainToTransfer(TransferData()))
            MainAction.PHONE_TRANSFER -> navigateTo(ActionMainToTransferCountry(TransferData(withdrawType = PaymentType.PHONE)))
            MainAction.REPLENISH_UNISTREAM_CARD -> viewModel.uiState.value?.accounts?.firstOrNull()?.let(TransferToBankAccountLambda(this))
            MainAction.MOBILE -> viewModel.loadMobileCountries()
            MainAction.CREDIT -> navigateTo(ActionMainToCredit(CreditData()))
            MainAction.QR_CODE -> navigateTo(ActionMainToQrCodePayment(SbpTransferArgs(SbpAction.QR_CODE_PAYMENT)))
            MainAction.SBP_TRANSFER -> navigateTo(ActionOnlyNavDirections(R.id.action_main_to_sbp_main))
            MainAction.PATENT, MainAction.UNIWORK, MainAction.INSURANCE ->
                ServiceDialog().show(requireActivity().supportFragmentManager, ServiceDialog::class.java.name)
        }
    }

    /** The pop-up banner; closing it marks it seen on the server. */
    private fun showBanner(banner: Banner) {
        shownBanner = banner
        BannerDialog().also {
            it.banner = banner
            it.onDismiss = ShowBannerLambda(this, banner)
        }.show(requireActivity().supportFragmentManager, BannerDialog::class.java.name)
    }

    /** Continues a transfer the user left unfinished; errors show as an alert. */
    fun sendTransfer(transferData: TransferData) {
        continueTransferUseCase.also {
            it.transferData = transferData
            it.scope = lifecycleScope
            it.onSuccess = {}
            it.onNavigate = { directions ->
                if (directions != null) lifecycleScope.launch { ContinueTransferNavigationLambda(this@MainFragment, directions)(this) }
            }
            it.onFailure = { error -> lifecycleScope.launch { ContinueTransferErrorLambda(this@MainFragment, error)(this) } }
        }
        lifecycleScope.launch { continueTransferUseCase.processTransferData()?.let(continueTransferUseCase.onNavigate) }
    }
}
