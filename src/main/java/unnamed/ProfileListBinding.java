/*
 * Holds the views of the profile list screen, which the caller has already found; getRoot returns
 * root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_profile_list.
 * root and rootLayout are the same layout root.
 */
public final class ProfileListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView errorView;
    public final ImageView addButton;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout header;
    public final TextView title;
    public final RecyclerView recyclerView;

    /**
     * Stores each view as given, with no null check. There is no inflate or bind here, so every
     * view comes from the caller.
     */
    public ProfileListBinding(
            ConstraintLayout root, TextView errorView, ImageView addButton, ConstraintLayout rootLayout,
            Toolbar toolbar, LinearLayout header, TextView title, RecyclerView recyclerView) {
        this.root = root;
        this.errorView = errorView;
        this.addButton = addButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.header = header;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
