/*
 * Builds a title-over-AutoCompleteTextView row in code, and ViewHolder finds both views by their
 * child order. bindView fills the title, hint, suggestion list and current selection, then wires
 * clicks, picks, dismissal and a text watcher that feeds afterTextChanged. unbindView detaches the
 * watcher and the dismiss listener, so a recycled view stops reporting to this item. The item
 * keeps the state: selectedValue holds the last pick and text the last typed text.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drop-down row of the pre-reservation form: a title over a field that lists items. A pick sets
 * selectedValue and is reported through onSelected; typing goes to onTextChanged (when given) and
 * closing the list to onDismiss. The last argument tells which arguments take their default
 * (bit 0: no background).
 */
public final class SpinnerItem extends AbstractItem<SpinnerItem.ViewHolder> {
    public final int backgroundRes;
    public final int titleRes;
    public final int hintRes;
    public List<String> items;
    public final Context context;
    public final RecyclerView recyclerView;
    public final Function1<String, ?> onSelected;
    public final Function1<String, ?> onTextChanged;
    public final Function0<?> onDismiss;
    /**
     * Set only by a pick from the list; typing changes text but leaves this value as it was.
     */
    public String selectedValue;
    public String text;
    public boolean enabled = true;

    public SpinnerItem(int backgroundRes, int titleRes, int hintRes, List<String> items, Context context,
            RecyclerView recyclerView, Function1<String, ?> onSelected, Function1<String, ?> onTextChanged,
            Function0<?> onDismiss, int defaults) {
        // With bit 0 set, the passed background is replaced by 0, which bindView treats as none.
        this.backgroundRes = (defaults & 1) != 0 ? 0 : backgroundRes;
        this.titleRes = titleRes;
        this.hintRes = hintRes;
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
        this.onSelected = onSelected;
        this.onTextChanged = onTextChanged;
        this.onDismiss = onDismiss;
    }

    @Override
    public int getType() {
        // The same for every SpinnerItem, so all of them share one recycled view type.
        return SpinnerItem.class.getName().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // 16 dp in px, truncated: at density 2 the sides get 32 px and the top and bottom 16 px.
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding / 2, padding, padding / 2);
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(new TextView(ctx));
        AutoCompleteTextView field = new AutoCompleteTextView(ctx);
        // Suggestions appear after one typed character.
        field.setThreshold(1);
        column.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /** Typed text: kept, and passed on when the row listens to typing. */
    public void afterTextChanged(Editable editable) {
        this.text = editable.toString();
        if (this.onTextChanged != null) {
            this.onTextChanged.invoke(this.text);
        }
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        // The old watcher comes off before the field is filled, so setting the stored selection
        // below does not reach afterTextChanged or onTextChanged.
        if (holder.watcher != null) {
            holder.field.removeTextChangedListener(holder.watcher);
        }
        if (this.backgroundRes != 0) {
            holder.itemView.setBackgroundResource(this.backgroundRes);
        }
        holder.title.setText(this.titleRes);
        holder.field.setHint(this.hintRes);
        // A new adapter is built from the current items on each bind, so a changed items list
        // shows once the row is redrawn.
        holder.field.setAdapter(new ArrayAdapter<>(holder.field.getContext(), android.R.layout.simple_dropdown_item_1line, this.items));
        // false asks the field not to filter the suggestions for this text.
        holder.field.setText(this.selectedValue != null ? this.selectedValue : "", false);
        holder.field.setEnabled(this.enabled);
        holder.field.setOnClickListener(v -> holder.field.showDropDown());
        // onSelected is called with no null check, so a null one throws when a pick is made; the
        // same holds for onDismiss when the list closes.
        holder.field.setOnItemClickListener((parent, view, position, id) -> {
            this.selectedValue = (String) parent.getItemAtPosition(position);
            this.onSelected.invoke(this.selectedValue);
        });
        holder.field.setOnDismissListener(() -> this.onDismiss.invoke());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SpinnerItem.this.afterTextChanged(s);
            }
        };
        holder.field.addTextChangedListener(holder.watcher);
    }

    /**
     * Only the watcher and the dismiss listener are removed; the click and item-click listeners
     * stay until the next bind replaces them.
     */
    @Override
    public void unbindView(ViewHolder holder) {
        if (holder.watcher != null) {
            holder.field.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        holder.field.setOnDismissListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final AutoCompleteTextView field;
        public TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // Child 0 is the title and child 1 is the field, the order in which createView adds
            // them.
            this.title = (TextView) ((LinearLayout) itemView).getChildAt(0);
            this.field = (AutoCompleteTextView) ((LinearLayout) itemView).getChildAt(1);
        }
    }
}
