/*
 * View binding over two LinearLayouts. The first is returned as the root view; the second is
 * reachable only through its public field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

public final class DualLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout secondaryLayout;
    
    public DualLayoutBinding(LinearLayout root, LinearLayout secondary) {
        this.rootLayout = root;
        this.secondaryLayout = secondary;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
