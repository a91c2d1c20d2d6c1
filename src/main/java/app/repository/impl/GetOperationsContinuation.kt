/*
 * Fetches one page of operations, optionally filtered by search text and period, and returns the
 * raw Retrofit Response.
 */
package app.repository.impl

import retrofit2.Response
import com.cyrafen.unistream.data.dto.OperationsDto
import com.cyrafen.unistream.domen.model.OperationsPeriod

class GetOperationsContinuation(
    private val repository: MainRepositoryImpl,
    private val page: Int,
    private val pageSize: Int,
    private val searchQuery: String?,
    private val period: OperationsPeriod?
) {
    suspend fun invoke(): Response<OperationsDto> {
        // The first argument is always "6"; a null period sends null in place of its value.
        return repository.api.getOperations("6", page, pageSize, searchQuery, period?.value)
    }
}
