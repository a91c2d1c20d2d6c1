package app.di

import app.services.NotificationAlarmScheduler
import com.cyrafen.unistream.data.local.Prefs
import crypto.Encryptor
import crypto.KeystoreEncryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsSingleDefinition : Function2<Scope, ParametersHolder, Prefs> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Prefs = Prefs(p1.get(), p1.get())
}

object EncryptorSingleDefinition : Function2<Scope, ParametersHolder, Encryptor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Encryptor = KeystoreEncryptor()
}

object NotificationAlarmSchedulerSingleDefinition : Function2<Scope, ParametersHolder, NotificationAlarmScheduler> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationAlarmScheduler = NotificationAlarmScheduler(p1.get())
}
