/*
 * Builds a NotificationListViewModel for Koin from a String. The caller must pass that String as a
 * parameter, where it is matched by type.
 */
package app.di

import ui.notification.NotificationListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StringViewModelDefinition: Function2<Scope, ParametersHolder, NotificationListViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationListViewModel {
        return NotificationListViewModel(p2.get<String>())
    }
}
