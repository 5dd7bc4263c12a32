/*
 * Opens the GDPR consents screen from the account page when the consents row is clicked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Consents row: the GDPR consents screen.
 */
public final class GdprClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public GdprClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // row is clicked.
        Navigator.showGdprActivity(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
