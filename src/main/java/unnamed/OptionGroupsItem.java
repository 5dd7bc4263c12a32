package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

/**
 * One option category of the options tab (data, voice and SMS, other ...): its label and how many
 * option groups it offers. A tap opens the list of those groups; the last category has no divider
 * below it.
 */
public final class OptionGroupsItem extends AbstractItem<OptionGroupsItem.ViewHolder> {
    /** View type of the category rows, unique in the process. */
    private static final int TYPE = View.generateViewId();

    public final OptionCategoryModel category;
    public final HashMap<String, OptionsGroupedViewModel> groups;
    public final boolean isLast;
    public final Function2<String, HashMap<String, OptionsGroupedViewModel>, Unit> onCategorySelected;

    public OptionGroupsItem(OptionCategoryModel category, HashMap<String, OptionsGroupedViewModel> groups, boolean isLast,
                            Function2<? super String, ? super HashMap<String, OptionsGroupedViewModel>, Unit> onCategorySelected) {
        this.category = category;
        this.groups = groups;
        this.isLast = isLast;
        this.onCategorySelected = (Function2<String, HashMap<String, OptionsGroupedViewModel>, Unit>) onCategorySelected;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(ctx);
        title.setPadding(padding, padding, padding, 0);
        row.addView(title);
        TextView subtitle = new TextView(ctx);
        subtitle.setPadding(padding, 0, padding, padding);
        row.addView(subtitle);
        View divider = new View(ctx);
        divider.setBackgroundColor(0x1F000000);
        row.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return row;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /** The category label, or its type when the server gave no label. */
    public final String getTitle() {
        return category.getDescriptionLabel() != null ? category.getDescriptionLabel() : category.getType();
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        String title = getTitle();
        holder.title.setText(title);
        holder.subtitle.setText(String.valueOf(groups.size()));
        holder.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        if (category.getType() != null) {
            holder.itemView.setContentDescription(AutomatedTestConstant.Option.OPTION_CATEGORY_CELL.value(category.getType()));
        }
        holder.itemView.setOnClickListener(v -> onCategorySelected.invoke(title, groups));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout row = (LinearLayout) itemView;
            title = (TextView) row.getChildAt(0);
            subtitle = (TextView) row.getChildAt(1);
            divider = row.getChildAt(2);
        }
    }
}
