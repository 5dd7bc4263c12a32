/*
 * Wraps a consent row layout in a ConstraintLayout. The constructor inflates the layout, checks
 * that the switch view and the text view both exist, and keeps them in a ConsentRowBinding. The
 * getters and setters read and change the row's text and switch state through that binding.
 */
package lu.belviria.telecom.mypost.ui.view.gdpr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

import unnamed.ConsentRowBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentRow extends ConstraintLayout {
    /**
     * A successful constructor always sets this. setBinding may replace it, and getText, setText
     * and setChecked dereference it without a check, so they throw if it is ever set to null.
     */
    public ConsentRowBinding binding;

    public ConsentRow(Context context) {
        super(context);
        // Inflated without attaching so that the root can be handed to ConsentRowBinding; it is
        // then added as this layout's single child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.consent_row, this, false);
        addView(view);
        // id always holds the id of the lookup in progress, so the exception below names whichever
        // view was missing first: the switch, or the text if only it is absent.
        int id = R.id.consent_switch;
        CustomSwitch consentSwitcher = (CustomSwitch) ViewBindings.findChildViewById(view, R.id.consent_switch);
        if (consentSwitcher != null) {
            id = R.id.consent_text;
            TextView consentText = (TextView) ViewBindings.findChildViewById(view, R.id.consent_text);
            if (consentText != null) {
                binding = new ConsentRowBinding(consentText, (ConstraintLayout) view, consentSwitcher);
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConsentRowBinding getBinding() {
        return binding;
    }

    public final CharSequence getText() {
        return binding.consentText.getText();
    }

    public final void setBinding(ConsentRowBinding binding) {
        this.binding = binding;
    }

    public final void setChecked(boolean checked) {
        binding.consentSwitch.setState(checked ? CustomSwitch.State.ON : CustomSwitch.State.OFF);
    }

    public final void setText(CharSequence charSequence) {
        binding.consentText.setText(charSequence);
    }
}
