/*
 * Adapts toTransferPoints into a Function1 object, turning a non-null TransferPointsDto into the
 * domain TransferPoints model.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.TransferPointsDto
import com.cyrafen.unistream.data.dto.toTransferPoints
import com.cyrafen.unistream.domen.model.TransferPoints

object TransferPointsMapper : Function1<TransferPointsDto, TransferPoints> {
    override fun invoke(p1: TransferPointsDto): TransferPoints = p1.toTransferPoints()
}
