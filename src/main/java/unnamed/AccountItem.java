/*
 * Binds one account row in a FastAdapter list through a view-binding holder. createBinding
 * inflates the row and collects its child views into an AccountViewHolder, bindView fills them
 * from the AccountModel, and unbindView restores the defaults before the holder is reused. The row
 * shows either the photo with a role badge or a role icon alone. It also shows a display name and
 * a label for the account whose msisdn matches the stored master msisdn. An action button reports
 * clicks to the listener unless the item is read-only.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public final class AccountItem extends AbstractBindingItem<AccountViewHolder> {
    public AccountModel account;
    /**
     * When true, bindView hides and disables the action button instead of wiring it to the
     * listener.
     */
    public boolean readOnly;
    /**
     * Receives updateFavorite with this item's account when the action button is clicked, so it
     * must be non-null for a clickable row.
     */
    public OnAccountClickListener listener;

    /**
     * Builds an editable item: readOnly is false, so bindView wires the action button to the
     * listener.
     */
    public AccountItem(AccountModel account, OnAccountClickListener listener) {
        this(account, listener, false);
    }

    public AccountItem(AccountModel account, OnAccountClickListener listener, boolean readOnly) {
        this.account = account;
        this.listener = listener;
        this.readOnly = readOnly;
    }

    /**
     * Expects a holder fresh from createBinding or reset by unbindView, because the branches below
     * change each view's visibility in one direction only.
     */
    @Override
    public final void bindView(AccountViewHolder viewHolder, List payloads) {
        AccountViewHolder holder = (AccountViewHolder) viewHolder;
        // A null or empty photo URI leaves the photo view as it was reset and shows the role in
        // roleIcon; a null role sets no image.
        if (this.account.getPhotoURI() == null || this.account.getPhotoURI().isEmpty()) {
            AccountModel.Roles role = this.account.getRole();
            if (role != null) {
                switch (role) {
                    case ADMIN: {
                        holder.roleIcon.setImageResource(2131231287);
                        break;
                    }
                    case USER: {
                        holder.roleIcon.setImageResource(2131231297);
                        break;
                    }
                    case POWER_USER: {
                        holder.roleIcon.setImageResource(2131231296);
                        break;
                    }
                    case SUPER_ADMIN: {
                        holder.roleIcon.setImageResource(2131231298);
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // With a photo, roleIcon is hidden but keeps its layout space (INVISIBLE), and the
            // role moves to roleBadge with the same drawable per role as the branch above.
            holder.photo.setImageURI(Uri.parse(this.account.getPhotoURI()));
            holder.roleIcon.setVisibility(View.INVISIBLE);
            holder.roleBadge.setVisibility(View.VISIBLE);
            AccountModel.Roles role = this.account.getRole();
            if (role != null) {
                switch (role) {
                    case ADMIN: {
                        holder.roleBadge.setImageResource(2131231287);
                        break;
                    }
                    case USER: {
                        holder.roleBadge.setImageResource(2131231297);
                        break;
                    }
                    case POWER_USER: {
                        holder.roleBadge.setImageResource(2131231296);
                        break;
                    }
                    case SUPER_ADMIN: {
                        holder.roleBadge.setImageResource(2131231298);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // The name prefers a non-empty alias, then the msisdn without a leading "352":
        // "352621352000" becomes "621352000".
        if ((this.account.getAlias() != null) && !this.account.getAlias().isEmpty()) {
            holder.nameText.setText(this.account.getAlias());
        } else if (this.account.getMsisdn().startsWith("352")) {
            holder.nameText.setText(this.account.getMsisdn().substring(3));
        } else {
            holder.nameText.setText(this.account.getMsisdn());
        }
        // The stored master msisdn must be non-null because equals is called on it; a null account
        // msisdn simply counts as not master.
        if (SharedPreferenceManager.getInstance().getMasterUserMsisdn().equals(this.account.getMsisdn())) {
            // Only the master row sets label text; every other row hides the label instead.
            holder.masterLabel.setText(2131952507);
            holder.masterLabel.setTextColor(holder.root.getResources().getColor(2131099679));
        } else {
            holder.masterLabel.setTextColor(holder.root.getResources().getColor(2131099687));
            holder.masterLabel.setVisibility(View.INVISIBLE);
        }
        // Read-only rows get no click listener at all, and the button is made both invisible and
        // unclickable.
        if (this.readOnly) {
            holder.actionButton.setVisibility(View.INVISIBLE);
            holder.actionButton.setClickable(false);
        } else {
            // The lambda reads this.account when the click happens, so the listener gets whatever
            // account the item holds at that moment.
            holder.actionButton.setOnClickListener(v -> this.listener.updateFavorite(this.account));
        }
    }

    /**
     * Each lookup stores its ID in id before searching, so when a required child is missing the
     * nested checks fall through and the exception names the first missing view. The two spaces
     * and the content layout are only checked for presence and are not kept in the holder.
     */
    @Override
    public final AccountViewHolder createBinding(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(2131559300, parent, false);
        int id = 2131361865;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, 2131361865);
        if (actionButton != null) {
            id = 2131361990;
            Space startSpace = (Space) ViewBindings.findChildViewById(view, 2131361990);
            if (startSpace != null) {
                id = 2131361991;
                ImageView roleBadge = (ImageView) ViewBindings.findChildViewById(view, 2131361991);
                if (roleBadge != null) {
                    id = 2131361992;
                    Space endSpace = (Space) ViewBindings.findChildViewById(view, 2131361992);
                    if (endSpace != null) {
                        id = 2131362255;
                        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362255);
                        if (content != null) {
                            // The inflated root must itself be a ConstraintLayout; it becomes the
                            // holder's root, which bindView and unbindView use to reach Resources
                            // for colors.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = 2131363702;
                            CircleImageView photo = (CircleImageView) ViewBindings.findChildViewById(view, 2131363702);
                            if (photo != null) {
                                id = 2131363709;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363709);
                                if (nameText != null) {
                                    id = 2131363711;
                                    TextView masterLabel = (TextView) ViewBindings.findChildViewById(view, 2131363711);
                                    if (masterLabel != null) {
                                        id = 2131363714;
                                        ImageView roleIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363714);
                                        if (roleIcon != null) {
                                            return new AccountViewHolder(rootLayout, actionButton, roleBadge, photo, nameText, masterLabel, roleIcon);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));


    }

    /**
     * Constant view type shared by every AccountItem, so the adapter reuses these holders only for
     * rows of this kind.
     */
    @Override
    public final int getType() {
        return 2131362836;
    }

    /**
     * Leaves account and listener null and readOnly false; account must be assigned before
     * bindView runs, since bindView dereferences it.
     */
    public AccountItem() {
        super();
    }

    /**
     * Restores every property bindView may change, because a recycled holder would otherwise carry
     * a hidden label, a hidden button, a visible badge or an old photo into the next account.
     */
    @Override
    public final void unbindView(AccountViewHolder viewHolder) {
        AccountViewHolder holder = (AccountViewHolder) viewHolder;
        holder.photo.setImageDrawable(null);
        holder.roleIcon.setImageDrawable(null);
        holder.roleIcon.setVisibility(View.VISIBLE);
        holder.nameText.setText("");
        holder.masterLabel.setText("");
        holder.masterLabel.setTextColor(holder.root.getResources().getColor(2131099687));
        // GONE rather than INVISIBLE, so the badge takes no space until a photo row shows it
        // again.
        holder.roleBadge.setVisibility(View.GONE);
        holder.masterLabel.setVisibility(View.VISIBLE);
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.actionButton.setClickable(true);
    }
}
