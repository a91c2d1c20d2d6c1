/*
 * Holds the parts of one address suggestion and joins the non-empty ones into a single
 * comma-separated line through value(); an empty string marks an absent part.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class SuggestionData(
    val country: String,
    val regionWithType: String,
    val areaWithType: String,
    val cityWithType: String,
    val city: String,
    val settlementWithType: String,
    val streetWithType: String,
    val house: String,
    val houseType: String,
    val block: String,
    val blockType: String,
    val apartment: String,
    val code: String,
    val postalCode: String,
    val taxOffice: String
) : Serializable {
    /**
     * Builds the line in a fixed order: postal code, country, area, region, city, settlement,
     * street, house, block, apartment; each empty part is skipped along with its separator.
     */
    fun value(): String {
        val sb = StringBuffer()
        if (postalCode.isNotEmpty()) sb.append(postalCode)
        if (country.isNotEmpty()) {
            // A separator is added only when something already precedes it, so the line never
            // starts with a comma.
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(country)
        }
        if (areaWithType.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(areaWithType)
        }
        if (regionWithType.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(regionWithType)
        }
        if (cityWithType.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(cityWithType)
        }
        if (settlementWithType.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(settlementWithType)
        }
        if (streetWithType.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", ")
            sb.append(streetWithType)
        }
        if (house.isNotEmpty()) {
            // The house, block and apartment prefixes are also added only after earlier text; e.g.
            // postalCode "101000", house "5", houseType "д" gives "101000, д.5", while house alone
            // gives just "5".
            if (sb.isNotEmpty()) sb.append(", $houseType.")
            sb.append(house)
        }
        if (block.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", $blockType.")
            sb.append(block)
        }
        if (apartment.isNotEmpty()) {
            if (sb.isNotEmpty()) sb.append(", кв.")
            sb.append(apartment)
        }
        return sb.toString()
    }
}
