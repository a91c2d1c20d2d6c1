/*
 * Shows the user's cards in a list with pull-to-refresh. Each row opens a detail screen, and rows
 * also offer rename, delete and add actions. setupView builds the adapter with per-row callbacks
 * and attaches the toolbar, card-view and refresh listeners. observeViewModel feeds the adapter
 * and toggles views from the view model's LiveData. The combinedCards observer reaches the adapter
 * through a safe call, so it skips submitting while the adapter is still null.
 */
package com.cyrafen.unistream.presentation.screens.card.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import transport.store.CallbackAdapter
import app.cardlist.CardDiffCallback
import app.cardlist.CardListViewModel
import app.cardlist.CardViewHolder
import app.cardlist.DeleteCardAction
import app.cardlist.EditCardNameAction
import app.cardlist.MenuPlusClickListener
import app.cardlist.UnitCallback
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute
import app.binding.ItemCardBinding
import app.binding.ToolbarListBinding
import app.dialog.input.TextInputDialog
import app.ext.setVisible
import app.ext.showAlertDialog
import app.handlers.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardListFragment() : BaseBindingFragment<CardListViewModel, ToolbarListBinding>() {

    companion object {
        const val DUMMY = 0
    }

    override val viewModel: CardListViewModel by viewModel()
    /**
     * Stays null until setupView assigns it; the combinedCards observer reads it with a safe call.
     */
    private var adapter: BindingAdapter<Card, ItemCardBinding>? = null

    override fun isAdjustResize(): Boolean = true

    /**
     * The fragment_card_list layout must contain every view this binding reads: toolbar, list,
     * cardView, emptyView and refreshLayout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarListBinding {
        val itemView = inflater.inflate(R.layout.fragment_card_list, container, false)
        return ToolbarListBinding.bind(itemView)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setMenuItemClickListener(MenuPlusClickListener(this))
        // The rename dialog's regex accepts 1 to 21 characters other than line breaks, so an empty
        // name or a 22-character name does not match. Both dialogs receive the clicked card
        // through the action objects built here.
        adapter = BindingAdapter(
            bindingFactory = { inflater, parent -> ItemCardBinding.inflate(inflater, parent) },
            holderFactory = { itemBinding ->
                CardViewHolder(
                    itemBinding = itemBinding,
                    onEditClick = { card ->
                        val fragmentManager = requireActivity().supportFragmentManager
                        val title = getString(R.string.card_list_name)
                        val defaultValue = card.name
                        val errorText = getString(R.string.error_card_name_length)
                        val inputValidator = Regex("^(.){1,21}$")
                        val inputResult = EditCardNameAction(this, card)
                        TextInputDialog.show(
                            fragmentManager, title, errorText, defaultValue, inputValidator, inputResult
                        )
                    },
                    onDeleteClick = { card ->
                        val context = requireContext()
                        val title = getString(R.string.title_warning)
                        val message = getString(R.string.card_list_delete_card)
                        showAlertDialog(
                            context = context,
                            title = title,
                            message = message,
                            onPositive = DeleteCardAction(this, card),
                            positiveRes = R.string.button_ok,
                            onNegative = UnitCallback,
                            negativeRes = R.string.button_cancel
                        )
                    },
                    onAddClick = {
                        navigateTo(CardListFragmentDirections.actionCardListToSuccessVirtualCard())
                    }
                )
            },
            comparator = CardDiffCallback(),
            onItemClick = { card, _ ->
                if (card.isCardFront) {
                    // Cards with isCardFront set open the Unistream detail route and all other
                    // cards open the generic detail route; both routes receive the whole Card.
                    navigateTo(CardListFragmentDirections.actionCardListToUnistreamCardDetail(card))
                } else {
                    navigateTo(CardListFragmentDirections.actionCardListToCardDetail(card))
                }
            }
        )

        binding.list.adapter = adapter
        // The card view and the refresh layout both get this fragment as the target, each with the
        // same constant passed alongside it.
        binding.cardView.setOnClickListener(ClickHandler(5, this))
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(5, this))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only a true value navigates; false emissions leave the screen as it is.
        viewModel.identificationRequired.observe(viewLifecycleOwner) { isIdentificationRequired ->
            if (isIdentificationRequired) {
                navigateTo(CardListFragmentDirections.actionCardListToIdentificationRequired(IdentificationRoute.TerminalRoute))
            }
        }

        // A non-empty list with no isCardFront card logs "cards", a non-empty list with at least
        // one logs "list_cards", and an empty list logs "no_card".
        viewModel.combinedCards.observe(viewLifecycleOwner) { cards ->
            val hasNoUnistreamCard = cards.none { it.isCardFront }
            when {
                cards.isNotEmpty() && hasNoUnistreamCard -> analytics.logInfo("cards")
                cards.isNotEmpty() && hasNoUnistreamCard.not() -> analytics.logInfo("list_cards")
                else -> analytics.logInfo("no_card")
            }

            // none returns true on an empty list, so cardView also shows whenever emptyView does.
            binding.cardView.setVisible(hasNoUnistreamCard)
            binding.emptyView.setVisible(cards.isEmpty())
            binding.list.setVisible(cards.isNotEmpty())
            // CardDiffCallback compares the new list against the old one.
            adapter?.submitList(cards)
        }

        // The refresh spinner follows loading exactly, so it stops only when loading emits false.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
    }
}
