/*
 * Works like OperationsMapper but accepts only a non-null OperationsDto, so a null cannot reach
 * toOperations through this object.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.OperationsDto
import com.cyrafen.unistream.data.dto.toOperations
import com.cyrafen.unistream.domen.model.Operations

object OperationsMapperAlt : Function1<OperationsDto, Operations> {
    override fun invoke(p1: OperationsDto): Operations = p1.toOperations()
}
