package unnamed;

import java.util.List;

public final class SettingsProvider implements ValueSupplier {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    @Override
    public final Object get() {
        // touches nm5 so its static state is initialised first
        List flags = nm5.a;
        return SettingsStore.INSTANCE.get().getSettings();
    }
}
