package com.cyrafen.unistream.presentation.screens.card.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cardlist.ActionCardListToCardDetail
import app.cardlist.ActionCardListToIdentificationRequired
import app.cardlist.ActionCardListToUnistreamCardDetail
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute

/** Where the card list leads. */
object CardListFragmentDirections {
    fun actionCardListToSuccessVirtualCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_card_list_to_success_virtual_card)

    fun actionCardListToUnistreamCardDetail(card: Card): NavDirections = ActionCardListToUnistreamCardDetail(card)

    fun actionCardListToCardDetail(card: Card): NavDirections = ActionCardListToCardDetail(card)

    fun actionCardListToIdentificationRequired(route: IdentificationRoute.TerminalRoute): NavDirections =
        ActionCardListToIdentificationRequired(route)
}
