/*
 * Holds the child views of one of two row layouts, so callers can reach them without repeated
 * lookups. layoutKind records which constructor built the instance, and getRoot returns rootLayout
 * for both kinds.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ViewGroup container;
    public final View actionArea;
    public final View iconView;
    public final TextView label;
    public final int layoutKind;

    /**
     * Kind 0: the ImageView becomes iconView and the ConstraintLayout passed fourth becomes
     * actionArea.
     */
    public ItemBinding(ConstraintLayout rootLayout, ImageView videoPreviews, FrameLayout container, ConstraintLayout materialTextView, TextView label) {
        this.layoutKind = 0;
        this.rootLayout = rootLayout;
        this.iconView = videoPreviews;
        this.container = container;
        this.actionArea = materialTextView;
        this.label = label;
    }

    /**
     * Fields are filled by position, not by parameter name: the TextView argument lands in label
     * and the RecyclerView argument in container, so container is a RecyclerView here and a
     * FrameLayout for kind 0.
     */
    public ItemBinding(ConstraintLayout rootLayout, Button actionArea, Button iconView, TextView container, RecyclerView label) {
        this.layoutKind = 1;
        this.rootLayout = rootLayout;
        this.actionArea = actionArea;
        this.iconView = iconView;
        this.label = container;
        this.container = label;
    }

    public final ConstraintLayout getRootLayout() {
        switch (this.layoutKind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.layoutKind) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
