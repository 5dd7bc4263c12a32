package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;

/**
 * Variant 0 touches BaseOptionDetailsFragment and every other value touches OptionDetailFragment.
 * A click has no other effect.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public final int variant;

    public ClickHandler4(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        // The original only loaded the fragment classes here; a click has no effect.
        switch (this.variant) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
