/*
 * Holds view references for either of two layouts. The public constructor stores tracking-screen
 * views that the caller has already found, while inflate and bind look up the home-page views by
 * id and only then reach the private constructor. bind checks the home-page views in a fixed order
 * and throws on the first one missing, so a binding built through it never holds a partial set.
 * getRoot hands back whichever root the active constructor received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of the two layouts that share this binding: home_page (the parcel tracking screen, built by
 * TrackParcelActivity through the public constructor) and fragment_home_page (the home cards with
 * the alert banners, built by inflate). The fields of the other layout are null.
 * In the tracking screen root and rootLayout are the same layout root and container is
 * fragmentContainer; on the home page alertContainer is the same view as bannerContainer.
 */
public final class HomePageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView errorText;
    public final FrameLayout fragmentContainer;
    public final FrameLayout container;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;
    public final TextView toolbarTitle;
    public final LinearLayout bannerContainer;
    public final LinearLayout alertContainer;
    public final TextView expirationText;
    public final ImageView packageImage;
    public final TextView packageLabel;
    public final RecyclerView recycler;
    public final ImageView sizeImage;
    public final TextView sizeLabel;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Nothing here checks the views it is given, so a null argument is stored as it is.
     */
    public HomePageBinding(ConstraintLayout root, ImageView backButton, TextView errorText, FrameLayout fragmentContainer,
            ConstraintLayout rootLayout, Toolbar toolbar, LinearLayout toolbarContainer, TextView toolbarTitle) {
        this.root = root;
        this.backButton = backButton;
        this.errorText = errorText;
        this.fragmentContainer = fragmentContainer;
        this.container = fragmentContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.bannerContainer = null;
        this.alertContainer = null;
        this.expirationText = null;
        this.packageImage = null;
        this.packageLabel = null;
        this.recycler = null;
        this.sizeImage = null;
        this.sizeLabel = null;
        this.swipeRefresh = null;
    }

    /**
     * Only bind calls this, after every lookup has succeeded, so each home-page field of an object
     * built here is non-null.
     */
    private HomePageBinding(ConstraintLayout root, LinearLayout bannerContainer, TextView expirationText,
            ImageView packageImage, TextView packageLabel, RecyclerView recycler, ImageView sizeImage, TextView sizeLabel,
            SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.alertContainer = bannerContainer;
        this.expirationText = expirationText;
        this.packageImage = packageImage;
        this.packageLabel = packageLabel;
        this.recycler = recycler;
        this.sizeImage = sizeImage;
        this.sizeLabel = sizeLabel;
        this.swipeRefresh = swipeRefresh;
        this.backButton = null;
        this.errorText = null;
        this.fragmentContainer = null;
        this.container = null;
        this.rootLayout = null;
        this.toolbar = null;
        this.toolbarContainer = null;
        this.toolbarTitle = null;
    }

    public static HomePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root, whereas attaching during inflation
        // would return parent instead; parent is still passed so the root gets its layout params,
        // and addView attaches it afterwards. With attachToParent true, a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout fragment_home_page in rootView; the first one missing is
     * named in the exception.
     */
    public static HomePageBinding bind(View rootView) {
        // id always holds the id of the current lookup, so after a break it names the view that
        // was not found.
        int id;
        // The labeled block sends every failed lookup to the one error path below; a run where
        // every lookup succeeds returns from inside the block.
        missingId: {
            id = R.id.banner_container;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.expiration_text;
            TextView expirationText = ViewBindings.findChildViewById(rootView, id);
            if (expirationText == null) {
                break missingId;
            }
            id = R.id.package_image;
            ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
            if (packageImage == null) {
                break missingId;
            }
            id = R.id.package_label;
            TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
            if (packageLabel == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.size_image;
            ImageView sizeImage = ViewBindings.findChildViewById(rootView, id);
            if (sizeImage == null) {
                break missingId;
            }
            id = R.id.size_label;
            TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after all lookups have succeeded.
            return new HomePageBinding((ConstraintLayout) rootView, bannerContainer, expirationText,
                    packageImage, packageLabel, recycler, sizeImage, sizeLabel, swipeRefresh);
        }
        // getResourceName gives the full package:id/name form, so a failed recycler lookup is
        // reported with id/recycler in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root given to whichever constructor ran: the view bind received, or the one the
     * tracking screen passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
