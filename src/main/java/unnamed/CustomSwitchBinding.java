package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout custom_switch: the track (the layout root itself) and its thumb.
 */
public final class CustomSwitchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout track;
    public final View thumb;

    public CustomSwitchBinding(ConstraintLayout root, ConstraintLayout track, View thumb) {
        this.root = root;
        this.track = track;
        this.thumb = thumb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
