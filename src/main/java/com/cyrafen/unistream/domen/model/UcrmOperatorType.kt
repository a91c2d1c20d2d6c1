/*
 * Enum of operator types, each keyed by a lowercase string value.
 */
package com.cyrafen.unistream.domen.model

enum class UcrmOperatorType(private val value: String) {
    TOP_UP_MOBILE("top_up_mobile"),
    RAPIDA_CELL_PHONE("rapida_cell_phone");

    companion object {
        /**
         * Exact match on value; null or unknown strings yield TOP_UP_MOBILE.
         */
        fun getByValue(value: String?): UcrmOperatorType =
            values().find { it.value == value } ?: TOP_UP_MOBILE
    }
}
