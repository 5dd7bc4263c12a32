package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

public final class RecommitmentFilterHandler implements FivePartFunction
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
        final ItemInterface item = (ItemInterface)p2;
        final FilterItem filter = (FilterItem)p3;
        final Integer belowSdk = (Integer)p4;
        // Every item whose name matches ignoring case becomes selected and all others are cleared;
        // with no match nothing stays selected.
        for (FilterItem categoryFilter : activity.filterAdapter.getItems()) {
            categoryFilter.selected = categoryFilter.name.equalsIgnoreCase(filter.name);
        }
        // Refresh only after all flags are updated, then pass the chosen name on as the base
        // filter.
        activity.filterAdapter.refresh();
        activity.filterViewModel.setCurrentBaseFilter(filter.name);
        return true;
    }
}
