/*
 * Receives single-value changes from a source, and list changes at an index between two dispatch
 * targets.
 */
package unnamed;

import java.util.ArrayList;

public interface ChangeDispatcher {
  void dispatchChange(ChangeSource source, Object value);

  void dispatchListChange(DispatchTarget target, int index, ArrayList items, DispatchTarget other);
}
