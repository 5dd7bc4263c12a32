package unnamed;

import android.widget.TextView;

/**
 * Activity that shows the errors of its screens (and of the fragments it hosts) in its own error
 * banner.
 */
public interface ActivityContract extends ErrorViewProvider {
    @Override
    TextView getErrorView();
}
