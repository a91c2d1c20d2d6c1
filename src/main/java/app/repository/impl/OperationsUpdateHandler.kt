/*
 * Applies a loaded page of operations to the repository. Without a search query it appends to or
 * replaces the list and stores the period. In every case it sets isActive, which controls further
 * loading.
 */
package app.repository.impl

import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.Operations
import com.cyrafen.unistream.domen.model.OperationsPeriod

class OperationsUpdateHandler(
    private val searchQuery: String?,
    private val period: OperationsPeriod?,
    private val repository: MainRepositoryImpl,
    private val page: Int
) : Function1<Operations?, Unit> {
    override fun invoke(p1: Operations?) {
        val operationsList = p1?.operations
        
        // With a search query, the list and the period are left untouched.
        if (searchQuery == null) {
            // Next page of the same period is appended, anything else replaces the list
            if (period == repository.operationsPeriod.value && page > 1) {
                // Reads repository.operations; for example, 20 held plus 20 on page 2 gives 40.
                val currentList = (repository.operations.value ?: emptyList<Operation>()).toMutableList()
                currentList.addAll(operationsList ?: emptyList())
                repository.operationsData.value = currentList
            } else {
                repository.operationsData.value = operationsList ?: emptyList()
            }
            
            period?.let {
                repository.operationsPeriodData.value = it
            }
        }
        
        // An empty response means there is nothing more to load
        repository.isActive = operationsList != null && operationsList.isNotEmpty()
    }
}
