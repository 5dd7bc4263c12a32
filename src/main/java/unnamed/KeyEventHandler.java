/*
 * Single-method interface that takes an Android KeyEvent and returns an int.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {

    int handleKeyEvent(KeyEvent keyEvent);
}
