/*
 * Registers the application, held as a Context, as a single bean in the registry and binds that
 * bean to Application as well.
 */
package di.modules

import android.app.Application
import android.content.Context
import com.cyrafen.unistream.App
import di.BeanRegistry

class AppModule(app: App) : (BeanRegistry) -> Unit {

    private val context: Context = app

    override fun invoke(module: BeanRegistry) {
        module.single<Context> { context } bind Application::class
    }

}
