/*
 * Read-only view of a session: readiness, a message snapshot and a count.
 */
package unnamed;

public interface SessionState {

    boolean isReady();

    MessageInfo getSnapshot();

    int getCount();
}
