package app.points

import androidx.lifecycle.MediatorLiveData
import com.cyrafen.unistream.domen.model.PointsFilter

class SetFilterIfPresent(
    private val filters: MediatorLiveData<PointsFilter>
) : (PointsFilter?) -> Unit {
    /**
     * A null event (reset) clears the current filter.
     */
    override fun invoke(filter: PointsFilter?) {
        filters.value = filter
    }
}
