/*
 * One FastAdapter row of the consent screen, built from a category and the consents it groups. On
 * bind, ConsentStateHolder.stateOf works out the switch's state from those consents. A
 * ConsentSwitchHandler is then attached over a single ConsentStateHolder made in the constructor.
 * That holder keeps the change callback and the consent list, so a switch change is reported
 * through the callback with the category's consents. Unbind removes the handler again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Consent screen row of one category: its label and description, and a switch for all the
 * category's consents (same rules as the switch for all consents, through ConsentSwitchHandler).
 * A tap on the row opens the category's own screen (see ItemClickListener). The last category
 * draws no divider.
 */
public final class CategoryItem extends AbstractItem<CategoryItem.ViewHolder> {
    public final CategoryDescriptionViewModel category;
    public final boolean isLast;
    public final List<ConsentViewModel> consents;
    /**
     * Made once per item, so each bind gives the switch the same holder, with the same list and
     * callback, rather than a new one.
     */
    public final ConsentStateHolder switchState;

    public CategoryItem(CategoryDescriptionViewModel category, boolean isLast, List<ConsentViewModel> consents,
                        Function1<List<ConsentViewModel>, Unit> onConsentsChanged) {
        this.category = category;
        this.isLast = isLast;
        this.consents = consents;
        this.switchState = new ConsentStateHolder(onConsentsChanged, consents);
    }

    @Override
    public int getType() {
        // A view id resource serves as a constant type that no other item type uses, so the
        // adapter does not hand this row's holders to other layouts.
        return R.id.gdpr_category_label;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_gdpr_category;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.label.setText(category.getLabel());
        holder.description.setText(category.getDescription());
        CustomSwitch.State state = ConsentStateHolder.stateOf(consents);
        // When stateOf gives null the switch is hidden but keeps its space, so the text lines up
        // with rows that show a switch. It is still set to OFF, so a recycled holder does not keep
        // another row's state.
        holder.categorySwitch.setVisibility(state != null ? View.VISIBLE : View.INVISIBLE);
        holder.categorySwitch.setState(state != null ? state : CustomSwitch.State.OFF);
        holder.categorySwitch.setStateCompletion(new ConsentSwitchHandler(switchState));
        holder.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cleared so that a holder reused for another row cannot call this item's handler before
        // its next bind sets a new one.
        holder.categorySwitch.setStateCompletion(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView description;
        public final CustomSwitch categorySwitch;
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder and reused on each bind, not looked up again for
            // every row drawn.
            label = itemView.findViewById(R.id.gdpr_category_label);
            description = itemView.findViewById(R.id.gdpr_category_description);
            categorySwitch = itemView.findViewById(R.id.gdpr_category_switch);
            divider = itemView.findViewById(R.id.gdpr_category_divider);
        }
    }
}
