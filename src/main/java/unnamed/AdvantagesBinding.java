package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two advantages layouts that share this binding: activity_advantages (the sheet that
 * hosts the advantages) and fragment_advantages (the advantage list). The fields of the other
 * layout are null. root and rootLayout are the layout root in both; in the list, snackBarContainer
 * is that root too and swipeRefreshLayout is the same view as refreshLayout.
 */
public final class AdvantagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final View alphaBackgroundView;
    public final ConstraintLayout sheetContainer;
    public final ImageView toolbarIcon;
    public final ImageView upgradeIcon;
    public final TextView advantagesTitle;
    public final TextView advantagesRemaining;
    public final RecyclerView advantagesList;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout snackBarContainer;

    public AdvantagesBinding(ConstraintLayout root, View alphaBackgroundView, ConstraintLayout sheetContainer,
            ConstraintLayout rootLayout, ImageView toolbarIcon, ImageView upgradeIcon) {
        this.root = root;
        this.alphaBackgroundView = alphaBackgroundView;
        this.sheetContainer = sheetContainer;
        this.rootLayout = rootLayout;
        this.toolbarIcon = toolbarIcon;
        this.upgradeIcon = upgradeIcon;
        this.advantagesTitle = null;
        this.advantagesRemaining = null;
        this.advantagesList = null;
        this.refreshLayout = null;
        this.swipeRefreshLayout = null;
        this.snackBarContainer = null;
    }

    public AdvantagesBinding(ConstraintLayout root, TextView advantagesTitle, TextView advantagesRemaining,
            ConstraintLayout rootLayout, RecyclerView advantagesList, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.advantagesTitle = advantagesTitle;
        this.advantagesRemaining = advantagesRemaining;
        this.rootLayout = rootLayout;
        this.advantagesList = advantagesList;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = refreshLayout;
        this.snackBarContainer = rootLayout;
        this.alphaBackgroundView = null;
        this.sheetContainer = null;
        this.toolbarIcon = null;
        this.upgradeIcon = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
