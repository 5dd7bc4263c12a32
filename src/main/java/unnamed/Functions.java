/*
 * Exposes the shared equality and identity function singletons as static constants.
 */
package unnamed;

public final class Functions {
    public static final EqualsFunction EQUALS_FUNCTION = EqualsFunction.INSTANCE;

    public static final IdentityFunction IDENTITY_FUNCTION = IdentityFunction.INSTANCE;
}
