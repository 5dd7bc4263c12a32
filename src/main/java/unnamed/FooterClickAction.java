package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;

/**
 * Logout link at the bottom of the account list: posts the LogoutEvent, on which the session is
 * closed and the login screen shown.
 */
public final class FooterClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyAccountFragment fragment;

    public FooterClickAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        EventBus.getDefault().post(new LogoutEvent());
        return Unit.INSTANCE;
    }
}
