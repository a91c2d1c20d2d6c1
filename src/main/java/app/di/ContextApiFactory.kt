package app.di

import api.ContextApi
import api.ContextClientHolder
import api.createRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the API on a client that needs only the application context
object ContextApiFactory : Function2<Scope, ParametersHolder, ContextApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContextApi {
        // Same base URL as TransfersApiFactory, but this client is built without the auth
        // interceptor; only the context comes from the scope.
        return createRetrofit(
            client = ContextClientHolder(
                context = scope.get()
            ).clientLazy.value,
            baseUrl = "https://transfers.example"
        ).create(ContextApi::class.java)
    }
}
