/*
 * Shows one card's details with a single RecyclerView, where a one-item card adapter is stacked
 * above a paged operations list through a ConcatAdapter. setupView wires the toolbar,
 * pull-to-refresh and item handlers, each of which receives this fragment. observeViewModel then
 * relays the view model's LiveData into the adapters, navigation and the refresh spinner. Scroll
 * changes report the last visible position so the view model can load further pages.
 */
package com.cyrafen.unistream.presentation.screens.card.detail.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.q_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.cardDetail.ActionCardDetailToMobile
import app.cardDetail.CardAdapter
import app.cardDetail.CardDetailFragmentArgs
import app.cardDetail.CardDetailViewModel
import app.cardDetail.MoreMenuClickHandler
import app.cardDetail.MoreOptionsHandler
import app.cardDetail.OperationActionHandler
import app.cardDetail.OperationRepeatHandler
import app.cardDetail.loadNextPage
import app.navigation.cardsettings.ActionCardSettingsToAboutCard
import com.cyrafen.unistream.domen.model.MobileData
import databinding.FragmentCardDetailBinding
import app.history.navigation.OperationsAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import refresh.RefreshHandler

class CardDetailFragment : BaseBindingFragment<CardDetailViewModel, FragmentCardDetailBinding>() {

    /**
     * Koin passes the navigation argument's card as the view model's parameter when the delegate
     * is first read.
     */
    override val viewModel: CardDetailViewModel by viewModel { parametersOf(navArgs.card) }

    override fun isAdjustResize(): Boolean = false

    private val navArgs: CardDetailFragmentArgs by navArgs()

    /**
     * Assigned in setupView, so an observer that fires before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardDetailAdapter: CardAdapter

    private lateinit var operationsAdapter: OperationsAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardDetailBinding {
        // Passing false leaves attaching the root to the fragment framework.
        return FragmentCardDetailBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedState: Bundle?) = with(binding) {
        cardDetailToolbar.setMenuItemClickListener(MoreMenuClickHandler(this@CardDetailFragment))
        swipeRefreshLayout.setOnRefreshListener(RefreshHandler(this@CardDetailFragment))

        cardDetailAdapter = CardAdapter(MoreOptionsHandler(this@CardDetailFragment))
        operationsAdapter = OperationsAdapter(
            OperationRepeatHandler(this@CardDetailFragment),
            OperationActionHandler(this@CardDetailFragment)
        )

        // The card adapter goes first, so the card takes global position 0. For example, with ten
        // operations, the last operation is at position 10.
        ConcatAdapter().apply {
            addAdapter(cardDetailAdapter)
            addAdapter(operationsAdapter)
        }.also(operationsView::setAdapter)
        operationsView.addOnScrollListener(scrollListener)
    }

    override fun observeViewModel() = with(viewModel) {
        super.observeViewModel()

        // The event is logged on every emission, including null, and a null card leaves the
        // current row in place.
        cardLiveData.observe(viewLifecycleOwner) { card ->
            analytics.logEvent("cards_another_bank")

            if (card != null) {
                cardDetailAdapter.submitList(listOf(card))
            }
        }

        // The emitted list becomes MobileData.countries, which is handed to the mobile
        // destination.
        mutableRefresh.observe(viewLifecycleOwner) { countries ->
            MobileData().also { data ->
                data.countries = countries
                navigateTo(ActionCardDetailToMobile(data))
            }
        }

        actionEvent.observe(viewLifecycleOwner) { navigateTo(ActionCardSettingsToAboutCard(card)) }

        // Only true pops the back stack; false is ignored.
        progress.observe(viewLifecycleOwner) { show ->
            if (show) q_2.o(this@CardDetailFragment).popBackStack()
        }

        // This also stops the spinner that a swipe started.
        busy.observe(viewLifecycleOwner) { busy ->
            binding.swipeRefreshLayout.isRefreshing = busy
        }

        // A null list is submitted as empty, which clears every operation row.
        operations.observe(viewLifecycleOwner) { operations ->
            operationsAdapter.submitList(operations ?: emptyList())
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // This runs on each scroll state change, so one gesture can request the same position
        // several times. The cast requires a LinearLayoutManager.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // This runs in the view model's own coroutine scope.
            viewModel.launch { viewModel.loadNextPage(lastVisible) }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
