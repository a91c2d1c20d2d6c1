package app.di

import app.navigation.virtualcard.VirtualCardCodeWordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VirtualCardCodeWordViewModelDefinition : Function2<Scope, ParametersHolder, VirtualCardCodeWordViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VirtualCardCodeWordViewModel =
        VirtualCardCodeWordViewModel(p1.get())
}
