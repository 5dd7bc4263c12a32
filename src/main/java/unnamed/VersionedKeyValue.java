/*
 * Protobuf-lite style message with an int version (field 1) and a bytes key value (field 3), built
 * on ProtoBuilder. The static block creates and registers one shared default instance, and
 * builders, parsing and the parser all start from it. dynamicMethod answers the runtime's requests
 * by ordinal.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoBuilder<VersionedKeyValue, VersionedKeyValue.Builder> implements ProtoMessageOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE;

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    private static volatile ProtoParser<VersionedKeyValue> PARSER = null;

    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_ = ByteString.b;
    private int version_;

    public static final class Builder extends ProtoBuilder.BaseBuilder<VersionedKeyValue, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(VersionedKeyValue.DEFAULT_INSTANCE);
        }
    }

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        // Registering lets the runtime find the default instance by class.
        ProtoBuilder.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        // Resets to 0, the int field's default value.
        versionedKeyValue.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, ByteString.f byteString) {
        // getClass() throws NullPointerException for a null message before any field is written.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = byteString;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString byteString, ProtoExtensionRegistry registry) throws ProtoParseException {
        return ProtoBuilder.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final Object dynamicMethod(ProtoBuilder.MethodToInvoke method) {
        // Each case is tied to the ordinal of MethodToInvoke, so reordering that enum changes
        // which answer each request gets.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in field order, so the runtime maps version_ and
                // keyValue_ to their fields.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so concurrent first calls create
                // only one parser, and later calls skip the lock.
                ProtoParser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoBuilder.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
