/*
 * Callback for xp0 items whose lifecycle hooks all do nothing by default, so an implementation
 * only has to supply accept.
 */
package unnamed;

public interface OfferActionListener {

    default void onStart(xp0 item) {
    }

    default void onPause(xp0 item) {
    }

    default void onResume(xp0 item) {
    }

    default void onStop(xp0 item) {
    }

    default void onDestroy(xp0 item) {
    }

    boolean accept(xp0 item);
}
