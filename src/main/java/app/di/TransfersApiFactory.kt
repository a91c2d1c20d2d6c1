/*
 * Creates the UnistreamApi Retrofit service by building an AuthClientHolder from a context and an
 * interceptor, both resolved from the scope.
 */
package app.di

import api.AuthClientHolder
import api.UnistreamApi
import api.createRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the transfers API on a client that carries the auth interceptor
object TransfersApiFactory : Function2<Scope, ParametersHolder, UnistreamApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnistreamApi {
        // Each call builds a new holder and reads its lazy client, so the scope must already
        // provide both the context and the interceptor.
        return createRetrofit(
            client = AuthClientHolder(
                context = scope.get(),
                authInterceptor = scope.get()
            ).clientLazy.value,
            baseUrl = "https://transfers.example"
        ).create(UnistreamApi::class.java)
    }
}
