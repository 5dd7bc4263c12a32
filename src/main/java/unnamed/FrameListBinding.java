package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout frame_list: one list in a frame. variant is the layout number the caller passes.
 */
public final class FrameListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    public final int variant;

    public FrameListBinding(FrameLayout root, RecyclerView list, int variant) {
        this.root = root;
        this.list = list;
        this.variant = variant;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
