package app.repository.impl

import bg.u_2

/**
 * The params are passed to uploadDocumentPhoto as they are, with no checks here.
 */
class SendUserDocumentContinuation(
    private val repository: MainRepositoryImpl,
    private val params: u_2.c_2
) {
    suspend fun invoke() = repository.api.uploadDocumentPhoto(params)
}
