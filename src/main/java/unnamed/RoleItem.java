/*
 * A list item that shows one account role. createBinding inflates the row and looks up its icon
 * and label. bindView sets the label text and icon that belong to the role. getType returns the
 * same fixed id for every instance, so all role rows share one view type and can be recycled for
 * one another.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public final class RoleItem extends AbstractBindingItem<RoleItemBinding> {
    public final AccountModel.Roles role;
    public final int layoutId;

    public RoleItem(final AccountModel.Roles role) {
        super();
        Intrinsics.checkNotNullParameter(role, "role");
        this.role = role;
        // Used as the view type, so it must stay the same for every RoleItem.
        this.layoutId = 2131363354;
    }

    @Override
    public final int getType() {
        return this.layoutId;
    }

    @Override
    public final void bindView(final RoleItemBinding holder, final List<Object> payloads) {
        final RoleItemBinding binding = (RoleItemBinding) holder;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Any role not listed here leaves the label and icon as they were set before.
        switch (this.role) {
            case SUPER_ADMIN:
                binding.label.setText(2131952811);
                binding.icon.setImageResource(2131231298);
                break;
            case ADMIN:
                binding.label.setText(2131952795);
                binding.icon.setImageResource(2131231287);
                break;
            case POWER_USER:
                binding.label.setText(2131952805);
                binding.icon.setImageResource(2131231296);
                break;
            case USER:
                binding.label.setText(2131952813);
                binding.icon.setImageResource(2131231297);
                break;
            default:
                break;
        }
    }

    @Override
    public final RoleItemBinding createBinding(final LayoutInflater inflater, final RecyclerView parent) {
        final View view = inflater.inflate(2131559287, parent, false);
        // Records which lookup failed, so the exception names it. It starts at the icon's id and
        // switches to the label's id once the icon has been found.
        int missingId = 2131363353;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131363353);
        if (icon != null) {
            // The layout root must be a ConstraintLayout; any other root fails here with
            // ClassCastException.
            final ConstraintLayout root = (ConstraintLayout) view;
            final TextView label = (TextView) ViewBindings.findChildViewById(view, 2131363356);
            if (label != null) {
                return new RoleItemBinding(icon, label, root);
            }
            missingId = 2131363356;
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once instead of returning a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
