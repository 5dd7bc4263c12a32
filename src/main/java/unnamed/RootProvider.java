/*
 * Gives access to a top view; ScreenBinding returns its root layout.
 */
package unnamed;

import android.view.View;

public interface RootProvider {
    View getRoot();
}
