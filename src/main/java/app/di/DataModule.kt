package app.di

import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.payments.SbpApi
import app.payments.TransferConfirmApi
import app.repository.impl.EdoRepositoryImpl
import app.repository.impl.MainRepositoryImpl
import app.repository.impl.SbpRepositoryImpl
import app.repository.impl.TransferRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The API layer and the repositories, one shared instance each.
 */
val dataModule = module {
    includes(AppModuleHolder.appModule)
    single<MainRepositoryImpl>(definition = SingleRepositoryFactory)
    single<SbpRepositoryImpl>(definition = SingleServiceFactoryA)
    single<TransferRepositoryImpl>(definition = SingleServiceFactoryB)
    single<EdoRepositoryImpl>(definition = SingleServiceFactoryC)
}

/**
 * The repositories that AppModule2 hands out for the view models' API types.
 */
val Scope.AppApiService: AppApi get() = get<MainRepositoryImpl>()

val Scope.SbpApiService: SbpApi get() = get<SbpRepositoryImpl>()

val Scope.OperationOrdersApiService: OperationOrdersApi get() = get<TransferRepositoryImpl>()

val Scope.TransferConfirmApiService: TransferConfirmApi get() = get<EdoRepositoryImpl>()
