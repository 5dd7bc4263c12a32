/*
 * Feeds a home-screen collection widget its rows. onCreate and each onDataSetChanged flatten the
 * balance details of every balance type of the fixed view model into details, and getCount and
 * getViewAt then read that list by position. Each row uses one layout holding a title and a
 * "current / max unit" value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

/**
 * List factory of the consumption widget: one row per balance detail of the view model it was
 * given, in balance-type order. A null view model (logged out, or no data yet) gives no rows.
 */
public final class ConsumptionRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public final ConsumptionViewModel viewModel;
    public final List<ConsumptionBalanceDetailViewModel> details = new ArrayList<>();

    public ConsumptionRemoteViewsFactory(Context context, Intent intent, ConsumptionViewModel viewModel) {
        this.context = context;
        this.intent = intent;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCreate() {
        // Filling the list here gives getCount its rows before the host asks for any view.
        onDataSetChanged();
    }

    @Override
    public final void onDataSetChanged() {
        // Cleared first so that each rebuild replaces the rows instead of appending duplicates,
        // and so a null view model or list leaves zero rows. Example: types A [a1, a2], B (null
        // list) and C [c1] give details a1, a2, c1 and a count of 3.
        details.clear();
        if (viewModel == null || viewModel.getBalanceTypeList() == null) {
            return;
        }
        for (ConsumptionBalanceTypeViewModel balanceType : viewModel.getBalanceTypeList()) {
            if (balanceType.getBalanceDetailList() != null) {
                details.addAll(balanceType.getBalanceDetailList());
            }
        }
    }

    @Override
    public final void onDestroy() {
        details.clear();
    }

    @Override
    public final int getCount() {
        return details.size();
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        ConsumptionBalanceDetailViewModel detail = details.get(position);
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_consumption_row);
        // The full title when there is one, else the short one.
        row.setTextViewText(R.id.widget_row_title, detail.getTitleLabel() != null ? detail.getTitleLabel() : detail.getShortTitleLabel());
        // "current / max unit"; an unlimited balance (max -1) shows only its current value.
        StringBuilder value = new StringBuilder();
        if (detail.getCurrentValueToDisplay() != null) {
            value.append(detail.getCurrentValueToDisplay());
        }
        if (detail.getMaxValue() != -1.0 && detail.getMaxValueToDisplay() != null) {
            value.append(" / ").append(detail.getMaxValueToDisplay());
        }
        if (detail.getUnitLabel() != null) {
            value.append(' ').append(detail.getUnitLabel());
        }
        // Example: current "2.5", max 10 shown as "10" and unit "GB" give "2.5 / 10 GB". With no
        // current value, the trim drops the leading space of " GB", giving "GB". With nothing set,
        // the text is empty.
        row.setTextViewText(R.id.widget_row_value, value.toString().trim());
        return row;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
