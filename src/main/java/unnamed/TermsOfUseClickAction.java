/*
 * When invoked, opens the terms of use screen from the account fragment's activity and returns
 * Unit, as a Kotlin no-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Legal row: the terms of use.
 */
public final class TermsOfUseClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public TermsOfUseClickAction(MyAccountFragment fragment) {
        // Arity 0 matches the Function0 it implements.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showTermsOfUseView(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
