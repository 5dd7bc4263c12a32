package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import lu.belviria.telecom.mypost.ui.view.SwipeDisabledViewPager;

/**
 * Views of layout fragment_statements_tabs: the month tabs over their pager.
 * root and rootLayout are the same layout root; variant is the layout number the caller passes.
 */
public final class SharedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final SwipeDisabledViewPager viewPager;
    public final int variant;

    public SharedBinding(
            ConstraintLayout root, AppBarLayout appBarLayout, ConstraintLayout rootLayout,
            TabLayout tabLayout, SwipeDisabledViewPager viewPager, int variant) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
