/*
 * Mutable holder for one int value, which starts at zero.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder() {}

    public IntHolder(int i) {}
}
