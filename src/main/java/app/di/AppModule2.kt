/*
 * Koin module binding four payments API interfaces to services; each factory hands back the
 * referenced service rather than building a new one.
 */
package app.di

import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import org.koin.dsl.module

object AppModule2 {

    val module = module {
        factory<AppApi> { AppApiService }
        factory<SbpApi> { SbpApiService }
        factory<OperationOrdersApi> { OperationOrdersApiService }
        factory<TransferConfirmApi> { TransferConfirmApiService }
    }
}
