/*
 * Maps string codes for field input types to enum constants, falling back to EDITABLE_TEXT for
 * unknown codes.
 */
package com.cyrafen.unistream.domen.model

enum class FieldInputType(val value: String) {
    EDITABLE_NUMBER(value = "editable_number"),
    EDITABLE_TEXT(value = "editable_text"),
    DATE(value = "date"),
    DOCUMENT_TYPE_CODE(value = "document_type_code"),
    SENDER_COUNTRY(value = "sender_country");

    companion object {
        /**
         * @return found value or [EDITABLE_TEXT] value
         */
        fun getByValue(value: String?): FieldInputType {
            // Scans all five constants for an exact, case-sensitive match, so null or a code like
            // "Date" matches nothing and yields EDITABLE_TEXT.
            return values().firstOrNull { it.value == value }
                ?: EDITABLE_TEXT
        }
    }
}
