/*
 * Supplies a new BeneficiaryDataValidator on each call; it needs no dependencies, so the scope and
 * parameters are unused.
 */
package app.di

import app.transfer.BeneficiaryDataValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryA : (Scope, ParametersHolder) -> BeneficiaryDataValidator {

    override fun invoke(scope: Scope, params: ParametersHolder): BeneficiaryDataValidator {
        return BeneficiaryDataValidator()
    }
}
