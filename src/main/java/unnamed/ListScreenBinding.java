/*
 * Holds the views of one of two screen layouts behind a single set of fields. The first
 * constructor (variant 0) stores a loading animation, a content layout, a title, a list and a
 * swipe-refresh container. The second (variant 1) stores an image, a title, two more text views
 * and a linear layout in the same fields. getRoot returns the root constraint layout for either
 * variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ListScreenBinding implements RootProvider {

    /**
     * The fields are typed as View or ViewGroup so that both layouts' widget types fit. For
     * variant 1, loadingView and listView hold text views and refreshView holds a LinearLayout.
     */
    public final View listView;
    public final View loadingView;

    public final ViewGroup refreshView;

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final View viewContent;
    /**
     * Set to 0 or 1 by whichever constructor ran. The switches below return the same root for
     * every value.
     */
    public final int variant;

    public ListScreenBinding(ConstraintLayout rootLayout, LottieAnimationView loadingView, ConstraintLayout viewContent, TextView titleView, RecyclerView listView, SwipeRefreshLayout refreshView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.viewContent = viewContent;
        this.titleView = titleView;
        this.listView = listView;
        this.refreshView = refreshView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * The parameter order differs from the first constructor: viewContent is second here.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, ImageView viewContent, TextView titleView, TextView loadingView, TextView listView, LinearLayout refreshView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.viewContent = viewContent;
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.listView = listView;
        this.refreshView = refreshView;
    }
}
