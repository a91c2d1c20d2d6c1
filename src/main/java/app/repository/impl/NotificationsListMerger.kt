/*
 * Appends a newly loaded notifications page to the list already held in
 * repository.notificationsData, so paging grows a single list.
 */
package app.repository.impl

import com.cyrafen.unistream.domen.model.Notification
import com.cyrafen.unistream.domen.model.Notifications

class NotificationsListMerger(
    private val repository: MainRepositoryImpl
) : Function1<Notifications?, Unit> {
    override fun invoke(p1: Notifications?) {
        val currentList = repository.notificationsData.value ?: emptyList<Notification>()
        val mergedList = currentList.toMutableList()
        
        // A null page or a null notifications list leaves the items unchanged, but the value is
        // still reassigned.
        p1?.notifications?.let {
            mergedList.addAll(it)
        }
        
        // For example, 3 stored items plus 2 new ones gives 5; a read-only copy is stored, not the
        // mutable list.
        repository.notificationsData.value = mergedList.toList()
    }
}
