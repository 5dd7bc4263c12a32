/*
 * Holds one shared oj3 of gq, built with NullSupplier.INSTANCE.
 */
package unnamed;

public final class ProviderHolder {
    public static final oj3<gq> LOCAL = new oj3<>(NullSupplier.INSTANCE);
}
