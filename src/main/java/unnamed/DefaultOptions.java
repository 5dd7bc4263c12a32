package unnamed;

public final class DefaultOptions {
    /**
     * The reader matches exactly the keys nm, hd and it.
     */
    public static JsonNameReader.KeySet defaultOptions = JsonNameReader.KeySet.create("nm", "hd", "it");
}
