/*
 * Exposes one shared Holder object as a constant on the interface.
 */
package unnamed;

public interface ConstantsHolder {
    public static final Holder INSTANCE = Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
