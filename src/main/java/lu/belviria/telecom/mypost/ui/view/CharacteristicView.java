/*
 * Compound view that inflates a two-text header layout into itself and exposes setters for its
 * title and value text.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.SummaryHeaderBinding;
import androidx.viewbinding.ViewBindings;

public class CharacteristicView extends ConstraintLayout {

    public SummaryHeaderBinding binding;

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Takes a string resource ID rather than literal text.
     */
    public void setTitle(int resId) {
        binding.title.setText(resId);
    }

    public CharacteristicView(Context context) {
        super(context);
        View content = LayoutInflater.from(getContext())
                .inflate(2131559986, this, false);
        addView(content);

        // missingId always holds the ID of the lookup about to run, so the exception names the
        // first absent view: the first ID if it is missing, the second if only that one is.
        int missingId = 2131362094;
        TextView first = (TextView) ViewBindings.findChildViewById(content, 2131362094);
        if (first != null) {
            missingId = 2131362095;
            TextView second = (TextView) ViewBindings.findChildViewById(content, 2131362095);
            if (second != null) {
                binding = new SummaryHeaderBinding(first, second, (ConstraintLayout) content);
                return;
            }
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is non-null here because the constructor either assigns it or throws.
     */
    public void setValue(String value) {
        ((TextView) binding.value).setText(value);
    }
}
