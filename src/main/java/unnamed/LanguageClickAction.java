package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Language row: the language choice; a RESULT_OK coming back to accountResultLauncher refreshes
 * the list.
 */
public final class LanguageClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public LanguageClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showLanguageModificationView(fragment.requireActivity(), fragment.getAccountResultLauncher());
        return Unit.INSTANCE;
    }
}
