/*
 * Writes each filter it receives into filters; setting value requires the main thread.
 */
package app.points

import androidx.lifecycle.MediatorLiveData
import com.cyrafen.unistream.domen.model.PointsFilter

class SetFilterAction(
    private val filters: MediatorLiveData<PointsFilter>
) : (PointsFilter) -> Unit {
    override fun invoke(filter: PointsFilter) {
        filters.value = filter
    }
}
