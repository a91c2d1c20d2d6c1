/*
 * Distinguishes transfer, replenishment and QR code payment as Sbp actions.
 */
package com.cyrafen.unistream.domen.model

enum class SbpAction {
    TRANSFER,
    REPLENISH,
    QR_CODE_PAYMENT,
}
