/*
 * Holds default value holders whose suppliers throw when no size, context or glance id was
 * provided, or return null.
 */
package unnamed;

public final class GlanceDefaults {
    public static final StaticValueHolder defaultSize = new StaticValueHolder<>(SizeMissing.INSTANCE);
    public static final StaticValueHolder defaultContext = new StaticValueHolder<>(ContextMissing.INSTANCE);
    public static final ValueHolder defaultNullable = ComposeHelpersKt.createHolder(NullDefault.INSTANCE);
    public static final StaticValueHolder defaultGlanceId = new StaticValueHolder<>(GlanceIdMissing.INSTANCE);

    static {
        // The holder is built here but not stored in any field.
        new StaticValueHolder<>(ContextDefault.INSTANCE);
    }
}
