/*
 * Koin definition that builds a WriteOffViewModel from the SbpWriteOffWithoutConfirmationArgs
 * passed as an injection parameter and resolves no container dependencies.
 */
package app.di

import app.sbp.writeoff.WriteOffViewModel
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SbpWriteOffViewModelFactory : Function2<Scope, ParametersHolder, WriteOffViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): WriteOffViewModel {
        return WriteOffViewModel(p2.get<SbpWriteOffWithoutConfirmationArgs>())
    }
}
