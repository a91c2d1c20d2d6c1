/*
 * Describes one payment card together with flags and amounts used when showing and picking cards,
 * and it is Serializable so a whole card can be passed along as one value. setFeeData copies a fee
 * quote into the card's mutable amount fields and turns transfers on or off. The companion builds
 * placeholder cards that sit in card lists beside real ones.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.DrawableRes
import com.cyrafen.unistream.R
import java.io.Serializable

data class Card(
  val id: String,
  var name: String,
  val number: String,
  var expireMonth: String,
  var expireYear: String,
  val token: String,
  var cvc: String,
  val needCvc: Boolean,
  val emitter: String,
  val emitterMessage: String,
  val mask: String,
  @DrawableRes val logoRes: Int,
  @DrawableRes val iconRes: Int,
  @DrawableRes val paymentSystemLogoRes: Int,
  val isCardFront: Boolean = false,
  val account: BankAccountWithBalance? = null,
  var isAddCardButton: Boolean = false,
  var isDisabledCardFront: Boolean = false,
  var withdrawAmount: Double = 0.0,
  var fee: Double = 0.0,
  var feeCurrencyCode: String = "",
  var acceptedAmount: Double = 0.0,
  var acceptedAmountCurrencyCode: String = "",
  var isSelected: Boolean = false,
  var pos: Pos? = null,
  var isTransferEnabled: Boolean = true,
  var isTransferWithPromoCodeEnabled: Boolean = true,
  var isBalanceHided: Boolean = false
) : Serializable {
  // For 16-digit numbers only the last four digits are shown
  val maskedNumber: String
    get() {
      // Any other length, including the empty number of the placeholder cards, is shown unchanged.
      if (number.length != 16) return number
      // For example "1234567812345678" becomes "* 5678".
      return StringBuilder("* ").append(number.slice(12..15)).toString()
    }

  /**
   * A card with no linked account is never reported as locked.
   */
  val isLocked: Boolean
    get() = account?.state == BankAccountWithBalanceState.DEACTIVE

  /**
   * Call this with each new quote: a null fee turns transfers off but keeps the previous amounts.
   */
  fun setFeeData(fee: Fee?) {
    fee?.let {
      withdrawAmount = it.withdrawAmount
      this.fee = it.acceptedTotalFee
      feeCurrencyCode = it.acceptedTotalFeeCurrency
      acceptedAmount = it.acceptedAmount
      acceptedAmountCurrencyCode = it.acceptedCurrency
      isTransferEnabled = true
    } ?: run {
      isTransferEnabled = false
    }
  }

  companion object {
    /**
     * The getter builds a new card on each access, so changing one returned card never affects
     * later ones.
     */
    val addCardButton
      get() = Card(
        id = "",
        name = "",
        number = "",
        expireMonth = "",
        expireYear = "",
        token = "",
        cvc = "",
        needCvc = false,
        emitter = "",
        emitterMessage = "",
        mask = "",
        logoRes = 0,
        iconRes = 0,
        paymentSystemLogoRes = 0,
        isAddCardButton = true,
        isDisabledCardFront = false,
      )

    /**
     * A card front shown as disabled, with a fixed pos and no number or token.
     */
    val disabledUnistreamCard
      get() = Card(
        id = "",
        name = "",
        number = "",
        expireMonth = "",
        expireYear = "",
        token = "",
        cvc = "",
        needCvc = false,
        emitter = "",
        emitterMessage = "",
        mask = "",
        logoRes = 0,
        iconRes = R.drawable.ic_unistream_card,
        paymentSystemLogoRes = 0,
        isCardFront = true,
        isAddCardButton = false,
        isDisabledCardFront = true,
        pos = Pos("531718", "")
      )
  }
}
