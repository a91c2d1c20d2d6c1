/*
 * Account states, each tied to a raw string value plus display string and colour resources; raw
 * values are parsed through getByValue.
 */
package com.cyrafen.unistream.domen.model

import com.cyrafen.unistream.R

enum class BankAccountWithBalanceState(val value: String, val nameRes: Int, val colorRes: Int) {
    ACTIVE("active", R.string.account_type_active, R.color.colorAccent),
    IN_PROCESS("in_process", R.string.account_type_in_process, R.color.colorAccent),
    /**
     * Only DEACTIVE uses red; the other states share the accent colour.
     */
    DEACTIVE("deactive", R.string.account_type_deactive, R.color.red),
    OTHER("other", R.string.account_type_other, R.color.colorAccent);

    fun isActive() = this == ACTIVE
    fun isDeactive() = this == DEACTIVE
    fun isInProcess() = this == IN_PROCESS

    companion object {
        fun getByValue(value: String?): BankAccountWithBalanceState {
            // Unknown or null values fall back to OTHER, so a value such as "closed" gives OTHER
            // and parsing never throws.
            return values().firstOrNull { it.value == value } ?: OTHER
        }
    }
}
