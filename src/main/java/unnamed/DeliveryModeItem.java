/*
 * FastAdapter item for a delivery-mode radio group with two buttons. createBinding inflates the
 * row and finds the group and both buttons. bindView copies enabled onto the buttons, checks the
 * button that matches deliverMode, and only then attaches a DeliveryModeCheckedListener.
 * unbindView detaches that listener, so a recycled row stops reporting to this item.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeliverMode;

public final class DeliveryModeItem extends AbstractBindingItem<ShopViewHolder> {

    public final int type = 2131363340;
    /**
     * Set from the listener passed to the constructor; it takes a Boolean and this item.
     */
    public final Function2<Boolean, DeliveryModeItem, ?> onModeSelected;
    /**
     * Holds the holder from the latest bindView call; unbindView does not clear it.
     */
    public ShopViewHolder binding;
    public DeliverMode deliverMode;
    /**
     * Starts true; bindView applies it to both radio buttons on each bind.
     */
    public boolean enabled = true;

    public DeliveryModeItem(DeliveryModeToggleListener listener) {
        super();
        this.onModeSelected = listener;
    }

    // Not meant to be used; always throws.
    public DeliveryModeItem() {
        throw null;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final void bindView(ShopViewHolder item, List<Object> payloads) {
        ShopViewHolder binding = (ShopViewHolder) item;
        this.binding = binding;
        // Enable/disable
        binding.onlineButton.setEnabled(enabled);
        binding.otherModeButton.setEnabled(enabled);
        // Current value
        binding.radioGroup.setOnCheckedChangeListener(null); // an earlier bind's: setting it is no user's pick
        // With a null deliverMode nothing is checked here, so the group keeps whatever check it
        // already had.
        if (deliverMode != null) {
            // ONLINE checks the id that createBinding looks up as the online button; any other
            // mode checks the id it looks up as the other button.
            binding.radioGroup.check(deliverMode == DeliverMode.ONLINE ? 2131363097 : 2131363436);
        }
        // onClick
        binding.radioGroup.setOnCheckedChangeListener(new DeliveryModeCheckedListener(this, binding));
    }

    @Override
    public final ShopViewHolder createBinding(LayoutInflater layoutInflater, RecyclerView parent) {
        View root = layoutInflater.inflate(2131559283, parent, false);
        // id always holds the id being looked up, so on failure the exception names the first
        // missing child.
        int id = 2131363097;
        RadioButton radioOnlineButton = (RadioButton) ViewBindings.findChildViewById(root, 2131363097);
        if (radioOnlineButton != null) {
            id = 2131363297;
            RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(root, 2131363297);
            if (radiogroup != null) {
                // The root, cast to ConstraintLayout, fills both the first and the fourth holder
                // arguments.
                ConstraintLayout layout = (ConstraintLayout) root;
                id = 2131363436;
                RadioButton radioOtherButton = (RadioButton) ViewBindings.findChildViewById(root, 2131363436);
                if (radioOtherButton != null) {
                    return new ShopViewHolder(layout, radioOnlineButton, radiogroup, layout, radioOtherButton);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void unbindView(ShopViewHolder item) {
        ShopViewHolder binding = (ShopViewHolder) item;
        binding.radioGroup.setOnCheckedChangeListener(null);
    }

}
