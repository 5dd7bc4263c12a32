/*
 * Holds the views of the option search screen, which the caller has already found: a search field,
 * a results list, a close button and a content layout.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_profile_option_search.
 */
public final class ProfileOptionSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LinearLayout content;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    public final Button closeButton;

    /**
     * Stores each view as given, with no lookup or null check.
     */
    public ProfileOptionSearchBinding(
            CoordinatorLayout root, LinearLayout content, RecyclerView resultsList, SearchView searchView,
            Button closeButton) {
        this.root = root;
        this.content = content;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.closeButton = closeButton;
    }

    /**
     * Returns the CoordinatorLayout root, the view to set as the screen's content.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
