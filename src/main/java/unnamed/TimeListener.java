/*
 * Registry listener whose one callback receives the current time in milliseconds.
 */
package unnamed;

public interface TimeListener extends ListenerRegistry.Listener {

  void onTimeChanged(long currentTimeMs);
}
