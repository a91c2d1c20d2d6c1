/*
 * Supplies the constant 4 as an injected instance; the nested holder creates one shared provider.
 */
package transport.store;

import java.util.List;

import inject.InstanceProvider;

public final class ConfigProvider implements InstanceProvider {

    @Override
    public final Object get() {
        List<SchemaManager.Migration> migrations = SchemaManager.MIGRATIONS;
        return 4;
    }

    public static final class SingletonHolder {
        public static final ConfigProvider instance = new ConfigProvider();
    }
}
