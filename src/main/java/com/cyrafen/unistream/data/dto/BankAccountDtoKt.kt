/*
 * Converts a nullable BankAccountDto to BankAccount; a missing number becomes an empty string.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.BankAccount
import util.toInt

fun BankAccountDto?.toBankAccount(): BankAccount {
    return BankAccount(
        id = this?.id.toInt(),
        number = this?.number.orEmpty()
    )
}
