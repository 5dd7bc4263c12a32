package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Data export row: the data protection page, which explains how to get a copy of one's data.
 */
public final class GdprExportClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public GdprExportClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.openDataProtectionView(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
