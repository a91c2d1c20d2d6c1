/*
 * Adapts toCardRequisites to a Function1 that accepts a nullable DTO; a null input goes straight
 * to toCardRequisites, which decides the result.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.CardRequisitesDto
import com.cyrafen.unistream.data.dto.toCardRequisites
import com.cyrafen.unistream.domen.model.CardRequisites

object CardRequisitesMapper : Function1<CardRequisitesDto?, CardRequisites> {
    override fun invoke(p1: CardRequisitesDto?): CardRequisites = p1.toCardRequisites()
}
