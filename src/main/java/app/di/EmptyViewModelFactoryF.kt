/*
 * Returns a new, argument-free VirtualCardState for every resolution; the scope and parameters are
 * accepted but unused.
 */
package app.di

import app.card.VirtualCardState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactoryF : (Scope, ParametersHolder) -> VirtualCardState {

    override fun invoke(scope: Scope, params: ParametersHolder): VirtualCardState {
        return VirtualCardState()
    }
}
