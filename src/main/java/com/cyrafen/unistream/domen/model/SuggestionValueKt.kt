/*
 * Turns an address suggestion into one DadataResult variant. It first builds city and house
 * strings from the suggestion's data fields. It then picks the variant from the onlyStreet flag
 * and from which strings are empty. The JVM name fixes the Java-visible class name.
 */
@file:JvmName("SuggestionValueKt")

package com.cyrafen.unistream.domen.model

fun SuggestionValue.toDadataResult(onlyStreet: Boolean): DadataResult {
    val city = StringBuilder()
        .apply {
            append(data.city)
            // The comma goes in only when both parts are present, so city "A" with settlement "B"
            // gives "A, B", and either part alone gives just that part.
            if (data.city.isNotEmpty() && data.settlementWithType.isNotEmpty()) {
                append(", ")
            }
            append(data.settlementWithType)
        }
        .toString()

    val street = data.streetWithType

    val house = StringBuilder()
        .apply {
            // Type and number are written only as a pair, so type "T" with house "5" gives "T 5".
            if (data.house.isNotEmpty() && data.houseType.isNotEmpty()) {
                append(data.houseType)
                append(" ")
                append(data.house)
            }
            // The block suffix needs a house number, a block type and a block.
            if (data.house.isNotEmpty() && data.blockType.isNotEmpty() && data.block.isNotEmpty()) {
                append(", ")
                append(data.blockType)
                append(" ")
                append(data.block)
            }
        }
        .toString()

    // With onlyStreet the city is ignored, and the house alone decides between the two variants.
    if (onlyStreet && house.isEmpty()) {
        return DadataResult.Street(street)
    }
    if (onlyStreet && house.isNotEmpty()) {
        return DadataResult.StreetHouse(street, house)
    }
    if (!onlyStreet && city.isNotEmpty() && street.isNotEmpty() && house.isNotEmpty()) {
        return DadataResult.CityStreetHouse(city, street, house)
    }
    if (!onlyStreet && city.isNotEmpty() && street.isNotEmpty() && house.isEmpty()) {
        return DadataResult.CityStreet(city, street)
    }

    // Reached when onlyStreet is false and city or street is empty, so city may also be empty
    // here.
    return DadataResult.City(city)
}
