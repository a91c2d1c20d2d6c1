package app.navigation.qrpayment

import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState

/**
 * A null operation counts as not confirmed.
 */
internal class ConfirmedCheckCoroutine(
    private var operation: SbpOperation? = null,
) : suspend (SbpOperation?) -> Boolean {

    /** As a polling condition: holds while the polled operation is still CONFIRMED. */
    override suspend fun invoke(polled: SbpOperation?): Boolean {
        operation = polled
        return invoke()
    }

    /**
     * Only the CONFIRMED state gives true.
     */
    operator fun invoke(): Boolean = this.operation?.state == SbpOperationState.CONFIRMED
}
