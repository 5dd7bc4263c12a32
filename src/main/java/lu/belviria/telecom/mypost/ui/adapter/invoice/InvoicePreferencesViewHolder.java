package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hms.analytics.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lu.belviria.telecom.mypost.model.eventbus.AllLinesSwitchChangedEvent;

import org.greenrobot.eventbus.ThreadMode;

import callback.InvoicePreferencesCallback;

import unnamed.InvoicePreferencesState;
import unnamed.ProfileSwitchOffListener;
import unnamed.ProfileSwitchOnListener;
import unnamed.SubscribeStub;

/**
 * Row for invoice preferences. The view fields are bound through optional lookups and can be null,
 * which is why profileSwitch is checked before each use.
 */
public class InvoicePreferencesViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;

    @BindView(2131298059)
    public TextView titleTextView;
    @BindView(2131296811)
    public TextView descriptionTextView;
    @BindView(2131297695)
    public ConstraintLayout profileContainer;
    @BindView(2131297697)
    public CircleImageView profileImageView;
    @BindView(2131297702)
    public CircleImageView profileTypeImageView;
    @BindView(R.id.name_textview)
    public TextView nameTextView;
    @BindView(2131296342)
    public TextView accountTypeTextView;
    @BindView(2131297849)
    public View separator;
    @BindView(2131297700)
    public SwitchCompat profileSwitch;
    @BindView(2131296447)
    public TextView allLinesTextView;
    @BindView(2131296957)
    public RecyclerView flagsRecyclerView;
    @BindView(2131297694)
    public ConstraintLayout profileCard;
    @BindView(2131298053)
    public ConstraintLayout titleBackground;

    public InvoicePreferencesState state;
    public InvoicePreferencesCallback callback;
    public View itemView;


    public InvoicePreferencesViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    @SubscribeStub(threadMode = ThreadMode.MAIN)
    public void onAllLinesSwitchChangedEvent(AllLinesSwitchChangedEvent event) {
        // Only rows whose state type is 3 react. state must be set before events arrive.
        if (this.state.type != 3) return;
        if (profileSwitch != null) {
            // The listener is detached first, so the programmatic setChecked below does not count
            // as a user change and send another event.
            this.profileSwitch.setOnCheckedChangeListener(null);
        }
        // An all-lines row follows indirect events, and a single-line row follows direct ones.
        // Every other combination leaves the switch unchanged.
        if (state.allLines && !event.isDirect()) {
            this.setProfileSwitchChecked(event.isSwitchOn());
        } else if (!state.allLines && event.isDirect()) {
            this.setProfileSwitchChecked(event.isSwitchOn());
        }
        if (profileSwitch != null) {
            // Reattaches the listener that matches this row's kind.
            if (state.allLines) {
                this.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOnListener(this));
            } else {
                this.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOffListener(this));
            }
        }
    }

    /**
     * Changes the switch only when the value differs. If there is no switch, nothing happens.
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
