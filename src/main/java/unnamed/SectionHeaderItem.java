/*
 * Renders a section header row for a FastAdapter RecyclerView through view binding. createBinding
 * inflates the header layout and checks that its three required children exist; bindView then
 * picks title text, text size, action text styling and visibility by SectionType and wires clicks
 * to the SectionListener. styleActionText works on the binding stored during bindView, and
 * unbindView resets the texts, sizes, fonts, flags, visibility and background that bindView may
 * have changed so a recycled view starts from the default look.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SectionHeaderItem extends AbstractBindingItem<ItemHeaderBinding> {
    /**
     * Held only between bindView and unbindView; styleActionText dereferences it, so it is usable
     * only while bound.
     */
    public ItemHeaderBinding binding;
    public String title;
    public int count;
    public SectionType section;
    public SectionListener listener;

    public SectionHeaderItem(SectionType s, String t, int c, SectionListener l) {
        this.section = s;
        this.listener = l;
        this.title = t;
        this.count = c;
    }

    @Override
    public final int getType() {
        // Fixed view-type id, identical for every instance, so the adapter treats all section
        // headers as one view type.
        return 2131363233;
    }

    @Override
    public final ItemHeaderBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(2131559275, parent, false);
        // id is updated before each lookup, so when one fails it still holds that view's id; if
        // the second lookup returns null, the exception names the second view's resource.
        int id = 2131362208;
        View v = ViewBindings.findChildViewById(view, id);
        ItemHeaderBinding result;
        if (v != null) {
            id = 2131362910;
            TextView t = (TextView) ViewBindings.findChildViewById(view, id);
            if (t != null) {
                id = 2131362925;
                TextView u = (TextView) ViewBindings.findChildViewById(view, id);
                if (u != null) {
                    // The root view is cast and passed twice, as container and as root, so the
                    // layout root must be a ConstraintLayout.
                    result = new ItemHeaderBinding(v, t, u, (ConstraintLayout) view, (ConstraintLayout) view);
                    return result;
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void bindView(ItemHeaderBinding holder, List<Object> list) {
        ItemHeaderBinding binding = (ItemHeaderBinding) holder;
        // Stored before the switch because styleActionText reads this.binding rather than the
        // holder.
        this.binding = binding;
        switch (this.section) {
            case OUR_SELECTION:
                binding.titleText.setText(2131952668);
                this.styleActionText(2131951994);
                break;
            case BRANDS:
                binding.titleText.setText(2131952688);
                this.styleActionText(2131952095);
                break;
            case SEE_ALL:
                binding.titleText.setText(2131952665);
                binding.titleText.setTextSize(16);
                binding.actionText.setVisibility(View.GONE);
                break;
            case BRAND_CATALOG:
                // Switching on a String throws NullPointerException for a null title, so
                // BRAND_CATALOG headers need a non-null title; any title other than the three
                // markers is shown as is.
                switch (this.title) {
                    case "ALL":
                        binding.titleText.setText(2131951774);
                        break;
                    case "OTHER":
                        binding.titleText.setText(2131952663);
                        break;
                    case "FILTER":
                        TextView t = binding.titleText;
                        // FILTER substitutes count into a formatted string resource, e.g. count 3
                        // fills that resource's format argument with 3.
                        String text = t.getContext().getString(2131951999, this.count);
                        t.setText(text);
                        break;
                    default:
                        binding.titleText.setText(this.title);
                        break;
                }

                binding.titleText.setTextSize(16);
                int textId = 2131951994;
                this.styleActionText(textId);
                break;
            // Only DETAIL changes the container background.
            case DETAIL:
                binding.titleText.setText(this.title);
                binding.actionText.setVisibility(View.GONE);
                int color = ResourcesCompat.getColor(binding.root.getResources(), 2131099742, null);
                binding.container.setBackgroundColor(color);
        }


        // The listener field is read at click time, so a null listener turns clicks into no-ops.
        binding.actionText.setOnClickListener(v -> {
            if (this.listener != null) this.listener.onSectionSelected(this.section);
        });
        // Header clicks report onSeeAllClicked whatever the section.
        binding.headerView.setOnClickListener(v -> {
            if (this.listener != null) this.listener.onSeeAllClicked();
        });
    }

    @Override
    public final void unbindView(ItemHeaderBinding holder) {
        ItemHeaderBinding viewBinding = (ItemHeaderBinding) holder;
        viewBinding.titleText.setText((CharSequence) null);
        // Restores the default size after SEE_ALL or BRAND_CATALOG set 16.
        viewBinding.titleText.setTextSize(14.0F);
        viewBinding.actionText.setText((CharSequence) null);
        Typeface typeface = ResourcesCompat.getFont(viewBinding.root.getContext(), 2131296260);
        viewBinding.actionText.setTypeface(typeface);
        TextView t = viewBinding.actionText;
        // Clears the paint flag bit 8 that styleActionText sets, so a reused view does not inherit
        // it.
        t.setPaintFlags(t.getPaintFlags() & ~8);
        // Undoes the GONE set by SEE_ALL and DETAIL.
        viewBinding.actionText.setVisibility(View.VISIBLE);
        viewBinding.actionText.setOnClickListener(null);
        // DETAIL sets a background colour, so it is cleared here.
        viewBinding.container.setBackground(null);
        this.binding = null;
    }

    /**
     * Sets the action label from a string resource, switches its font and sets paint flag bit 8;
     * needs this.binding set, so it runs only inside bindView.
     */
    public final void styleActionText(int text) {
        ItemHeaderBinding viewBinding;

        this.binding.actionText.setText(text);
        viewBinding = this.binding;
        viewBinding.actionText.setTypeface(ResourcesCompat.getFont(viewBinding.root.getContext(), 2131296262));
        TextView textView = this.binding.actionText;
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    /**
     * Chooses the header variant in bindView; BRAND_CATALOG additionally branches on title.
     */
    public enum SectionType {
        OUR_SELECTION,
        BRANDS,
        SEE_ALL,
        BRAND_CATALOG,
        DETAIL
    }

    public interface SectionListener {

        /**
         * Called from an actionText click with the item's section.
         */
        void onSectionSelected(SectionType section);

        /**
         * Called from a click anywhere on the header view.
         */
        void onSeeAllClicked();
    }
}
