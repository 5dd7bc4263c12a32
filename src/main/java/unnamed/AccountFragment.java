/*
 * Shows one account as a card: onCreateView inflates a layout, checks that each required child
 * view exists, packs the found views into an AccountFragmentBinding, attaches click listeners, and
 * fills the card from the account and hideRemoveAction fields. Those two fields are read only
 * while the view is being created, so the host must assign them first; changing them later does
 * not redraw the card. The card shows the role either on a badge over a photo or on a standalone
 * icon. It also shows a favorite state and a label that appears only when the account's MSISDN
 * matches the stored master user.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public class AccountFragment extends BaseFragment {

    public static final int ARG_DEFAULT = 0;

    /**
     * Read in onCreateView for the photo path, role, display name, favorite flag and MSISDN, so it
     * must be set before the view is created.
     */
    public AccountModel account;
    /**
     * When true, onCreateView hides the remove action with GONE; when false the layout's own
     * visibility is kept, so this flag never makes the action visible.
     */
    public boolean hideRemoveAction;

    /**
     * Assigned only after every required view has been found in onCreateView; it stays null before
     * then.
     */
    public AccountFragmentBinding binding;

    public AccountActionListener listener;

    public interface AccountActionListener {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558792, container, false);

        // Every required child view is looked up in turn; the first missing one is reported after the block.
        int id;
        // Each step writes its id into id before the lookup, so when a break leaves the block, id
        // still holds the view that was not found and the code after the block names it.
        missingId:
        {
            id = 2131361911;
            ConstraintLayout primaryAction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (primaryAction == null) {
                break missingId;
            }
            id = 2131361988;
            View friendDeactivationOverlay = ViewBindings.findChildViewById(view, id);
            if (friendDeactivationOverlay == null) {
                break missingId;
            }
            id = 2131361990;
            // Some views, such as this Space, are only checked for presence and are not kept in
            // the binding.
            if ((Space) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131361991;
            ImageView roleBadge = (ImageView) ViewBindings.findChildViewById(view, id);
            if (roleBadge == null) {
                break missingId;
            }
            id = 2131361992;
            if ((Space) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131361997;
            ConstraintLayout detailsAction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (detailsAction == null) {
                break missingId;
            }
            id = 2131362371;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362413;
            ConstraintLayout manageAction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (manageAction == null) {
                break missingId;
            }
            id = 2131362481;
            ConstraintLayout removeAction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (removeAction == null) {
                break missingId;
            }
            id = 2131362482;
            ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = 2131362484;
            TextView favoriteLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (favoriteLabel == null) {
                break missingId;
            }
            id = 2131362694;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362697;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362699;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362700;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast sits inside the check chain, so a layout whose root is not a FrameLayout
            // fails with ClassCastException rather than with the missing-view error.
            FrameLayout root = (FrameLayout) view;
            id = 2131363411;
            ConstraintLayout editAction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (editAction == null) {
                break missingId;
            }
            id = 2131363571;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363573;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363576;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363578;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363702;
            CircleImageView photo = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (photo == null) {
                break missingId;
            }
            id = 2131363709;
            TextView displayName = (TextView) ViewBindings.findChildViewById(view, id);
            if (displayName == null) {
                break missingId;
            }
            id = 2131363711;
            TextView selfLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (selfLabel == null) {
                break missingId;
            }
            id = 2131363714;
            ImageView roleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (roleIcon == null) {
                break missingId;
            }
            id = 2131363729;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            // Only the views the fragment touches later are passed on; the presence-only views are
            // dropped after their check.
            binding = new AccountFragmentBinding(root, primaryAction, friendDeactivationOverlay, roleBadge,
                    detailsAction, manageAction, removeAction, favoriteIcon, favoriteLabel,
                    editAction, photo, displayName, selfLabel, roleIcon);
            // The overlay gets its listener through the local variable, while the others are
            // reached through the binding; each listener receives this fragment and a fixed
            // integer.
            friendDeactivationOverlay.setOnClickListener(new ActionClickListener(this, 10));

            binding.removeAction.setOnClickListener(new TargetClickListener(this, 11));
            binding.manageAction.setOnClickListener(new HostClickListener(this, 13));

            binding.editAction.setOnClickListener(new OffersCancelListener(this, 12));
            binding.primaryAction.setOnClickListener(new CaseClickListener(this, 10));
            binding.detailsAction.setOnClickListener(new SwitchClickListener(this, 12));

            // With a photo path, the decoded file fills the circular photo and roleIcon becomes
            // INVISIBLE, so it keeps its layout space. The role is then drawn on roleBadge
            // instead.
            if (account != null && account.getPhotoURI() != null) {
                binding.roleIcon.setVisibility(View.INVISIBLE);
                // decodeFile treats the stored string as a file path and decodes it on the main
                // thread during view creation.
                binding.photo.setImageBitmap(BitmapFactory.decodeFile(account.getPhotoURI()));
                binding.roleBadge.setVisibility(View.VISIBLE);
                AccountModel.Roles role = account.getRole();
                // A null role, or one outside the four listed, leaves the badge with its layout
                // image; both branches use the same role-to-drawable mapping.
                if (role != null) {
                    switch (role) {
                        case SUPER_ADMIN:
                            binding.roleBadge.setImageResource(2131231298);
                            break;
                        case ADMIN:
                            binding.roleBadge.setImageResource(2131231287);
                            break;
                        case POWER_USER:
                            binding.roleBadge.setImageResource(2131231296);
                            break;
                        case USER:
                            binding.roleBadge.setImageResource(2131231297);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Without a photo path the role is drawn on roleIcon, and roleBadge keeps its
                // layout visibility.
                binding.roleIcon.setVisibility(View.VISIBLE);
                AccountModel.Roles role = account.getRole();
                if (role != null) {
                    switch (role) {
                        case SUPER_ADMIN:
                            binding.roleIcon.setImageResource(2131231298);
                            break;
                        case ADMIN:
                            binding.roleIcon.setImageResource(2131231287);
                            break;
                        case POWER_USER:
                            binding.roleIcon.setImageResource(2131231296);
                            break;
                        case USER:
                            binding.roleIcon.setImageResource(2131231297);
                            break;
                        default:
                            break;
                    }
                }
            }

            binding.displayName.setText(account.getDisplayName());

            if (hideRemoveAction) {
                binding.removeAction.setVisibility(View.GONE);
            }

            // The favorite flag picks the icon and the label text together as a pair.
            if (account.isFavorite()) {
                binding.favoriteIcon.setImageResource(2131231322);
                binding.favoriteLabel.setText(2131952747);
            } else {
                binding.favoriteIcon.setImageResource(2131231117);
                binding.favoriteLabel.setText(2131951664);
            }

            // Compares the stored master user MSISDN with this account's. On a match the label
            // gets its text and one color; otherwise it gets another color and is removed with
            // GONE, so only the master user's own card shows it.
            if (SharedPreferenceManager.getInstance().getMasterUserMsisdn().equals(account.getMsisdn())) {
                binding.selfLabel.setText(2131952507);
                binding.selfLabel.setTextColor(requireContext().getColor(2131099679));
            } else {
                binding.selfLabel.setTextColor(requireContext().getColor(2131099687));
                binding.selfLabel.setVisibility(View.GONE);
            }

            return binding.root;
        }
        // getResourceName turns the numeric id left by the failing step into its resource name for
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
