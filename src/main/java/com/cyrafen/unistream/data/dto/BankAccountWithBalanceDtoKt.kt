/*
 * Converts account and balance DTOs into domain models, filling in defaults for missing data. A
 * list is mapped account by account, each account maps its own balance, and accounts whose state
 * resolves to OTHER are dropped.
 */
@file:JvmName("BankAccountWithBalanceDtoKt")

package com.cyrafen.unistream.data.dto

import util.NumberUtils

import androidx.activity.r_2

import com.cyrafen.unistream.domen.model.BankAccountBalance
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState

/**
 * A null balance DTO gives null rather than a zero balance. A missing currency code defaults to
 * "RUB", and the amount goes through NumberUtils.parseAmount.
 */
fun BankAccountBalanceDto?.toBankAccountBalance(): BankAccountBalance? =
    this?.let {
        BankAccountBalance(
            currencyCode = it.currencyCode ?: "RUB",
            amount = NumberUtils.parseAmount(it.amount),
        )
    }

/**
 * Accounts are mapped first, so the state is already resolved by getByValue when the OTHER filter
 * runs. A null receiver or a null list gives an empty list.
 */
fun BankAccountsWithBalanceDto?.toBankAccountWithBalanceList(): List<BankAccountWithBalance> =
    this?.bankAccounts?.map { bankAccountDto ->
        bankAccountDto.toBankAccountWithBalance()
    }?.filter { bankAccount ->
        bankAccount.state != BankAccountWithBalanceState.OTHER
    }.orEmpty()

/**
 * A null receiver still produces an account. A missing expireAt stays null instead of being passed
 * to r_2.u.
 */
fun BankAccountWithBalanceDto?.toBankAccountWithBalance(): BankAccountWithBalance =
    BankAccountWithBalance(
        id = NumberUtils.parseId(this?.id),
        cardNumber = this?.cardNumber.orEmpty(),
        accountNumber = this?.accountNumber.orEmpty(),
        accountNumberFull = this?.accountNumberFull.orEmpty(),
        isDefault = NumberUtils.parseFlag(this?.isDefault),
        balance = this?.balance?.toBankAccountBalance(),
        expireAt = this?.expireAt?.let { r_2.u(it, 6, 0) },
        contractNumber = this?.contractNumber.orEmpty(),
        state = BankAccountWithBalanceState.getByValue(this?.state)
    )
