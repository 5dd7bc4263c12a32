package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import lu.belviria.telecom.mypost.util.Navigator;

/**
 * The underlined "conditions" link of the option detail screen: opens the offers' conditions.
 */
public final class ConditionsSpan extends ClickableSpan {
    public final OptionDetailFragment fragment;

    public ConditionsSpan(OptionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Navigator.openConditionsView(fragment.getActivity());
    }
}
