/*
 * Shows the user's cards for a credit transfer, lets them pick one, and hands the choice to the
 * view model, which is built from the navigation argument creditData. Card clicks update the view
 * model's cards and _loading2, and the loading2 observer enables or dims the continue button. The
 * button calls continueTransfer. Payment data from the view model opens the web view and sets
 * awaitingB2pTransfer. A URL that comes back through this back stack entry's saved state is acted
 * on only while that flag is set. The operation status then leads either to the transfer status
 * screen, on top of a graph restarted at history, or to the error screen.
 */
package com.cyrafen.unistream.presentation.screens.credit.card_selection

import app.ext.restartGraph
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import transfer.cardselection.CardSelectionViewHolder
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError
import credit.cardselection.ActionCreditCardSelectionToTransferError
import credit.cardselection.ActionCreditCardSelectionToTransferWebView
import credit.cardselection.CreditCardSelectionFragmentArgs
import credit.cardselection.CreditCardSelectionViewModel
import app.binding.ListButtonBinding
import app.binding.TransferCardBinding
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import app.history.navigation.ActionHistoryToTransferStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditCardSelectionFragment : BaseBindingFragment<CreditCardSelectionViewModel, ListButtonBinding>() {

    /**
     * Read lazily by the viewModel delegate, so the arguments must hold creditData when the view
     * model is first accessed.
     */
    private val navArgs: CreditCardSelectionFragmentArgs by navArgs()

    override val viewModel: CreditCardSelectionViewModel by viewModel { parametersOf(navArgs.creditData) }

    override fun isAdjustResize() = false

    /**
     * Created in setupView, so the observers reach it through a safe call.
     */
    private var adapter: BindingAdapter<Card, TransferCardBinding>? = null

    /**
     * Set when the web view is opened and cleared once a returned URL is handled, so a URL is
     * handled only for a payment this fragment started.
     */
    private var awaitingB2pTransfer = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ListButtonBinding.inflate(inflater, parent, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Each row click arrives as the card plus an integer code, and the when block below
        // dispatches on that code.
        adapter = BindingAdapter(
            { inflater, parent -> TransferCardBinding.inflate(inflater, parent) },
            { CardSelectionViewHolder(it) },
            null
        ) { card, code ->
            when (code) {
                // Toggles the clicked card and deselects all others
                4001 -> viewModel.run {
                    // The map changes the existing items in place. For example, with A selected
                    // and B not: clicking A leaves both unselected, while clicking B leaves only B
                    // selected.
                    cards.value = cardsMediator.value?.map { item ->
                        item.isSelected = item.id == card.id && !item.isSelected
                        item
                    }.orEmpty()
                    // The button is enabled only when a selected card has a withdraw amount other
                    // than 0.0. The loading2 observer passes this value to the button.
                    _loading2.value = cardsMediator.value?.any { it.isSelected && it.withdrawAmount != DEFAULT_VALUE.toDouble() } ?: false
                }
                4002 -> navigateTo(ActionOnlyNavDirections(R.id.action_credit_card_selection_to_add_card))
                4003 -> showAlertDialog(
                    context = requireContext(),
                    title = getString(R.string.title_warning),
                    message = getString(R.string.transfer_card_selection_no_unistream_card)
                )
            }
        }
        list.adapter = adapter
        // Disabled until the card selection enables it through the loading2 observer.
        button.setEnabledWithDimming(false)
        button.setOnClickListener { with(viewModel) { continueTransfer() } }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            cardsMediator.observe(viewLifecycleOwner) { cards ->
                binding.list.setVisible(true)
                // Works on a copy of the emitted list and appends Card.addCardButton as the last
                // row on every emission.
                adapter?.submitList(cards.toMutableList().apply { add(Card.addCardButton) }.toList())
            }
            loading2.observe(viewLifecycleOwner) {
                binding.button.setEnabledWithDimming(it)
            }
            paymentDataLive.observe(viewLifecycleOwner) {
                awaitingB2pTransfer = true
                navigateTo(ActionCreditCardSelectionToTransferWebView(it))
            }
            // Read while observers are set up, so this is this fragment's own entry, where a
            // result is expected under EXTRA_B2P_TRANSFER_URL.
            val navBackStackEntry = findNavController().currentBackStackEntry
            navBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<String?>("EXTRA_B2P_TRANSFER_URL").observe(viewLifecycleOwner) { url ->
                    url?.let {
                        if (awaitingB2pTransfer) {
                            // Cleared before handling so the same URL is not processed again when
                            // the live data re-emits, for example to a recreated view.
                            savedStateHandle["EXTRA_B2P_TRANSFER_URL"] = null
                            handleBackendPayment(url = it)
                            awaitingB2pTransfer = false
                        }
                    }
                }
            }
            operationStatusLive.observe(viewLifecycleOwner) {
                // first selects success; second is passed to the transfer status screen, and on
                // failure G3_OTHER is sent with its message set to null.
                if (it.first) {
                    // Restart the graph at the history screen before opening the transfer status
                    findNavController().restartGraph(
                        findNavController().graph.apply { setStartDestination(R.id.nav_history) },
                        null
                    )
                    navigateTo(ActionHistoryToTransferStatus(it.second))
                } else navigateTo(ActionCreditCardSelectionToTransferError(TransferError.G3_OTHER.apply { message = null }))
            }
            errorEventLive.observe(viewLifecycleOwner) {
                navigateTo(ActionCreditCardSelectionToTransferError(it))
            }
        }
    }

    companion object {
        /**
         * Converted to 0.0 for the withdraw amount comparison in the click handler.
         */
        private const val DEFAULT_VALUE = 0
    }
}
