package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Lines row of an admin: the list of the account's lines and their profiles.
 */
public final class AdminLinesClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public AdminLinesClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showProfileDisponibilityViewFragment(fragment.requireActivity(), false);
        return Unit.INSTANCE;
    }
}
