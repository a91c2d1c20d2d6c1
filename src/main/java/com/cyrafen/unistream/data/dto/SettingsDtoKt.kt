/*
 * Converts the nullable Gson DTOs into the domain settings models, with one extension per level.
 * toSettings calls toCountrySettings and toUnistreamSettings, and toCountrySettings calls
 * toCountryMenuSettings. Each extension accepts a null receiver and reads every field through a
 * safe call, so a missing object at any depth still yields a fully built domain object. Its flags
 * come from orFalse, the id from orZero and the currency text from an elvis default.
 */
@file:JvmName("SettingsDtoKt")

package com.cyrafen.unistream.data.dto

import util.orFalse
import util.orZero

import com.cyrafen.unistream.domen.model.CountryMenuSettings
import com.cyrafen.unistream.domen.model.CountrySettings
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.UnistreamSettings

/**
 * A null SettingsDto passes null down to both nested mappers, which then build their own objects,
 * so country and unistream are never left null.
 */
fun SettingsDto?.toSettings(): Settings =
    Settings(
        uzCard = this?.uzCard.orFalse(),
        humo = this?.humo.orFalse(),
        wallypay = this?.wallypay.orFalse(),
        bankDeposit = this?.bankDeposit.orFalse(),
        phoneTransfer = this?.phoneTransfer.orFalse(),
        tajikistanCard = this?.tajikistanCard.orFalse(),
        patent = this?.patent.orFalse(),
        megafon = this?.megafon.orFalse(),
        sbp = this?.sbp.orFalse(),
        qrSbp = this?.qrSbp.orFalse(),
        c2cSbp = this?.c2cSbp.orFalse(),
        me2meSbp = this?.me2meSbp.orFalse(),
        uniwork = this?.uniwork.orFalse(),
        revokeTransfer = this?.revokeTransfer.orFalse(),
        country = this?.country.toCountrySettings(),
        unistream = this?.unistream.toUnistreamSettings(),
        cellPhone = this?.cellPhone.orFalse(),
        virtualCard = this?.virtualCard.orFalse()
    )


fun CountrySettingsDto?.toCountrySettings(): CountrySettings =
    CountrySettings(
        navigationMenu = this?.navigationMenu.toCountryMenuSettings(),
        writeOffCurrency = this?.writeOffCurrency ?: "",
        writeOffCurrencyId = this?.writeOffCurrencyId.orZero(),
        revokeTransfer = this?.revokeTransfer.orFalse(),
    )

/**
 * The arguments are passed by position, not by name, so this order alone decides which
 * UnistreamSettings parameter receives card, payout and cardToCash.
 */
fun UnistreamSettingsDto?.toUnistreamSettings(): UnistreamSettings =
    UnistreamSettings(
        this?.card.orFalse(),
        this?.payout.orFalse(),
        this?.cardToCash.orFalse(),
    )

fun CountryMenuSettingsDto?.toCountryMenuSettings(): CountryMenuSettings =
    CountryMenuSettings(
        transferItem = this?.transferItem.orFalse(),
        mapItem = this?.mapItem.orFalse(),
        cellPhoneItem = this?.cellPhoneItem.orFalse(),
        historyItem = this?.historyItem.orFalse(),
        profileItem = this?.profileItem.orFalse(),
        cardsItem = this?.cardsItem.orFalse(),
        patentItem = this?.patentItem.orFalse(),
        supportItem = this?.supportItem.orFalse(),
        sbpItem = this?.sbpItem.orFalse(),
        notificationsItem = this?.notificationsItem.orFalse(),
        workItem = this?.workItem.orFalse(),
        credit = this?.credit.orFalse()
    )
