/*
 * Keeps a concurrent instance map and a set of eager factories. createEagerInstances builds each
 * eager factory against a root-scope context.
 */
package di2

import ah.FactoryAdapter
import bh.Level
import h7.InstanceContext
import vg.Koin
import java.util.concurrent.ConcurrentHashMap

/**
 * 创建和管理此上下文中定义的所有实例
 */
class InstanceRegistry(private val _koin: Koin) {

    val instances = ConcurrentHashMap<Any, Any>()
    val eagerInstances = hashSetOf<FactoryAdapter<*>>()

    fun createEagerInstances() {
        if (eagerInstances.isNotEmpty()) {
            // The message is written only when the logger is at DEBUG level.
            if (_koin.logger.isAt(Level.DEBUG)) {
                _koin.logger.info("Creating eager instances ...")
            }

            val context: InstanceContext = InstanceContext(_koin, _koin.scopeRegistry.rootScope, null)
            eagerInstances.forEach { factory -> factory.create(context) }
        }
        // The set is cleared even when it was already empty, so a repeat call creates nothing new.
        eagerInstances.clear()
    }
}
