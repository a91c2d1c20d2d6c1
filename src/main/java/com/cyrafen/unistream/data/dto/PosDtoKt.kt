package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Pos

/**
 * A null receiver still yields a Pos, with both fields empty.
 */
fun PosDto?.toPos(): Pos {
    return Pos(
        id = this?.id.orEmpty(),
        sector = this?.sector.orEmpty(),
    )
}
