/*
 * Maps a parsed suggestion response into domain models, turning every null string into an empty
 * one. The public list mapper calls the private value mapper for each entry, and that mapper calls
 * the data mapper for the nested details.
 */
@file:JvmName("SuggestionResultDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.SuggestionData
import com.cyrafen.unistream.domen.model.SuggestionValue

/**
 * A null receiver still gives a SuggestionData, with every field set to an empty string.
 */
private fun SuggestionDataDto?.toSuggestionData() = SuggestionData(
    country = this?.country.orEmpty(),
    regionWithType = this?.regionWithType.orEmpty(),
    areaWithType = this?.areaWithType.orEmpty(),
    cityWithType = this?.cityWithType.orEmpty(),
    city = this?.city.orEmpty(),
    settlementWithType = this?.settlementWithType.orEmpty(),
    streetWithType = this?.streetWithType.orEmpty(),
    house = this?.house.orEmpty(),
    houseType = this?.houseType.orEmpty(),
    block = this?.block.orEmpty(),
    blockType = this?.blockType.orEmpty(),
    apartment = this?.apartment.orEmpty(),
    code = this?.code.orEmpty(),
    postalCode = this?.postalCode.orEmpty(),
    taxOffice = this?.taxOffice.orEmpty()
)

private fun SuggestionValueDto?.toSuggestionValue() = SuggestionValue(
    value = this?.value.orEmpty(),
    unrestrictedValue = this?.unrestrictedValue.orEmpty(),
    data = this?.data.toSuggestionData()
)

/**
 * A null result or a null list gives an empty list; otherwise it gives one value per entry, in the
 * same order.
 */
fun SuggestionResultDto?.toSuggestionValueList() =
    this?.suggestions?.map { it.toSuggestionValue() } ?: listOf()
