package app.points

import androidx.lifecycle.MediatorLiveData
import com.cyrafen.unistream.domen.model.PointsFilter

class SetFilterIfPresent(
    private val filters: MediatorLiveData<PointsFilter>
) : (PointsFilter?) -> Unit {
    /**
     * A null event is ignored and the current filter stays.
     */
    override fun invoke(filter: PointsFilter?) {
        filter?.let {
            filters.value = it
        }
    }
}
