/*
 * Koin factory that returns a new MessageViewModel on each call, needing nothing from the scope or
 * parameters.
 */
package app.di

import app.message.MessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgsViewModelFactory : Function2<Scope, ParametersHolder, MessageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageViewModel {
        return MessageViewModel()
    }
}
