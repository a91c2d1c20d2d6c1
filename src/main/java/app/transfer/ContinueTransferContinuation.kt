/*
 * Fills a ContinueTransferUseCase with the transfer data, scope and callbacks, then runs
 * ContinueTransferCoroutine on the i0_2.b context with loading shown around it and hands its
 * result to onNavigate.
 */
package app.transfer

import androidx.navigation.NavDirections
import com.cyrafen.unistream.domen.model.TransferData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import vf.i0_2

suspend fun ContinueTransferContinuation(
    useCase: ContinueTransferUseCase,
    transferData: TransferData,
    scope: CoroutineScope,
    onLoadingChanged: (Boolean) -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onError: (t: Throwable) -> Unit
) {
    useCase.transferData = transferData
    useCase.scope = scope
    useCase.onSuccess = onLoadingChanged
    // Null directions from the use case are dropped, not forwarded.
    useCase.onNavigate = { directions -> directions?.let(onNavigate) }
    useCase.onFailure = onError

    onLoadingChanged(true)
    val result = withContext(i0_2.b) {
        ContinueTransferCoroutine(useCase)
    }
    onNavigate(result)
    onLoadingChanged(false)
}
