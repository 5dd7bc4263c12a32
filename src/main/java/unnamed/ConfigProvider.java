package unnamed;

import java.util.List;

public final class ConfigProvider implements ValueSupplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    /**
     * Each call reads the store's current config and caches nothing.
     */
    @Override
    public final Object get() {
        // touches nm5 so its static state is initialised first
        List flags = nm5.a;
        return ConfigStore.INSTANCE.get().getConfig();
    }
}
