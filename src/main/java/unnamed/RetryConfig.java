/*
 * Message type with three int fields defaulting to 11, 14 and 60 plus a bit field, served through
 * a shared default instance. The static block creates that instance and registers it with
 * LiteMessage before any caller reaches getDefaultInstance or the Builder, which starts from it.
 * dynamicMethod maps its argument through MethodOrdinals.TABLE to new instances, builders,
 * metadata or the parser.
 */
package unnamed;

public final class RetryConfig extends LiteMessage<RetryConfig, RetryConfig.Builder> implements LiteMessageLike {
    private static final RetryConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<RetryConfig> PARSER;
    private int backoffDelay_ = 11;
    private int bitField0;
    private int initialDelay_ = 14;
    private int timeout_ = 60;

    public static final class Builder extends LiteMessage.BaseBuilder<RetryConfig, RetryConfig.Builder> implements LiteMessageLike {
        public Builder() {
            super(RetryConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        RetryConfig retryConfig = new RetryConfig();
        DEFAULT_INSTANCE = retryConfig;
        LiteMessage.registerDefault(RetryConfig.class, retryConfig);
    }

    public static RetryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based because i is shifted down by one before indexing TABLE; a mapped
        // value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodOrdinals.TABLE[i - 1]) {
            case 1:
                return new RetryConfig();
            case 2:
                return new Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<RetryConfig> parser = PARSER;
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // even when several threads arrive together.
                if (parser == null) {
                    synchronized (RetryConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>();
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
}
