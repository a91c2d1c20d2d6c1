/*
 * Maps one OperationDto to an Operation; run only calls toOperation on the DTO, so the result
 * matches OperationMapperAlt.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.OperationDto
import com.cyrafen.unistream.data.dto.toOperation
import com.cyrafen.unistream.domen.model.Operation

object OperationMapper : Function1<OperationDto, Operation> {
    override fun invoke(p1: OperationDto): Operation = p1.run { toOperation() }
}
