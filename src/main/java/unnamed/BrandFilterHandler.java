/*
 * Handles a tap on a brand chip of the recommitment screen. Every chip is marked selected or not
 * by comparing names, the chip list is redrawn, and the tapped brand's name becomes the view
 * model's brand filter.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function4;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Click on a brand chip; kind 1: that brand becomes the only selected one and the brand filter.
 */
public final class BrandFilterHandler implements Function4<View, IAdapter<FilterItem>, FilterItem, Integer, Boolean> {
    public final RecommitmentActivity activity;
    public final int kind;

    public BrandFilterHandler(RecommitmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(View view, IAdapter<FilterItem> adapter, FilterItem filter, Integer position) {
        for (FilterItem brandFilter : activity.brandAdapter.getAdapterItems()) {
            // The comparison ignores case, so chips whose names differ only in case are selected
            // together.
            brandFilter.selected = brandFilter.name.equalsIgnoreCase(filter.name);
        }
        activity.brandAdapter.notifyAdapterDataSetChanged();
        activity.filterViewModel.setCurrentBrandFilter(filter.name);
        // Returning true tells FastAdapter that the click was handled.
        return true;
    }
}
