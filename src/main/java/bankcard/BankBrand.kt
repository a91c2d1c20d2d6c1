package bankcard

import androidx.annotation.DrawableRes
import com.cyrafen.unistream.R

/**
 * Issuers whose cards the app draws with their own art, found by the first six digits of the card
 * number.
 */
enum class BankBrand(val bins: List<Int>, @DrawableRes val cardIcon: Int, @DrawableRes val logoIcon: Int) {
    UNISTREAM(listOf(220070), R.drawable.ic_logo_mir, R.drawable.ic_logo_mir),
    UNKNOWN(emptyList(), 0, 0);

    companion object {
        /**
         * The issuer's logo for a six-digit BIN, or 0 when no issuer has it.
         */
        @DrawableRes
        fun cardLogoForBin(bin: String): Int =
            (values().firstOrNull { it.bins.contains(bin.toIntOrNull()) } ?: UNKNOWN).logoIcon
    }
}
