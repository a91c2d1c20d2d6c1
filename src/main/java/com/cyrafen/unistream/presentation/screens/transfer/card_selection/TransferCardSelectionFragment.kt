/*
 * Lists the user's cards for a transfer, lets one be picked, and moves the transfer on to a web
 * view, then to status, error or confirmation screens. The view model is built from the transfer
 * data in the navigation arguments. List clicks call into it, and its LiveData streams drive every
 * navigation. The awaitingUrl flag ties the web view this fragment opened to the result URL that
 * comes back through the back stack entry's saved state, so only a requested result is dispatched.
 */
package com.cyrafen.unistream.presentation.screens.transfer.card_selection

import app.ext.restartGraph
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import app.binding.ListWithButtonBinding
import app.binding.TransferCardBinding
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import app.ext.dispatchTransferResult
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import app.history.navigation.ActionHistoryToTransferStatus
import transfer.cardselection.ActionTransferCardSelectionToTransferConfirmation
import transfer.cardselection.ActionTransferCardSelectionToTransferError
import transfer.cardselection.ActionTransferCardSelectionToTransferWebView
import transfer.cardselection.CardSelectionViewHolder
import transfer.cardselection.PayOrderLauncher
import transfer.cardselection.TransferCardSelectionFragmentArgs
import transfer.cardselection.TransferCardSelectionViewModel
import transfer.cardselection.TransferErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TransferCardSelectionFragment : BaseBindingFragment<TransferCardSelectionViewModel, ListWithButtonBinding>() {

    private val args by navArgs<TransferCardSelectionFragmentArgs>()

    override fun isAdjustResize(): Boolean = false

    /**
     * Koin passes args.transferData as the view model's constructor parameter, so the navigation
     * arguments are read when the view model is first created.
     */
    override val viewModel: TransferCardSelectionViewModel by viewModel {
        parametersOf(args.transferData)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListWithButtonBinding =
        ListWithButtonBinding.inflate(inflater, container, false)

    /**
     * Set just before the web view opens and cleared once its result URL is handled. A URL that
     * arrives while this is false is ignored.
     */
    private var awaitingUrl = false
    private var adapter: BindingAdapter<Card, TransferCardBinding>? = null

    object CardItemInflater : (LayoutInflater, ViewGroup) -> TransferCardBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
            TransferCardBinding.inflate(inflater, parent)
    }

    object CardItemViewHolderFactory : (TransferCardBinding) -> CardSelectionViewHolder {
        override fun invoke(binding: TransferCardBinding) = CardSelectionViewHolder(binding)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = binding.run {
        analytics.logEvent("payment_method")
        // The click callback branches on an action id. 4001 selects the card, 4002 opens the
        // add-card screen, and 4003 shows a warning dialog. Any other id does nothing.
        adapter = BindingAdapter(
            CardItemInflater,
            CardItemViewHolderFactory,
            null
        ) { item, id ->
            when (id) {
                4001 -> viewModel.selectCard(item)
                4002 -> navigateTo(ActionOnlyNavDirections(R.id.action_transfer_card_selection_to_add_card))
                4003 -> {
                    requireContext().showAlertDialog(
                        title = getString(R.string.title_warning),
                        message = getString(R.string.transfer_card_selection_no_unistream_card)
                    )
                }
            }
        }
        recyclerView.adapter = adapter
        // Next stays disabled until nextEnabled emits true.
        button.setEnabledWithDimming(false)
        button.setOnClickListener { viewModel.onNextClick() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            binding.recyclerView.setVisible(true)
            // The safe call drops a list that arrives while the adapter is still null.
            adapter?.submitList(cards)
        }
        viewModel.nextEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.button.setEnabledWithDimming(enabled)
        }
        viewModel.transferMessage.observe(viewLifecycleOwner) {
            awaitingUrl = true
            navigateTo(
                ActionTransferCardSelectionToTransferWebView(it)
            )
        }

        // Перехват перенаправления от B2P
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("EXTRA_B2P_TRANSFER_URL")
            ?.observe(viewLifecycleOwner) { url ->
                if (url != null && awaitingUrl) {
                    // The stored URL is cleared before dispatch because the saved-state LiveData
                    // re-delivers its latest value to new observers, such as after the view is
                    // recreated.
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.set<String>("EXTRA_B2P_TRANSFER_URL", null)
                    // dispatchTransferResult reads the URL and passes the outcome to
                    // PayOrderLauncher or TransferErrorHandler, both of which wrap the view model.
                    url.dispatchTransferResult(
                        onOperationResult = PayOrderLauncher(viewModel),
                        onError = TransferErrorHandler(viewModel),
                    )
                    awaitingUrl = false
                }
            }
        // result.first chooses the path. When it is true, the graph restarts with nav_history as
        // its start and then opens the status screen for result.second. When it is false, the
        // generic error screen is shown.
        viewModel.operationResult.observe(viewLifecycleOwner) { result ->
            if (result.first) {
                val nc = findNavController()
                // The current graph object has its start destination changed in place before it is
                // handed to restartGraph.
                nc.restartGraph(findNavController().graph.apply {
                    setStartDestination(R.id.nav_history)
                }, null)
                navigateTo(ActionHistoryToTransferStatus(result.second))
            } else {
                // The G3_OTHER error is sent with its message set to null.
                navigateTo(ActionTransferCardSelectionToTransferError(TransferError.G3_OTHER.apply { message = null }))
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { navigateTo(ActionTransferCardSelectionToTransferError(it)) }
        viewModel.confirmation.observe(viewLifecycleOwner) {
            navigateTo(
                ActionTransferCardSelectionToTransferConfirmation(it)
            )
        }
    }

    companion object {
        const val ZERO = 0
    }
}
