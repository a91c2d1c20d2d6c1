/*
 * Creates the PaymentApi Retrofit service at a fixed base URL, using the HTTP client of a
 * TrustedClientHolder.
 */
package app.di

import api.PaymentApi
import api.TrustedClientHolder
import api.createRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the API of the card payment gateway
object PaymentApiFactory : Function2<Scope, ParametersHolder, PaymentApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentApi {
        // Nothing is resolved from the scope; each call builds a new holder and reads its lazy
        // client before creating Retrofit.
        return createRetrofit(
            client = TrustedClientHolder().clientLazy.value,
            baseUrl = "https://pay.best2pay.net"
        ).create(PaymentApi::class.java)
    }
}
