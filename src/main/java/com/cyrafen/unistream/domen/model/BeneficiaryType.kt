/*
 * Maps beneficiary type codes to enum constants, each carrying a string resource for its display
 * label.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class BeneficiaryType(val value: String, @StringRes val stringRes: Int) {
    FIZ_NAME("FizName", R.string.beneficiary_type_fiz_name),
    UR_NAME("UrName", R.string.beneficiary_type_ur_name);

    companion object {
        /**
         * Null or unmatched codes default to FIZ_NAME.
         */
        fun getByValue(value: String?) = values().find { it.value == value } ?: FIZ_NAME
    }
}
