/*
 * Registers bean factories under string keys and refuses to replace an existing key unless the
 * caller allows override.
 */
package di

import app.text.ValueSource
import bean.BeanFactory
import bean.Definition
import bean.FactoryAdapter
import utils.overrideError

class BeanRegistry(val allowOverride: Boolean = false) {

    val factories = HashMap<String, BeanFactory<*>>()
    var scopes = HashSet<FactoryAdapter<*>>()

    val listeners = HashSet<ValueSource>()

    fun put(mapping: String, factory: BeanFactory<*>, overrideAllowed: Boolean) {
        // With override false, put("a", f1) stores f1, and a second put("a", f2) calls
        // overrideError instead of replacing f1.
        if(overrideAllowed || !factories.containsKey(mapping)){
            factories[mapping] = factory
        } else {
            overrideError(factory, mapping)
        }
    }

    companion object {
        @JvmStatic
        fun declare(registry: BeanRegistry, mapping: String, definition: Definition<*>) {
            // declare never allows override.
            registry.put(mapping, definition, false)
        }
    }
}
