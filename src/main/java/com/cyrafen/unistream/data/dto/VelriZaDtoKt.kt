/*
 * Flattens a VelriZaDto into a list of SbpBank, with the default bank marked as selected.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.SbpBank

fun VelriZaDto?.toVelriZa(): List<SbpBank> {
    // A null receiver or null banks gives an empty list.
    return this?.banks
        .orEmpty()
        .map(SbpBankDto::toSbpBank)
        .toMutableList()
        .apply {
            // The default bank always goes first
            this@toVelriZa?.defaultBank?.let {
                // Inserting at index 0 turns banks [A, B] with default D into [D, A, B], where D
                // is built with selected = true.
                add(0, it.toSbpBank(selected = true))
            }
        }
        .toList()
}
