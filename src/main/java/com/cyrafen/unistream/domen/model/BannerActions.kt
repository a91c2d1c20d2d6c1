/*
 * Maps banner action strings to enum constants.
 */
package com.cyrafen.unistream.domen.model

enum class BannerActions(val value: String) {
    TRANSFER("transfer"),
    CELL_PHONE("cell_phone"),
    SBP("sbp"),
    CREDIT("credit"),
    UNISTREAM_CARD("unistream_card"),
    UNKNOWN("");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or unrecognized input such as "Transfer"
         * yields UNKNOWN.
         */
        fun getByValue(value: String?) = values().find { it.value == value } ?: UNKNOWN
    }
}
