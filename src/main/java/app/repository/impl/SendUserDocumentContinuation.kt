/*
 * Holds one multipart part and uploads it through uploadDocumentPhoto when invoke is called.
 */
package app.repository.impl

import okhttp3.MultipartBody

class SendUserDocumentContinuation(
    private val repository: MainRepositoryImpl,
    private val params: MultipartBody.Part
) {
    suspend fun invoke() = repository.api.uploadDocumentPhoto(params)
}
