/*
 * Builds a horizontal radio group in code with one button per Title value. When bound, it checks
 * the button of the stored gender; on a user pick it stores the new title and passes it to
 * onGenderChanged. The button id is the title's ordinal plus one, which lets bindView check a
 * title and lets the listener map a checked id back to one. The enabled flag is applied to every
 * button at each bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.reservation.Title;

/**
 * Row with one radio button per title (Title values, in order); a choice is reported through
 * onGenderChanged.
 */
public final class GenderItem extends AbstractItem<GenderItem.ViewHolder> {
    public final Function1<Title, ?> onGenderChanged;
    public Title gender;
    public boolean enabled = true;

    public GenderItem(Function1<Title, ?> onGenderChanged) {
        this.onGenderChanged = onGenderChanged;
    }

    @Override
    public int getType() {
        // The type is the hash of the class name, so all GenderItem rows share one view type.
        return GenderItem.class.getName().hashCode();
    }

    @Override
    public int getLayoutRes() {
        // There is no layout resource because createView builds the row in code.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // This is 16 dp in pixels, truncated; at density 2.75 it is 44.
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        RadioGroup group = new RadioGroup(ctx);
        group.setOrientation(RadioGroup.HORIZONTAL);
        group.setPadding(padding, 0, padding, 0);
        group.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Title title : Title.values()) {
            RadioButton button = new RadioButton(ctx);
            // The ordinal is the id, so the checked id gives back the title.
            button.setId(title.ordinal() + 1);
            button.setText(title.getGender());
            group.addView(button);
        }
        return group;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        RadioGroup group = (RadioGroup) holder.itemView;
        // The listener is removed first, so checking the stored title while binding does not
        // report a change.
        group.setOnCheckedChangeListener(null);
        if (this.gender != null) {
            group.check(this.gender.ordinal() + 1);
        } else {
            group.clearCheck();
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(this.enabled);
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // clearCheck reports -1, which is skipped; id 3 maps to Title.values()[2].
            if (checkedId > 0) {
                this.gender = Title.values()[checkedId - 1];
                this.onGenderChanged.invoke(this.gender);
            }
        });
    }

    /**
     * Dropping the listener stops a recycled group from reporting to this item.
     */
    @Override
    public void unbindView(ViewHolder holder) {
        ((RadioGroup) holder.itemView).setOnCheckedChangeListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
