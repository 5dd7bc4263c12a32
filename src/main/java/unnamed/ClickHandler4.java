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
        // the reads below only make sure the fragment class is initialized
        switch (this.variant) {
            case 0: {
                int unused = BaseOptionDetailsFragment.INIT_MARKER;
                return;
            }
            default: {
                int unused = OptionDetailFragment.INIT_MARKER;
                return;
            }
        }
    }
}
