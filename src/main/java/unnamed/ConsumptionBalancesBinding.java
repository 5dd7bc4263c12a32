package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout consumption_balances: a label over a horizontal list of balances.
 * rootLayout and balancesLayout are the same layout root.
 */
public final class ConsumptionBalancesBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final RecyclerView balanceList;
    public final ConstraintLayout balancesLayout;

    public ConsumptionBalancesBinding(
            ConstraintLayout rootLayout, TextView label, RecyclerView balanceList,
            ConstraintLayout balancesLayout) {
        this.rootLayout = rootLayout;
        this.label = label;
        this.balanceList = balanceList;
        this.balancesLayout = balancesLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
