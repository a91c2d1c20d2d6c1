package com.cyrafen.unistream.presentation.screens.card.detail.unistream

import androidx.navigation.NavDirections
import app.card2.ActionUnistreamCardDetailToCardHistory
import app.card2.ActionUnistreamCardDetailToCardReplenishment
import app.card2.ActionUnistreamCardDetailToCardSettings
import app.card2.ActionUnistreamCardDetailToTransferCountry
import app.navigation.cardsettings.ActionCardSettingsToAboutCard
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.TransferData

/** Where the own card's screen leads: top-up, transfer from the card, requisites, history, settings. */
object UnistreamCardDetailFragmentDirections {
    fun toCardTransfer(sourceAccount: Card): NavDirections = ActionUnistreamCardDetailToCardReplenishment(sourceAccount.id)

    fun toTransfer(sourceAccount: Card): NavDirections =
        ActionUnistreamCardDetailToTransferCountry(TransferData(card = sourceAccount))

    fun toUnistreamCardRequisites(card: Card): NavDirections = ActionCardSettingsToAboutCard(card)

    fun toHistory(card: Card): NavDirections = ActionUnistreamCardDetailToCardHistory(card)

    fun toUnistreamCardSettings(card: Card): NavDirections = ActionUnistreamCardDetailToCardSettings(card)
}
