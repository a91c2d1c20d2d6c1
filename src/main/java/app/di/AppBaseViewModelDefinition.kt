/*
 * Koin definition that returns a new AppBase. It needs no dependencies and reads no parameters.
 */
package app.di

import app.base2.AppBase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppBaseViewModelDefinition: Function2<Scope, ParametersHolder, AppBase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppBase {
        return AppBase()
    }
}
