/*
 * Holds a repository and a PhoneTransferReq, and sends the request through repository.api only
 * when invoke is called from a coroutine.
 */
package app.repository.impl

import com.cyrafen.unistream.domen.model.request.PhoneTransferReq

class CreatePhoneTransferContinuation(
    private val repository: TransferRepositoryImpl,
    private val request: PhoneTransferReq
) {
    suspend fun invoke() = repository.api.createPhoneTransfer(request)
}
