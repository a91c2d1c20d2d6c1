/*
 * Keeps filters in step with two sources, the filter held by appApi and filterInput events,
 * writing each change from either straight into filters.
 */
package app.points

import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.domen.model.PointsFilter

class PointsFilterViewModel : BaseViewModel() {
    val filterInput = MutableLiveEvent<PointsFilter>()
    val filters = MediatorLiveData<PointsFilter>()

    init {
        filters.addSource(appApi.filterLiveData, ChangeObserver(SetFilterAction(filters)))
        filters.addSource(filterInput, ChangeObserver(SetFilterIfPresent(filters)))
    }
}
