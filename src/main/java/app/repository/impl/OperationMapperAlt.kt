/*
 * Maps a single OperationDto to an Operation by calling toOperation directly, with no other work.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.OperationDto
import com.cyrafen.unistream.data.dto.toOperation
import com.cyrafen.unistream.domen.model.Operation

object OperationMapperAlt : Function1<OperationDto, Operation> {
    override fun invoke(p1: OperationDto): Operation = p1.toOperation()
}
