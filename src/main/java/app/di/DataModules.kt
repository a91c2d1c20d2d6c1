/*
 * Groups three storage singletons into one Koin module: Prefs, Encryptor and
 * NotificationAlarmScheduler. Each is created by its matching definition object and then shared by
 * every request within the same Koin container.
 */
package app.di

import com.cyrafen.unistream.data.local.Prefs
import crypto.Encryptor
import org.koin.core.module.Module
import org.koin.dsl.module
import app.services.NotificationAlarmScheduler

object DataModules {
    val storageModule: Module = module {
        single<Prefs>(definition = PrefsSingleDefinition)
        single<Encryptor>(definition = EncryptorSingleDefinition)
        single<NotificationAlarmScheduler>(definition = NotificationAlarmSchedulerSingleDefinition)
    }
}
