/*
 * Posts the received operations to repository.operationsData, replacing any earlier list; a null
 * result posts an empty list.
 */
package app.repository.impl

import com.cyrafen.unistream.domen.model.Operations

class OperationsListObserver(
    private val repository: MainRepositoryImpl
) : Function1<Operations?, Unit> {
    override fun invoke(p1: Operations?) {
        repository.operationsData.postValue(p1?.operations ?: emptyList())
    }
}
