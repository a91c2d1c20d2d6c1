/*
 * Serializable set of one Boolean per navigation menu entry, so a country's whole menu
 * configuration travels as one value, as inside CountrySettings.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class CountryMenuSettings(
        val transferItem: Boolean,
        val mapItem: Boolean,
        val cellPhoneItem: Boolean,
        val historyItem: Boolean,
        val profileItem: Boolean,
        val cardsItem: Boolean,
        val patentItem: Boolean,
        val supportItem: Boolean,
        val sbpItem: Boolean,
        val notificationsItem: Boolean,
        val workItem: Boolean,
        val credit: Boolean
) : Serializable
