/*
 * Implemented by hosts so fragments can fetch a TextView through getErrorView.
 */
package unnamed;

import android.widget.TextView;

public interface ErrorViewProvider {

    TextView getErrorView();
}
