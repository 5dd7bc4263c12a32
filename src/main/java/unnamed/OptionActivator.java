/*
 * Callback that asks the option fragment's presenter to activate the option at the container's
 * current item, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;

public final class OptionActivator implements Function0 {
    public final BaseOptionDetailsFragment fragment;

    public OptionActivator(BaseOptionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseOptionDetailsFragment baseOptionDetailsFragment = this.fragment;
        // The index is read when the callback is invoked, not when it is constructed.
        baseOptionDetailsFragment.presenter.activateOption(baseOptionDetailsFragment.optionContainer.getCurrentItem());
        return Unit.INSTANCE;
    }
}
