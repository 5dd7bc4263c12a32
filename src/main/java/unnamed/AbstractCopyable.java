/*
 * Neither method returns normally: copy() always throws UnsupportedOperationException, and clone()
 * calls copy() first, so that exception propagates.
 */
package unnamed;

public abstract class AbstractCopyable implements Copyable {

    @Override
    public final Object clone() throws CloneNotSupportedException {
        copy();
        throw null;
    }

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException(
                "clone() should be implemented by subclasses.");
    }
}
