/*
 * A message class with a mode, an enabled flag, a name and a repeated list of items. Presence is
 * tracked in bitField0. m serves the operations the base class asks for: a new instance, a
 * builder, a schema, the default instance, a shared parser and an initialization flag. The static
 * block registers the default instance when the class loads.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage extends o26<SettingsMessage, SettingsMessage.Builder> implements b56 {
    private static volatile w56<SettingsMessage> PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Bit 1 marks mode, bit 2 marks name and bit 4 marks enabled, as the has methods read them.
     */
    private int bitField0;
    private int mode;
    private boolean enabled;
    private String name = "";
    private z26<String> items = (z26<String>) (z26) d66.d;

    public static final class Builder extends o26.b<SettingsMessage, SettingsMessage.Builder> implements b56 {
        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }

    static {
        // Registers the class with its default instance when the class is loaded.
        o26.r(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getItemsList() {
        return items;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasMode() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final Object m(int method) {
        // method is 1-based and is mapped through mt5.a. A value of 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException, and any unmapped value reaches the default case.
        switch (mt5.a[method - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new SettingsMessage.Builder();
            case 3:
                final Object[] objects = {"", "", yt5.a, "", "", ""};
                return new b66(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field: only one parser is created even
                // when callers race, and volatile makes the stored instance visible to all
                // threads.
                w56 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new o26.a<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned as a byte with the value 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final int getMode() {
        // vd.a turns the stored int into a mode; a result of 0 becomes 1, so getMode never returns
        // 0.
        int mode = vd.a(this.mode);
        return mode != 0 ? mode : 1;
    }
}
