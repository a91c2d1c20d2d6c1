/*
 * Sealed address results: each subclass fills a fixed subset of city, street and house and leaves
 * the rest null; the base implements Serializable.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

sealed class DadataResult(val city: String? = null, val street: String? = null, val house: String? = null): Serializable {
    class City(city: String): DadataResult(city)
    class CityStreet(city: String, street: String): DadataResult(city, street)
    class CityStreetHouse(city: String, street: String, house: String): DadataResult(city, street, house)
    /**
     * Named arguments keep city null here instead of putting the street into it.
     */
    class Street(street: String): DadataResult(street = street)
    class StreetHouse(street: String, house: String): DadataResult(street = street, house = house)
}
