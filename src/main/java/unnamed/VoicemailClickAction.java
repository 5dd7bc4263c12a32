package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Account voicemail row: opens the voicemail screen, from which the voicemail is called.
 */
public final class VoicemailClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public VoicemailClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Navigator.showVoicemailView(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
