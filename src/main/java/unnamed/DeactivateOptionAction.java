/*
 * No-argument callback that asks an option-details presenter to deactivate an option, then returns
 * Unit; kind decides which fragment type the stored fragment is cast to and where the option comes
 * from.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;

public final class DeactivateOptionAction implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public DeactivateOptionAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a BaseOptionDetailsFragment and deactivates the option at its container's
        // current item; any other kind needs an OptionDetailFragment and uses its selectedOption.
        // A fragment of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                BaseOptionDetailsFragment baseOptionDetailsFragment = (BaseOptionDetailsFragment) fragment;
                baseOptionDetailsFragment.presenter.deactivateOption(baseOptionDetailsFragment.optionContainer.getCurrentItem());
                return Unit.INSTANCE;
            }
            default: {
                OptionDetailFragment optionDetailFragment = (OptionDetailFragment) fragment;
                optionDetailFragment.presenter.deactivateOption(optionDetailFragment.selectedOption);
                return Unit.INSTANCE;
            }
        }
    }
}
