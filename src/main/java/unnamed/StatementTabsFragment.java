/*
 * Fragment that shows statements in tabs, one per month, for the current month and the five before
 * it. onCreate reads the display name and MSISDN arguments. onCreateView inflates and binds the
 * layout, builds the month list and hands it with the MSISDN to the pager adapter, then links the
 * tabs to the pager and updates the toolbar. onViewCreated makes the root clickable and gives it a
 * background.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.view.SwipeDisabledViewPager;

public class StatementTabsFragment extends BaseFragment implements StatementsPagerAdapter.Listener, ErrorDisplayable {

    public SharedBinding binding;
    public String displayName;
    public String msisdn;
    public StatementsPagerAdapter pagerAdapter;
    /**
     * Holds long[2] pairs {month 1-12, year}, newest first; its size also sets the pager's
     * offscreen limit.
     */
    public ArrayList months;

    public static final int MODE_FIXED = 0;

    @Override
    public final Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached.
        return getActivity();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyPostApplication.getInstance().saveConsoEvent("002");

        // Arguments are optional; without them both fields stay null and are passed on as null.
        if (getArguments() != null) {
            displayName = getArguments().getString("DISPLAY_NAME");
            msisdn = getArguments().getString("MSISDN");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statements_tabs, container, false);
        // id is moved forward before each lookup, so the exception at the end names the first view
        // that is missing.
        int id = R.id.separator;
        AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.separator);
        if (layout != null) {
            // The inflated root is itself the ConstraintLayout and fills two slots in the binding.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.fragment_statements_tabs_layout;
            TabLayout layout1 = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_statements_tabs_layout);
            if (layout1 != null) {
                id = R.id.fragment_statements_tabs_viewpager;
                SwipeDisabledViewPager pager = (SwipeDisabledViewPager) ViewBindings.findChildViewById(view, R.id.fragment_statements_tabs_viewpager);
                if (pager != null) {
                    SharedBinding binding = new SharedBinding(root, layout, root, layout1, pager,0);
                    this.binding = binding;

                    // Current month and the five before it, as {month, year}
                    Calendar cal = Calendar.getInstance();
                    long currentYear = cal.get(Calendar.YEAR);
                    // Calendar months start at 0, so adding 1 gives 1-12.
                    long currentMonth = cal.get(Calendar.MONTH) + 1;

                    months = new ArrayList();
                    for (int i =0; i<6; i++){
                        // The wrap is checked before adding, so starting at month 2 of year Y
                        // gives {2,Y}, {1,Y}, {12,Y-1}, {11,Y-1}, {10,Y-1}, {9,Y-1}.
                        if (currentMonth == 0){
                            currentYear--;
                            currentMonth = 12;
                        }

                        months.add(new long[] {currentMonth, currentYear});
                        currentMonth--;
                    }

                    // The child fragment manager ties the month pages to this fragment. Setting
                    // the offscreen limit to the month count keeps every page alive once it is
                    // created, and the tabs are scrollable so all six fit.
                    pagerAdapter = new StatementsPagerAdapter(getChildFragmentManager(), months, msisdn);
                    pagerAdapter.listener = this;

                    ((SwipeDisabledViewPager)this.binding.viewPager).setOnTouchListener(new PagerTouchListener());
                    ((SwipeDisabledViewPager)binding.viewPager).setAdapter(pagerAdapter);
                    ((SwipeDisabledViewPager)binding.viewPager).setOffscreenPageLimit(months.size());
                    ((TabLayout)this.binding.tabLayout).setupWithViewPager((SwipeDisabledViewPager)this.binding.viewPager);
                    ((TabLayout)this.binding.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);

                    updateToolbar();

                    return this.binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
    public final void updateToolbar() {
        // The header is updated only under HomeActivity; in any other host this does nothing.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateHeader(false, false, getActivity().getString(R.string.bills_title), displayName);
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A clickable root consumes touches, so they don't reach views behind the fragment.
        view.setClickable(true);
        view.setBackgroundResource(R.color.colorPrimaryDark);
    }

}
