package unnamed;

public final class ComposableSingletons {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static u50 composableLambda = new u50(-1759434350, EmptyComposableContent.INSTANCE, false);
}
