package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout line_account_item_logout: the log-out row. The root is passed second; root and
 * rootLayout are the same layout root.
 */
public final class LogoutBinding implements ViewBinding, RootProvider {
    public final TextView textView;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;

    public LogoutBinding(TextView textView, ConstraintLayout root, ConstraintLayout rootLayout) {
        this.textView = textView;
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
