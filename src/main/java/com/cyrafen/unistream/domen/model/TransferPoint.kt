/*
 * Serializable record of a point's ids, names, address, location, phone, country, region, working
 * schedule, nearby metro stations, currencies, operations, notes, activity and links. Each part is
 * held in its own model type rather than flattened.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class TransferPoint(
    val id: Int,
    val agentId: Int,
    val name: String,
    val shortName: String,
    val address: String,
    val addressNotes: String,
    val location: TransferPointLocation,
    val phone: String,
    val country: TransferPointCountry,
    val region: TransferPointRegion,
    val workingSchedule: TransferPointWorkingSchedule,
    val metro: List<TransferPointMetroStation>,
    val currencies: List<String>,
    val operations: List<TransferPointOperationType>,
    val notes: String,
    val activity: TransferPointActivity,
    val links: TransferPointLink
) : Serializable
