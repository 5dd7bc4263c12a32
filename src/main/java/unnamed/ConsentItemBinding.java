/*
 * Holds the views of one consent channel as final fields that are set once by the constructor.
 * getRoot returns the ConstraintLayout passed first, so ViewBinding callers and RootProvider
 * callers get the same top view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Views of layout consent_item: one consent channel with its switch or its list of consent rows.
 */
public final class ConsentItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final TextView channelTextView;
    public final LinearLayout consentContainer;
    public final CustomSwitch consentSwitch;

    /**
     * No argument is checked, so a view passed as null stays null in its field.
     */
    public ConsentItemBinding(
            ConstraintLayout root, TextView channelTextView, LinearLayout consentContainer,
            CustomSwitch consentSwitch) {
        this.root = root;
        this.channelTextView = channelTextView;
        this.consentContainer = consentContainer;
        this.consentSwitch = consentSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
