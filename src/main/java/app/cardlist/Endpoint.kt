package app.cardlist

/** What a tap on a card row opens: the card, or the code step of a card still being issued. */
object Endpoint {
    const val CARD = 0
    const val OTP = 1
}
