package com.cyrafen.unistream.presentation.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import app.binding.ItemCardBinding
import app.cardlist.CardDiffCallback
import app.cardlist.CardViewHolder
import app.main2.ActionMainToUnistreamCardDetail
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.toCardsList
import app.binding.ScrollListBinding
import app.main2.ActionMainToEdoConfirmOperation
import app.main2.ActionMainToNotificationList
import app.main2.ActionMainToSbpPay
import app.main2.MainFragmentArgs
import app.main2.MainMenuItemClickListener
import app.transfer.ContinueTransferUseCase
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.ScreenActionHandler
import ui.dialog.ClickListener

/**
 * The main screen: cards and balances, action cards, banners and the notifications badge.
 */
class MainFragment : BaseBindingFragment<MainViewModel, ScrollListBinding>() {

    companion object {
        const val initialZero = 0
    }

    private val navArgs by navArgs<MainFragmentArgs>()
    override val viewModel: MainViewModel by viewModel { parametersOf(navArgs.data) }
    private val continueTransferUseCase: ContinueTransferUseCase by inject()

    override fun isAdjustResize(): Boolean = false

    /** The user's own cards with their balances; a tap opens the card. */
    private val accountsAdapter = BindingAdapter<Card, ItemCardBinding>(
        { inflater, parent -> ItemCardBinding.inflate(inflater, parent) },
        { CardViewHolder(it) },
        CardDiffCallback(),
    ) { card, _ -> navigateTo(ActionMainToUnistreamCardDetail(card)) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollListBinding =
        ScrollListBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        appBar.menuRes = R.menu.menu_main
        firstList.adapter = accountsAdapter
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
            binding.fourthList.visibility = if (state?.showLineActions == true) View.VISIBLE else View.GONE
            binding.header.root.visibility = if (state?.showDisabledUnistreamCard == true) View.VISIBLE else View.GONE
            // Ordering a card goes to the card type or the new card screen, as the settings allow.
            if (state != null) binding.panel.root.setOnClickListener(app.base.ClickDispatcher(state, 6, this))
        }
        viewModel.bannerEvent.observe(viewLifecycleOwner) { navigateTo(it.second) }
        viewModel.transferDataEvent.observe(viewLifecycleOwner) { sendTransfer(it) }
        viewModel.openPushEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToNotificationList(it)) }
        viewModel.edoPushEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToEdoConfirmOperation(it)) }
        viewModel.tokenIntentIdEvent.observe(viewLifecycleOwner) { navigateTo(ActionMainToSbpPay(it)) }
        viewModel.handleArguments()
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
