/*
 * Helpers over strings for HTML display and input checks; dispatchTransferResult reads a result
 * URL through getQueryParam and routes it either to a success callback or to a TransferError.
 */
package app.ext

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import util.orZero
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/**
 * The two-argument fromHtml exists only from API 24, so older devices use the legacy form.
 */
internal fun String.toSpanned(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
} else {
    Html.fromHtml(this)
}

internal fun String.digitsOnly(): String = replace("[^0-9]".toRegex(), "")

/**
 * Returns "" when the URL parses but lacks the parameter, and null only when parsing or lookup
 * throws.
 */
internal fun getQueryParam(url: String?, parameterName: String?): String? {
    runCatching {
        return Uri.parse(url).getQueryParameter(parameterName) ?: ""
    }.onFailure {
        return null
    }

    return null
}

internal fun String.dispatchTransferResult(
    onOperationResult: (String, String) -> Unit,
    onError: (TransferError) -> Unit
) {
    val operation = getQueryParam(this, "operation") ?: ""
    val operationId = getQueryParam(this, "id") ?: ""
    val error = getQueryParam(this, "error") ?: ""
    val code = getQueryParam(this, "code") ?: ""
    // error takes precedence over code; for example, with no error and code=5, actError is "5".
    val actError = error.ifEmpty { code }

    if (actError.isEmpty()) {
        onOperationResult(operation, operationId)
    } else {
        val errorCode = actError.toIntOrNull().orZero()
        // G3_OTHER is never matched here. The first remaining entry whose codes contain the number
        // wins, and with no match the result is B2P_OTHER.
        val transferError =
            TransferError.values().filter { it != TransferError.G3_OTHER }
                .firstOrNull { errorCode in it.codes }
                ?: TransferError.B2P_OTHER
        onError(transferError)
    }
}

internal fun String.isValidEmail() =
    isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * for validation Luhn algorithm
 */
fun isValidCardNumber(cardNumber: String) =
    cardNumber.reversed()
        .mapIndexed { index, currentDigit ->
            val currentValue = Character.getNumericValue(currentDigit)
            // Counting from the rightmost digit, every second digit is doubled, with 9 subtracted
            // from doubles above 9. For example, 7 becomes 14 and then 5, and 3 becomes 6.
            if (index % 2 != 0) {
                if (currentValue < 5) (currentValue * 2) else (currentValue * 2) - 9
            } else {
                currentValue
            }
        }.sum() % 10 == 0
