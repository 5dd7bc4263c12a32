/*
 * Listener with three callbacks: onStart, onStop and onDismiss.
 */
package unnamed;

public interface ThreePhaseListener {
    void onDismiss();

    void onStart();

    void onStop();
}
