/*
 * Assembles the list of cards offered for a transfer and publishes it twice: first with selection
 * and enable flags prepared, then with fees filled in by cardFeesUseCase. Bank accounts from
 * sbpRepository join only when the payout setting is on, the withdraw type is CARD and both
 * currencies are RUB, and a promo code makes them appear disabled. The loading flag is raised at
 * the start and cleared only after the fee update, and updateNextEnabled runs last, after both
 * publications.
 */
package transfer.cardselection

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.toCardsList
import util.orFalse

class CardListBuilder(
    private val viewModel: TransferCardSelectionViewModel,
    private val cards: List<Card>,
    private val cardsLiveData: MediatorLiveData<List<Card>>
) {

    suspend fun build() {
        viewModel.mutableLoading.value = true
        val useCase = viewModel.prepareCardsUseCase
        val transferData = viewModel.transferData

        val cardList = mutableListOf<Card>()

        // Both the recipient and the source currency code must be RUB; a null recipient currency
        // makes this false.
        val isRubTransfer = transferData.recipientCurrency?.code == "RUB" &&
                transferData.sourceCurrencyCode == "RUB"
        // Reads whatever settings value is present right now, and a null anywhere in the chain
        // reaches orFalse.
        val planWt = useCase.mainRepository.getSettings().value?.unistream?.payout.orFalse()

        val isSbpEnabled = planWt &&
                transferData.withdrawType == PaymentType.CARD &&
                isRubTransfer

        // Null, empty and whitespace-only promo codes all count as no promo code.
        val hasPromoCode = !transferData.promoCode.isNullOrBlank()

        // Add active bank accounts if payout is enabled and there is no promo code
        if (isSbpEnabled && !hasPromoCode) {
            // Only ACTIVE accounts are kept, and a null balance list becomes empty.
            val sbpAccounts = useCase.sbpRepository.getBankAccountsBalance().value.orEmpty()
                .filter { it.state == BankAccountWithBalanceState.ACTIVE }
                .toCardsList()
            cardList.addAll(sbpAccounts)
        }

        // Add bank accounts with transfers disabled for the promo code case
        if (isSbpEnabled && hasPromoCode) {
            // In this branch every account is kept whatever its state, but each one is marked
            // non-transferable.
            cardList.addAll(
                useCase.sbpRepository.getBankAccountsBalance().value
                    .orEmpty()
                    .toCardsList()
                    .map { it.copy(isTransferEnabled = false, isTransferWithPromoCodeEnabled = false) }
            )
        }

        // Add other cards
        cardList.addAll(
            cards.map {
                // Each supplied card takes the source currency for its fee and accepted amount, or
                // an empty code when the source currency is null.
                it.copy(
                    feeCurrencyCode = transferData.sourceCurrencyCode ?: "",
                    acceptedAmountCurrencyCode = transferData.sourceCurrencyCode ?: ""
                )
            }
        )

        // Add the disabled Unistream card if there is no card front
        if (cardList.none { it.isCardFront } && isSbpEnabled && !hasPromoCode) {
            // Example: with RUB to RUB, a CARD withdraw type, payout on, no promo code and no card
            // front among the accounts or supplied cards, the list becomes the disabled card at
            // index 0, then the active accounts, then the supplied cards, and finally the add
            // button.
            cardList.add(
                0, Card.disabledUnistreamCard.copy(
                    feeCurrencyCode = transferData.sourceCurrencyCode ?: "",
                    acceptedAmountCurrencyCode = transferData.sourceCurrencyCode ?: ""
                )
            )
        }

        // Add "Add Card" button
        cardList.add(Card.addCardButton)

        // Only the card whose id matches the transfer's card is preselected. Disabled card fronts keep
        // pos and are forced transfer-enabled, which overrides the promo-code disabling above.
        val preparedList = cardList.map { card ->
            card.copy(
                isSelected = card.id == transferData.card?.id,
                pos = if (card.isDisabledCardFront) card.pos else null,
                isTransferEnabled = if (card.isDisabledCardFront) true else card.isTransferEnabled,
                isTransferWithPromoCodeEnabled = if (card.isDisabledCardFront) true else card.isTransferWithPromoCodeEnabled
            )
        }
        // This first publication has no computed fees, and the setValue below replaces it with the
        // fee-updated list.
        cardsLiveData.setValue(preparedList)

        // Receives a fresh ArrayList copy of preparedList, together with the view model's scope.
        val cardWithCalculatedFee = viewModel.cardFeesUseCase.updateCardFees(
            viewModel.transferData,
            ArrayList(preparedList),
            viewModel.viewModelScope
        )
        cardsLiveData.setValue(cardWithCalculatedFee)

        // Loading is cleared only after both publications, so it stays on while fees are computed.
        viewModel.mutableLoading.value = false

        viewModel.updateNextEnabled()
    }
}
