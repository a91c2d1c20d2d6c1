/*
 * Returns a new PaymentDataValidator per call; its constructor takes no arguments, so the scope
 * and parameters stay unused.
 */
package app.di

import app.transfer.PaymentDataValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReplenishmentServiceFactory : (Scope, ParametersHolder) -> PaymentDataValidator {

    override fun invoke(scope: Scope, params: ParametersHolder): PaymentDataValidator {
        return PaymentDataValidator()
    }
}
