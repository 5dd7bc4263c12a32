/*
 * Holds one integer constant, set to zero in a static initializer.
 */
package unnamed;

public final class DefaultConstants extends ConstantsBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
