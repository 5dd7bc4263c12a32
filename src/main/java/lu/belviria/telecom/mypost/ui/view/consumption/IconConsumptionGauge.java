/*
 * Shows a consumption item as an icon with a title, either as a CustomConsumptionRing (unselected)
 * or as a filled circle background (selected). The constructor inflates the layout and binds the
 * icon, title, ring and background views, and it also requires a LinearLayout that is not kept.
 * Setters only store state. updateViews pushes that state into the ring, rebuilds the ring's
 * paints, chooses a blue or red background and applies the selection, so callers must call it
 * after changing anything.
 */
package lu.belviria.telecom.mypost.ui.view.consumption;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.R;

import unnamed.IconConsumptionGaugeBinding;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

public class IconConsumptionGauge extends RelativeLayout {
    public final IconConsumptionGaugeBinding binding;

    public Drawable selectedIconDrawable;
    public Drawable unselectedIconDrawable;

    public boolean isSelected;

    public String title = null;

    public Double currentQuantity;
    public Double maxQuantity;

    public Boolean limited = false;

    public int consumptionLineSize;
    public int guidelineSize;

    public IconConsumptionGauge(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.icon_consumption_gauge, this, false);
        addView(root);

        currentQuantity = maxQuantity = 0.0;

        // These defaults are handed to the ring in updateViews, which makes its progress line as
        // thin as its background circle.
        guidelineSize = consumptionLineSize = 4;

        int id = 2131362674;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131362674);
        if (icon != null) {
            id = 2131362675;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362675);
            if (titleView != null) {
                id = 2131362676;
                CustomConsumptionRing ring = (CustomConsumptionRing) ViewBindings.findChildViewById(root, 2131362676);
                if (ring != null) {
                    id = 2131362879;
                    // This child is only checked for presence and is not passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362879) != null) {
                        ConstraintLayout container = (ConstraintLayout) root;
                        id = 2131363417;
                        View background = ViewBindings.findChildViewById(root, 2131363417);
                        if (background != null) {
                            this.binding = new IconConsumptionGaugeBinding(container, icon, titleView, ring, background);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setMaxQuantity(Double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setCurrentQuantity(Double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setLimited(Boolean limited) {
        this.limited = limited;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setUnselectedIconDrawable(Drawable unselectedIcon) {
        this.unselectedIconDrawable = unselectedIcon;
    }

    public void setSelectedIconDrawable(Drawable selectedIconDrawable) {
        this.selectedIconDrawable = selectedIconDrawable;
    }

    public Drawable getUnselectedIconDrawable() {
        return unselectedIconDrawable;
    }

    /**
     * The ring setters must come before updatePaints, because updatePaints reads them to compute
     * the color and the sweep angle.
     */
    public void updateViews() {
        binding.ring.setLimited(limited);
        binding.ring.setMaxQuantity(maxQuantity);
        binding.ring.setCurrentQuantity(currentQuantity);
        binding.ring.setGuidelineSize(this.guidelineSize);
        binding.ring.setConsumptionLineSize(this.consumptionLineSize);
        binding.ring.setBaseColor(getResources().getColor(R.color.colorGrey, null));
        binding.ring.updatePaints();

        // Uses the same thresholds as the ring's progress color, so the background turns red
        // exactly when the ring would. For example, current 85 with max 100 is red, while max 0 or
        // -1 stays blue.
        if (currentQuantity < maxQuantity * 0.8 && maxQuantity >= 0) {
            binding.background.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gauge_circle_white_blue, null));
        } else if (maxQuantity < 1) {
            binding.background.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gauge_circle_white_blue, null));
        } else {
            binding.background.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gauge_circle_white_red, null));

        }

        binding.title.setText(title);

        // Only one of ring and background is visible at a time. The selected state hides the ring
        // and shows the filled circle with the selected icon.
        if (isSelected) {
            binding.icon.setImageDrawable(selectedIconDrawable);
            binding.background.setVisibility(View.VISIBLE);
            binding.ring.setVisibility(View.GONE);
            binding.title.setTextColor(getResources().getColor(R.color.colorSelectedText));
        } else {
            binding.icon.setImageDrawable(unselectedIconDrawable);
            binding.background.setVisibility(View.GONE);
            binding.ring.setVisibility(View.VISIBLE);
            binding.title.setTextColor(getResources().getColor(R.color.colorGrey));
        }
    }
}
