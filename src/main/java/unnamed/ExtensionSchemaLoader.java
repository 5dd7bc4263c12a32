/*
 * Holds extension schemas as constants: a lite one built directly, and a full one made by
 * reflection that is left null when that class is absent or fails to construct.
 */
package unnamed;

public final class ExtensionSchemaLoader {
    public static final LiteExtensionSchema LITE_SCHEMA = new LiteExtensionSchema();
    public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

    private static ExtensionSchema<?> loadFullSchema() {
        try {
            return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
