/*
 * Holds the views of one invoice-preferences row, filled by ButterKnife through
 * InvoicePreferencesViewHolder_ViewBinding, where every lookup is optional. When an
 * AllLinesSwitchChangedEvent is delivered on the main thread, rows whose state has type 3 bring
 * their profile switch in line with it. An all-lines row follows indirect events and any other row
 * follows direct ones. The switch listener is detached during that update so the programmatic
 * change does not reach it, then reattached as the On or Off variant according to state.allLines.
 * state must be assigned before any event arrives.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import lu.belviria.telecom.mypost.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import de.hdodenhof.circleimageview.CircleImageView;

import lu.belviria.telecom.mypost.model.eventbus.AllLinesSwitchChangedEvent;

import org.greenrobot.eventbus.ThreadMode;

import callback.InvoicePreferencesCallback;

import unnamed.InvoicePreferencesState;
import unnamed.ProfileSwitchOffListener;
import unnamed.ProfileSwitchOnListener;
import org.greenrobot.eventbus.Subscribe;

public class InvoicePreferencesViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.description_text_view_2)
    public TextView titleTextView;
    @BindView(R.id.profile_container)
    public TextView descriptionTextView;
    @BindView(R.id.profile_image_view)
    public ConstraintLayout profileContainer;
    @BindView(R.id.profile_type_image_view)
    public CircleImageView profileImageView;
    @BindView(R.id.name_text_view)
    public CircleImageView profileTypeImageView;
    @BindView(R.id.name_textview)
    public TextView nameTextView;
    @BindView(R.id.separator)
    public TextView accountTypeTextView;
    @BindView(R.id.bottom_view)
    public View separator;
    @BindView(R.id.all_lines_text_view)
    public SwitchCompat profileSwitch;
    @BindView(R.id.flags_recycler_view)
    public TextView allLinesTextView;
    @BindView(R.id.profile_card)
    public RecyclerView flagsRecyclerView;
    @BindView(R.id.title_background)
    public ConstraintLayout profileCard;
    @BindView(R.id.state)
    public ConstraintLayout titleBackground;

    /**
     * The event handler reads this first, so a row that receives an event before state is set
     * throws NullPointerException.
     */
    public InvoicePreferencesState state;
    public InvoicePreferencesCallback callback;
    /**
     * Holds the same view as the inherited itemView field.
     */
    public View itemView;


    public InvoicePreferencesViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Assigns every @BindView field, so the fields can be used as soon as the constructor
        // returns; any of them may still be null.
        ButterKnife.bind(this, itemView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllLinesSwitchChangedEvent(AllLinesSwitchChangedEvent event) {
        if (this.state.type != 3) return;
        // The binding is optional, so a layout without the switch leaves it null, and each switch
        // step here checks for that.
        if (profileSwitch != null) {
            this.profileSwitch.setOnCheckedChangeListener(null);
        }
        // For example, allLines true with an indirect event whose switch is on checks the switch,
        // while allLines true with a direct event leaves it unchanged.
        if (state.allLines && !event.isDirect()) {
            this.setProfileSwitchChecked(event.isSwitchOn());
        } else if (!state.allLines && event.isDirect()) {
            this.setProfileSwitchChecked(event.isSwitchOn());
        }
        // Reattached after the update so later user toggles reach a listener again.
        if (profileSwitch != null) {
            if (state.allLines) {
                this.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOnListener(this));
            } else {
                this.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOffListener(this));
            }
        }
    }

    /**
     * Calls setChecked only when the wanted value differs from the current one, and does nothing
     * when there is no switch.
     */
    public final void setProfileSwitchChecked(boolean z) {
        if (profileSwitch != null) {
            if (profileSwitch.isChecked() && !z) {
                this.profileSwitch.setChecked(false);
            } else if (!profileSwitch.isChecked() && z) {
                this.profileSwitch.setChecked(true);
            }
        }
    }
}
