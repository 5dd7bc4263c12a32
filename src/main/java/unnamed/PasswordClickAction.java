package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Password row: the identity account's management page, where the password is changed.
 */
public final class PasswordClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public PasswordClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.openManageAccountWebView(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
