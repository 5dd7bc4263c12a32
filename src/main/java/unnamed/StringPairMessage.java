/*
 * A message class holding two strings, both empty by default. m answers the base class's requests
 * for a new instance, a builder, a schema, the default instance, a shared parser and an
 * initialization flag, as chosen through mu5.a. The static block registers the default instance
 * when the class loads.
 */
package unnamed;

public final class StringPairMessage extends o26<StringPairMessage, StringPairMessage.Builder> implements b56 {
    private static volatile w56<StringPairMessage> PARSER;
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int bitField0;
    private String first = "";
    private String second = "";

    public static final class Builder extends o26.b<StringPairMessage, StringPairMessage.Builder> implements b56 {
        public Builder() {
            super(StringPairMessage.getDefaultInstance());
        }
    }

    static {
        // Registers the class with its default instance when the class is loaded.
        o26.r(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(final int method) {
        // method is 1-based: 0 throws ArrayIndexOutOfBoundsException, and any unmapped value
        // reaches the default case.
        switch (mu5.a[method - 1]) {
            case 1:
                return new StringPairMessage();
            case 2:
                return new StringPairMessage.Builder();
            case 3:
                final Object[] objects = {"", "", ""};
                return new b66(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Created lazily with double-checked locking, so concurrent first calls share one
                // parser.
                w56 parser = PARSER;
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new o26.a<>();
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
