/*
 * Binds one Card into a swipeable card row and wires its buttons. The account state decides
 * visibility: the balance shows only for active accounts, the status for inactive or in-process
 * ones, and the lock for inactive ones. The edit and delete buttons call the optional actions, and
 * a row tap calls onItemClick with an Endpoint chosen from the state.
 */
package app.cardlist

import app.base.BindingViewHolder
import app.binding.ItemCardBinding
import app.ext.getColor
import app.ext.setVisible
import util.orFalse as isTrue
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.card.list.CardDeleteAction
import com.cyrafen.unistream.presentation.screens.card.list.CardNameEditAction

/**
 * showAddButton keeps the delimiter visible under the last row as well.
 */
class CardViewHolder(
    private val itemBinding: ItemCardBinding,
    private val showAddButton: Boolean = false,
    @JvmField val onEditClick: CardNameEditAction? = null,
    @JvmField val onDeleteClick: CardDeleteAction? = null,
    @JvmField val onAddClick: (() -> Unit)? = null,
) : BindingViewHolder<Card, ItemCardBinding>(itemBinding) {

    companion object {
        const val EMPTY_FLAGS = 0
    }

    override fun bind(
        data: Card,
        hasNext: Boolean,
        onItemClick: (Card, Int) -> Unit
    ) {
        val card = data as Card
        val context = itemBinding.root.context
        val account = card.account
        val accountState = account?.state
        // Without an account or state, all three flags end up false, so the balance, status and
        // lock views stay hidden.
        val isActive = accountState?.isActive().isTrue()
        val isInProcess = accountState?.isInProcess().isTrue()
        val isDeactive = accountState?.isDeactive().isTrue()

        with(itemBinding) {
            cardImageView.setImageResource(card.iconRes)
            // Card-front entries show a fixed string resource instead of the card name.
            nameView.text = if (card.isCardFront) {
                context.getString(R.string.card_list_unistream_card)
            } else {
                card.name
            }
            balanceView.setVisible(isActive)
            balanceView.text = if (card.isBalanceHided)
                "\u2022\u2022\u2022"
            else
                card.account?.handledBalance
            statusView.setVisible(isDeactive || isInProcess)
            // Text and colour are set only when a state exists. A recycled row without one keeps
            // its old status text, but that view is hidden then.
            accountState?.let {
                statusView.text = context.getString(it.nameRes)
                statusView.setTextColor(context.getColor(it.colorRes))
            }
            lockedLayout.setVisible(isDeactive)
            lockedImageView.setVisible(isDeactive)
            // Takes the last four characters, e.g. "1234567812345678" gives "5678". Numbers shorter than
            // 16 characters show an empty suffix rather than throwing.
            val number = if (card.number.length >= 16)
                card.number.takeLast(4)
            else
                ""
            numberView.text = context.getString(R.string.card_list_number_last_part, number)
            // Non-front cards always show the number and logo. Front cards show them only when
            // active or inactive, not when in process or without a state.
            numberView.setVisible(!card.isCardFront || isActive || isDeactive)
            paymentSystemImageView.setVisible(!card.isCardFront || isActive || isDeactive)
            paymentSystemImageView.setImageResource(card.paymentSystemLogoRes)
            // Hidden on the last row (hasNext false) unless showAddButton is set.
            delimiterView.setVisible(hasNext || showAddButton)
            // Front cards cannot be swiped, so their edit and delete buttons stay out of reach.
            swipeLayout.setEnabledSwipe(card.isCardFront.not())
            editButton.setOnClickListener { onEditClick?.invoke(card) }
            deleteButton.setOnClickListener { onDeleteClick?.invoke(card) }
            contentLayout.setOnClickListener {
                // In-process accounts open Endpoint.OTP, and all others open Endpoint.CARD.
                onItemClick.invoke(card, if (isInProcess) Endpoint.OTP else Endpoint.CARD)
            }
        }
    }
}
