/*
 * Builds a PushTokenImpl for Koin from the Context and Prefs resolved out of the scope. The
 * ParametersHolder is never read.
 */
package app.di

import android.content.Context
import com.cyrafen.unistream.data.local.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import push.PushTokenImpl

object AccountSingleDefinition: Function2<Scope, ParametersHolder, PushTokenImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushTokenImpl {
        return PushTokenImpl(p1.get<Context>(), p1.get<Prefs>())
    }
}
