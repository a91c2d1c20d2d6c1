/*
 * Works the same as CardRequisitesMapper: a nullable CardRequisitesDto is handed unchanged to
 * toCardRequisites, and whatever that returns is the result.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.CardRequisitesDto
import com.cyrafen.unistream.data.dto.toCardRequisites
import com.cyrafen.unistream.domen.model.CardRequisites

object CardRequisitesMapperAlt : Function1<CardRequisitesDto?, CardRequisites> {
    override fun invoke(p1: CardRequisitesDto?): CardRequisites = p1.toCardRequisites()
}
