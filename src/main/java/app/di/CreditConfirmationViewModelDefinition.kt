package app.di

import app.credit.CreditConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, CreditConfirmationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CreditConfirmationViewModel = CreditConfirmationViewModel()
}
