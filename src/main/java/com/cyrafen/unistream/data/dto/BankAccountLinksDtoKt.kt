/*
 * Maps nullable bank-account-link DTOs into domain BankAccountLink objects. It never returns null:
 * missing strings become empty, and the date passes through r_2.u and then r_2.r.
 */
@file:JvmName("BankAccountLinksDtoKt")

package com.cyrafen.unistream.data.dto

import androidx.activity.r_2

import com.cyrafen.unistream.domen.model.BankAccountLink

/**
 * A null receiver or a null links list gives an empty list, and each entry is mapped by
 * toBankAccountLink.
 */
fun BankAccountLinksDto?.toBankAccountLinkList(): List<BankAccountLink> =
    this?.links?.map {
        it.toBankAccountLink()
    }.orEmpty()

/**
 * A null receiver still builds a link. maxAmount is divided by 100, so 12345 becomes 123.45, and a
 * null maxAmount stays null.
 */
fun BankAccountLinkDto?.toBankAccountLink(): BankAccountLink =
    BankAccountLink(
        id = this?.id.orEmpty(),
        date = r_2.r(r_2.u(this?.date, 1, 0)),
        code = this?.code.orEmpty(),
        message = this?.message.orEmpty(),
        qrId = this?.qrId.orEmpty(),
        subscriptionToken = this?.subscriptionToken.orEmpty(),
        account = this?.account.orEmpty(),
        phone = this?.phone.orEmpty(),
        legalEntityId = this?.legalEntityId.orEmpty(),
        brandName = this?.brandName.orEmpty(),
        subscriptionPurpose = this?.subscriptionPurpose.orEmpty(),
        maxAmount = this?.maxAmount?.let { it.toDouble() / 100 }
    )
