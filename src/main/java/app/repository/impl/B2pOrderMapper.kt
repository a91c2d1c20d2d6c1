/*
 * Exposes toB2pOrder as a Function1 object, so a B2pOrderDto can be passed wherever a mapping
 * function is expected.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.B2pOrderDto
import com.cyrafen.unistream.data.dto.toB2pOrder
import com.cyrafen.unistream.domen.model.B2pOrder

object B2pOrderMapper : Function1<B2pOrderDto, B2pOrder> {
    override fun invoke(p1: B2pOrderDto): B2pOrder = p1.toB2pOrder()
}
