/*
 * TaskController whose reset does nothing and which never supplies a task handle.
 */
package unnamed;

public final class NoOpSessionHandler implements TaskController {
    @Override
    public final void reset() {
    }

    @Override
    public final TaskHandle getTaskHandle() {
        return null;
    }
}
