/*
 * Builds a Navigator from the shared default scope and the Koin instance, then records that
 * navigator's root value source in modules.
 */
package di2

import app.text.PlaceholderValue
import app.text.ValueSource
import gh.Navigator
import vg.Koin
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates the root scope and keeps its value source.
 */
class KoinModuleLoader(_koin: Koin) {

    val modules = hashSetOf<ValueSource>()
    val scopeRegistry = Navigator(defaultScope, _koin)

    companion object {
        // Held in the companion object, so every loader shares this one PlaceholderValue.
        val defaultScope = PlaceholderValue()
    }

    init {
        modules.add(scopeRegistry.rootValueSource)
        ConcurrentHashMap<Any, Any>().put(scopeRegistry.rootKey, scopeRegistry)
    }
}
