/*
 * Click handler for the filter list. It marks only the tapped filter as selected, comparing names
 * without regard to case, and refreshes the adapter. It then passes the name to the view model as
 * the current base filter and returns true.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function4;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

public final class RecommitmentFilterHandler implements Function4
{
    public final RecommitmentActivity activity;

    public RecommitmentFilterHandler(RecommitmentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2,
            Object p3,
            Object p4)
    {
        final RecommitmentActivity activity = this.activity;
        final View view = (View)p1;
        final IAdapter item = (IAdapter)p2;
        final FilterItem filter = (FilterItem)p3;
        final Integer belowSdk = (Integer)p4;
        // Every item is rewritten, so a previously selected filter is cleared; filters whose names
        // differ only in case are all selected.
        for (FilterItem categoryFilter : activity.filterAdapter.getAdapterItems()) {
            categoryFilter.selected = categoryFilter.name.equalsIgnoreCase(filter.name);
        }
        // The whole data set is refreshed because any row's selection may have changed.
        activity.filterAdapter.notifyAdapterDataSetChanged();
        activity.filterViewModel.setCurrentBaseFilter(filter.name);
        return true;
    }
}
