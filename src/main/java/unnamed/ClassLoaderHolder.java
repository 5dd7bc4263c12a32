/*
 * Holds a constant zero and touches its own class loader during static initialization.
 */
package unnamed;

public final class ClassLoaderHolder {

    public static final int ZERO;

    static {
        ZERO = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
