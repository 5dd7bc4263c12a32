/*
 * Shows one advantage as a list row built on FastAdapter binding items. createBinding inflates the
 * row and resolves its child views. bindView fills the title, description, role icon and switch
 * state, and unbindView resets the row so it can be reused. Whether the switch can be toggled
 * depends on the enabled field and on two counts read from SharedPreferenceManager. Switch changes
 * go to AdvantageSwitchListener and the more button goes to OffersCancelListener. The binding
 * field refers to a row only between bindView and unbindView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;
import com.bumptech.glide.Glide;

import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public final class AdvantageItem extends AbstractBindingItem<AdvantageItemBinding> {

    public AdvantagesModel advantage;
    public SubscriberModel subscriber;
    public AdvantageItemBinding binding;
    /**
     * Must be set before bindView. When false the switch is always disabled; when true it is
     * disabled only once the activation quota is used up.
     */
    public boolean enabled;
    public AdvantageListener listener;

    public AdvantageItem(AdvantagesModel advantage, SubscriberModel subscriber) {
        this.advantage = advantage;
        this.subscriber = subscriber;
    }

    @Override
    public final int getType() {
        // Every advantage row returns the same view type, so the adapter can recycle any of these
        // rows for another advantage.
        return R.id.item_advantage_id;
    }

    @Override
    public final void bindView(AdvantageItemBinding abstractBinding, List<Object> payloads) {
        // Kept so the current row can be reached from this item; unbindView sets it back to null.
        binding = (AdvantageItemBinding) abstractBinding;
        AdvantagesModel advantage = this.advantage;
        SubscriberModel subscriber = this.subscriber;
        // The content description is derived from the advantage alias, which ties each row's
        // switch label to its advantage.
        binding.advantageSwitch.setContentDescription(AutomatedTestConstant.Advantage.ADVANTAGE_SWITCH.value(advantage.getAlias()));
        binding.titleText.setText(advantage.getAlias());
        binding.descriptionText.setText(advantage.getDescription());
        ImageView iconAdmin = binding.subscriberRoleIcon;
        ImageView iconPowerUser = binding.roleIcon;
        // With a subscriber, the icon is loaded into subscriberRoleIcon, which is made visible,
        // and roleIcon is not touched. Any role other than ADMIN, SUPER_ADMIN or POWER_USER, null
        // included, gets the black ring icon.
        if (subscriber != null) {
            iconAdmin.setVisibility(View.VISIBLE);
            if (advantage.getRole() == AccountModel.Roles.ADMIN) {
                loadRoleIcon(R.drawable.ic_admin_icon, iconAdmin);
            } else if (advantage.getRole() == AccountModel.Roles.SUPER_ADMIN) {
                loadRoleIcon(R.drawable.ic_house_icon, iconAdmin);
            } else if (advantage.getRole() == AccountModel.Roles.POWER_USER) {
                loadRoleIcon(R.drawable.ic_ring_icon, iconAdmin);
            } else {
                loadRoleIcon(R.drawable.ic_ring_icon_black, iconAdmin);
            }
        } else {
            // Without a subscriber, subscriberRoleIcon is hidden and the same role-to-drawable
            // mapping targets roleIcon. A null role also gets the black ring icon.
            iconAdmin.setVisibility(View.GONE);
            if (advantage.getRole() != null) {
                if (advantage.getRole() == AccountModel.Roles.ADMIN) {
                    loadRoleIcon(R.drawable.ic_admin_icon, iconPowerUser);
                } else if (advantage.getRole() == AccountModel.Roles.SUPER_ADMIN)
                    loadRoleIcon(R.drawable.ic_house_icon, iconPowerUser);
                else if (advantage.getRole() == AccountModel.Roles.POWER_USER)
                    loadRoleIcon(R.drawable.ic_ring_icon, iconPowerUser);
                else
                    loadRoleIcon(R.drawable.ic_ring_icon_black, iconPowerUser);
            } else
                loadRoleIcon(R.drawable.ic_ring_icon_black, iconPowerUser);
        }
        binding.advantageSwitch.setChecked(advantage.isActivated());
        // The remaining quota is max4p minus the activated count. For example, a maximum of 3 with
        // 3 already activated leaves 0.
        int max4p = SharedPreferenceManager.getInstance().getMax4pAdvantages();
        int advantagesActivated4P = SharedPreferenceManager.getInstance().getNumberActivatedAdvantages4p();
        // An ineligible advantage hides the switch but keeps its space (INVISIBLE), and its
        // description is replaced by the not-eligible string.
        if (!advantage.isEligible()) {
            binding.advantageSwitch.setVisibility(View.INVISIBLE);
            binding.descriptionText.setText(binding.root.getContext().getString(R.string.advantage_not_eligible));
        }
        if (enabled) {
            // When the quota is exhausted, only a switch that is not already ON is locked, so an
            // active advantage can still be switched off. The more button is then made visible and
            // enabled.
            if ((max4p - advantagesActivated4P) == 0 && binding.advantageSwitch.state != CustomSwitch.State.ON) {
                binding.advantageSwitch.setEnabled(false);
                binding.moreButton.setEnabled(true);
                binding.moreButton.setVisibility(View.VISIBLE);
            }
        } else
            binding.advantageSwitch.setEnabled(false);
        // The listeners are attached again on every bind so that they refer to this item and its
        // current advantage.
        binding.advantageSwitch.setStateCompletion(new AdvantageSwitchListener(this, advantage));
        binding.moreButton.setOnClickListener(new OffersCancelListener(this, 8));
    }

    /**
     * Loads through the application context, so the Glide request is not tied to the lifecycle of
     * any one screen. centerInside fits the drawable inside the view without cropping it.
     */
    public static void loadRoleIcon(int drawableId, ImageView imageView) {
        Glide.with(MyPostApplication.getInstance().getApplicationContext()).load(drawableId).centerInside()
                .into(imageView);
    }

    @Override
    public final AdvantageItemBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the rows itself.
        View view = inflater.inflate(R.layout.adapter_advantage_item, parent, false);
        // id always holds the resource being looked up next, so a failed lookup reports the name
        // of the view that was actually missing.
        int id = 2131362385;
        Button moreButton = (Button) ViewBindings.findChildViewById(view, 2131362385);
        if (moreButton != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = 2131363526;
            CustomSwitch advantageSwitch = (CustomSwitch) ViewBindings.findChildViewById(view, 2131363526);
            if (advantageSwitch != null) {
                id = 2131363716;
                ImageView subscriberRoleIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363716);
                if (subscriberRoleIcon != null) {
                    id = 2131363717;
                    ImageView roleIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363717);
                    if (roleIcon != null) {
                        id = 2131363718;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131363718);
                        if (descriptionText != null) {
                            id = 2131363706;
                            // This LinearLayout only has to exist; it is not passed into the
                            // binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363706) != null) {
                                id = 2131363721;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363721);
                                if (titleText != null) {
                                    return new AdvantageItemBinding(root, moreButton, advantageSwitch, subscriberRoleIcon, roleIcon, descriptionText, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child view ends in a NullPointerException that names the missing resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void unbindView(AdvantageItemBinding abstractBinding) {
        // Clears texts, unchecks the switch and makes it visible and enabled again, hides the more
        // button, then drops the binding reference.
        AdvantageItemBinding itemBinding = (AdvantageItemBinding) abstractBinding;
        itemBinding.titleText.setText((CharSequence) null);
        itemBinding.descriptionText.setText((CharSequence) null);
        itemBinding.advantageSwitch.setChecked(false);
        itemBinding.advantageSwitch.setVisibility(View.VISIBLE);
        itemBinding.advantageSwitch.setEnabled(true);
        itemBinding.moreButton.setVisibility(View.GONE);
        // After this, binding is null whenever the item is not bound to a row.
        this.binding = null;
    }

    /**
     * Lets an owner receive toggles, with the advantage and its new on state, and detail clicks.
     */
    public interface AdvantageListener {
        void onToggled(AdvantagesModel advantage, boolean on);

        void onDetailsClicked();
    }
}
