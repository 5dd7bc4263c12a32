/*
 * Lite protocol-buffer message holding a mode enum, three strings and a boolean, with presence
 * tracked as bits of bitField. The runtime calls dynamicMethod with an index that a dispatch table
 * maps to a case, and each case creates an instance or a builder, returns schema info or the
 * default instance, or returns a lazily created shared parser. The default instance is registered
 * when the class loads, and both static accessors return it. Getters read fields directly, and
 * each has* method tests one bit.
 */
package unnamed;

public final class ClientInfo extends AbstractProtoMessage<ClientInfo, ClientInfo.Builder> implements ProtoMessageOrBuilder {
    /**
     * Presence bits: 1 mode, 2 name, 4 title, 8 enabled, 16 label.
     */
    private int bitField;
    private boolean enabled;
    private int mode;
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private static volatile ProtoParser<ClientInfo> PARSER = null;
    private String name = "";
    private String title = "";
    private String label = "";

    @Override
    public final Object dynamicMethod(int dispatchIndex) {
        // dispatchIndex is 1-based: one is subtracted before the table lookup.
        switch (ClientInfoDispatch.dispatchTable[dispatchIndex - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new Builder();
            case 3:
                Object objects[] = {"", "", ModeVerifier.INSTANCE, "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile PARSER is read without the lock and
                // read again inside it, so concurrent first callers share one parser.
                ProtoParser<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new AbstractProtoMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering at class load makes the default instance known to the runtime before any
        // dispatch call.
        AbstractProtoMessage.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    // A stored value of 0 is reported as 1.
    public final int getMode() {
        // The zero test runs on the normalized value, so any raw value that EnumCodes.normalize
        // maps to 0 also comes back as 1.
        int mode = EnumCodes.normalize(this.mode);
        return mode == 0 ? 1 : mode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField & 4) != 0;
    }

    /**
     * The builder starts from the shared default instance and adds no setters of its own.
     */
    public static final class Builder extends AbstractProtoMessage.AbstractBuilder<ClientInfo, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ClientInfo.getDefaultInstance());
        }
    }
}
