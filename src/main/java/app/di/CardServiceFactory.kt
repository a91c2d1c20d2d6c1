/*
 * Creates a BannerActionUseCase with its repository and analytics resolved from the Koin scope by
 * type; injection parameters are ignored, so callers need pass none.
 */
package app.di

import app.transfer.BannerActionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardServiceFactory : (Scope, ParametersHolder) -> BannerActionUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): BannerActionUseCase {
        return BannerActionUseCase(
            mainRepository = scope.get(),
            analytics = scope.get()
        )
    }
}
