/*
 * Loads the card's operations once, when the view model is created, and publishes them newest
 * first through operations. If the request does not return a ValueWithUrl result, the one-shot
 * loadError event fires instead. One load therefore produces either a list or the error event,
 * never both.
 */
package ui.cardhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launch
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import util.orZero
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.UnistreamCardOperation

class CardHistoryViewModel(private val card: Card) : BaseViewModel() {

    private val mutableOperations = MutableLiveData<List<UnistreamCardOperation>>()
    val operations: LiveData<List<UnistreamCardOperation>> = mutableOperations

    private val mutableLoadError = MutableLiveEvent<Unit>()
    val loadError: MutableLiveEvent<Unit> = mutableLoadError


    init {
        launch(this, this) {
            val result = appApi.getCardOperations(card.account?.id.orZero().toString(), "", "")
            // Only a ValueWithUrl result counts as success. A null value inside it still publishes
            // an empty list.
            if (result is RequestState.ValueWithUrl<*>) {
                mutableOperations.value = result.value?.sortedWith(OperationDateComparator()) ?: emptyList()
            } else {
                mutableLoadError.value = Unit
            }
        }
    }

    /**
     * Orders operations by operationDate descending. The arguments are swapped in compareValues,
     * so a later date sorts before an earlier one.
     */
    class OperationDateComparator : Comparator<UnistreamCardOperation> {
        override fun compare(o1: UnistreamCardOperation, o2: UnistreamCardOperation): Int =
                compareValues(o2.operationDate, o1.operationDate)
    }

}
