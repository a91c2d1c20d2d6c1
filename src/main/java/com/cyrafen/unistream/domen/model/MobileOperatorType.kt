/*
 * Mobile operator types, each with a lookup value and a fee operation name.
 */
package com.cyrafen.unistream.domen.model

enum class MobileOperatorType(private val value: String, val feeOperationType: String) {

    TOP_UP_MOBILE("top_up_mobile", "TopUpMobile"),
    RAPIDA_CELL_PHONE("rapida_cell_phone", "RapidaCellPhone");

    companion object {

        /**
         * Matches on the private value, and null or unknown input falls back to TOP_UP_MOBILE, so
         * the lookup never returns null.
         */
        fun getByValue(value: String?) = values().firstOrNull { it.value == value } ?: TOP_UP_MOBILE

    }
}
