/*
 * List row showing a consumption summary: a label with the out-of-bundle amount and a horizontal
 * inner list with one row per balance. bindView makes a fresh inner adapter on each bind, attaches
 * a snap helper once per RecyclerView and sets the label. It then adds a BalanceRow for each
 * balance, with an icon picked from keywords in the balance code. createBinding inflates the
 * layout and checks each required child in turn, throwing with the name of the first one missing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import kotlin.text.StringsKt;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.util.Mts3SnapHelper;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class ConsumptionBalancesItem extends AbstractBindingItem<ConsumptionBalancesBinding> {
    /**
     * Replaced by a new adapter on every bind, so rows are only ever added to the latest one.
     */
    public FastItemAdapter<BalanceRow> balanceAdapter;
    public final ConsumptionModel consumption;
    public final List<ConsumptionBalanceDetailModel> balances;
    public final int viewType;

    /**
     * mtsBalances must not be null, as bindView iterates it directly; consumption may be null.
     */
    public ConsumptionBalancesItem(List mtsBalances, ConsumptionModel consumption) {
        this.consumption = consumption;
        this.balances = mtsBalances;
        this.viewType = 2131363023;
    }

    @Override
    public final int getType() {
        return this.viewType;
    }

    @Override
    public final void bindView(ConsumptionBalancesBinding item, List<Object> payloads) {
        ConsumptionBalancesBinding binding = (ConsumptionBalancesBinding) item;
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.balancesLayout.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        layoutManager.setOrientation(0);
        binding.balanceList.setLayoutManager(layoutManager);
        FastItemAdapter<BalanceRow> adapter = this.balanceAdapter = new FastItemAdapter<>();
        binding.balanceList.setAdapter(adapter);
        // A RecyclerView with a snap helper already has a fling listener, so a rebound recycled
        // view is not given a second one; attaching twice would throw.
        if (binding.balanceList.getOnFlingListener() == null) {
            (new Mts3SnapHelper()).attachToRecyclerView(binding.balanceList);
        }

        // Cleared first so a recycled row never keeps another item's amount when consumption is
        // null.
        binding.label.setText("");
        ConsumptionModel consumption = this.consumption;
        if (consumption != null) {
            Number outOfBundle = consumption.getOutOfBundle();
            // When outOfBundle is null the label keeps the empty text set above.
            if (outOfBundle != null) {
                // Example: outOfBundle 12.5 gives TextUtil's currency text for 12.5, then a space,
                // then the unit label.
                String amount = TextUtil.toCurrency(Double.valueOf(outOfBundle.doubleValue())) + " "
                        + this.consumption.getOutOfBundleUnitLabel();
                binding.label.setText(amount);
            }
        }
        FastItemAdapter<BalanceRow> rows = this.balanceAdapter;
        rows.clear();

        for (ConsumptionBalanceDetailModel detailBalance : this.balances) {
            String code = detailBalance.getCode();
            Resources resources = binding.balancesLayout.getResources();
            // Default icon, kept when no rule below matches, such as for a null code or a code
            // holding both DATA and CALL.
            Drawable drawable = ResourcesCompat.getDrawable(resources, 2131231226, null);
            // the icon depends on which keywords the balance code contains
            if (code != null && StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "CALL", false)
                    && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false)
                    && !StringsKt.contains(code, "4P", false)) {
                drawable = ResourcesCompat.getDrawable(binding.balancesLayout.getResources(), 2131231157, null);
            } else if (!(code != null && StringsKt.contains(code, "DATA", false))
                    && code != null && StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "SMS", false)
                    && !StringsKt.contains(code, "MMS", false) && !StringsKt.contains(code, "4P", false)) {
                drawable = ResourcesCompat.getDrawable(binding.balancesLayout.getResources(), 2131231352, null);
            } else if (!(code != null && StringsKt.contains(code, "DATA", false))
                    && !(code != null && StringsKt.contains(code, "CALL", false))
                    && (code != null && StringsKt.contains(code, "SMS", false) || code != null && StringsKt.contains(code, "MMS", false))
                    && !StringsKt.contains(code, "4P", false)) {
                drawable = ResourcesCompat.getDrawable(binding.balancesLayout.getResources(), 2131231339, null);
            } else {
                boolean hasData = code != null && StringsKt.contains(code, "DATA", false);
                // This rule takes DATA together with 4P and none of CALL, SMS or MMS; for example
                // "DATA_4P".
                if (hasData && StringsKt.contains(code, "4P", false) && !StringsKt.contains(code, "CALL", false)
                        && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false)) {
                    drawable = ResourcesCompat.getDrawable(binding.balancesLayout.getResources(), 2131231112, null);
                }
            }

            // Each row carries its balance model and the drawable chosen above.
            BalanceRow row = new BalanceRow(detailBalance, drawable);
            FastItemAdapter<BalanceRow> list = this.balanceAdapter;
            list.add(row);
        }
    }

    @Override
    public final ConsumptionBalancesBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(2131559235, parent, false);
        // id always holds the view being checked, so the exception below names the first missing
        // one.
        int id = 2131362256;
        if (ViewBindings.findChildViewById(rootView, 2131362256) != null) {
            id = 2131363020;
            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363020) != null) {
                id = 2131363021;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131363021);
                if (label != null) {
                    id = 2131363022;
                    RecyclerView balanceList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363022);
                    if (balanceList != null) {
                        // The root must be a ConstraintLayout; it is passed both as root and as
                        // balancesLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = 2131363568;
                        // These three TextViews are only checked for presence; the binding keeps
                        // just the label and the list.
                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131363568) != null) {
                            id = 2131363627;
                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363627) != null) {
                                id = 2131363678;
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363678) != null) {
                                    return new ConsumptionBalancesBinding(rootLayout, label, balanceList, rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
