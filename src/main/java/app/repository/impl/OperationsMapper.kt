/*
 * Maps a nullable OperationsDto through toOperations; a null input is passed to that extension,
 * which decides what it returns.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.OperationsDto
import com.cyrafen.unistream.data.dto.toOperations
import com.cyrafen.unistream.domen.model.Operations

object OperationsMapper : Function1<OperationsDto?, Operations> {
    override fun invoke(p1: OperationsDto?): Operations = p1.toOperations()
}
