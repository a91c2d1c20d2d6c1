package com.cyrafen.unistream.presentation.screens.transfer.error

import com.cyrafen.unistream.R

/**
 * A failed transfer as the error screen shows it. [codes] are the payment page's error codes
 * (the "error" or "code" parameter of its redirect); [message] is the server's text, shown when
 * there is no [messageRes].
 */
enum class TransferError(
    val codes: List<Int>,
    val titleRes: Int,
    val messageRes: Int?,
    val imageRes: Int = R.drawable.ic_status_failed,
    val firstButtonNameRes: Int? = R.string.transfer_error_support,
    val secondButtonNameRes: Int? = R.string.transfer_error_back
) {
    B2P_OTHER(emptyList(), R.string.transfer_error_payment_title, R.string.transfer_error_payment_message),
    G3_OTHER(emptyList(), R.string.transfer_error_title, null),
    G3_STATUS(emptyList(), R.string.transfer_error_status_title, R.string.transfer_error_status_message);

    var message: String? = null
}
