/*
 * Kotlin Function0 callback that, when invoked, asks the fragment's presenter to activate the
 * option at the option container's current item index, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;

public final class ActivateOptionAction implements Function0 {

    public final BaseOptionDetailsFragment fragment;

    public ActivateOptionAction(BaseOptionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseOptionDetailsFragment fragment = this.fragment;
        fragment.presenter.activateOption(fragment.optionContainer.getCurrentItem());
        return Unit.INSTANCE;
    }
}
