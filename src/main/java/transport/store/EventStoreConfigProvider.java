/*
 * Supplies EventStoreConfig.DEFAULT as an injected instance and throws NullPointerException if
 * that default is null; the nested holder creates one shared provider.
 */
package transport.store;

import inject.InstanceProvider;

public final class EventStoreConfigProvider implements InstanceProvider {

    @Override
    public final Object get() {
        EventStoreConfigImpl config = EventStoreConfig.DEFAULT;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    public static final class SingletonHolder {
        public static final EventStoreConfigProvider instance = new EventStoreConfigProvider();
    }
}
