/*
 * Lists the actions offered for a card, each pairing an icon resource with a label string resource
 * for display.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class CardAction(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int) {
  PATENT(R.drawable.ic_work, R.string.card_action_patent),
  MOBILE(R.drawable.ic_call, R.string.card_action_mobile),
  TO_CARD(R.drawable.ic_card, R.string.card_action_to_card),
  TO_CASH(R.drawable.ic_wallet, R.string.card_action_to_cash)
}
