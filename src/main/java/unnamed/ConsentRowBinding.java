package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Views of layout consent_row: one consent text with its switch. The root is passed second;
 * customSwitch is the same switch as consentSwitch.
 */
public final class ConsentRowBinding implements ViewBinding {
    public final TextView consentText;
    public final ConstraintLayout root;
    public final CustomSwitch consentSwitch;
    public final CustomSwitch customSwitch;

    public ConsentRowBinding(TextView consentText, ConstraintLayout root, CustomSwitch consentSwitch) {
        this.consentText = consentText;
        this.root = root;
        this.consentSwitch = consentSwitch;
        this.customSwitch = consentSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
