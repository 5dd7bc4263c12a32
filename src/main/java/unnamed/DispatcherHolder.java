/*
 * Holds one static MainDispatcher, copied from MainDispatcherSource.DISPATCHER when the class
 * initializes.
 */
package unnamed;

public final class DispatcherHolder {
    public static final MainDispatcher DISPATCHER;

    static {
        DefaultScheduler scheduler = DispatcherRegistry.DEFAULT;
        DISPATCHER = MainDispatcherSource.DISPATCHER;
    }
}
