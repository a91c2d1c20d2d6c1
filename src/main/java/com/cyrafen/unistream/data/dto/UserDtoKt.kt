/*
 * Converts nullable user DTOs into domain User and UserLanguage objects, accepting a null receiver
 * as well as null fields. Booleans go through orFalse, and nested data goes through its own
 * converter.
 */
@file:JvmName("UserDtoKt")

package com.cyrafen.unistream.data.dto

import util.orFalse
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.UserLanguage

/**
 * A null receiver yields a User whose string fields are all empty strings.
 */
fun UserDto?.toUser(): User {
    return User(
        id = this?.id ?: "",
        phone = this?.phone ?: "",
        email = this?.email ?: "",
        firstName = this?.firstName ?: "",
        middleName = this?.middleName ?: "",
        lastName = this?.lastName ?: "",
        language = this?.language.toUserLanguage(),
        adAgreement = this?.adAgreement.orFalse(),
        enableNotification = this?.enableNotification.orFalse(),
        phoneForPayment = this?.phoneForPayment ?: "",
        phoneCountryId = this?.phoneCountryId ?: "",
        phoneForPaymentCountryId = this?.phoneForPaymentCountryId ?: "",
        additionalRequirements = this?.additionalRequirements.toCategoryList(),
        inn = this?.inn ?: "",
        unistreamIsDefaultBank = this?.unistreamIsDefaultBank.orFalse(),
        agreeToProcessing = this?.agreeToProcessing.orFalse(),
        needDocumentPhoto = this?.needDocumentPhoto.orFalse()
    )
}

/**
 * For example, a DTO with code null and title set keeps the title and gets an empty code.
 */
fun UserLanguageDto?.toUserLanguage() = UserLanguage(
    code = this?.code ?: "",
    title = this?.title ?: ""
)
