/*
 * A no-argument lambda that records a consultation event in the background and then opens the next
 * screen. It opens the home activity when the session service reports that auto-login is possible,
 * and the connection activity otherwise.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class StartSessionAction extends Lambda implements Function0 {
    public final SessionLauncher $launcher;
    public final Context $context;

    public StartSessionAction(SessionLauncher launcher, Context context) {
        super(0);
        this.$launcher = launcher;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        MyPostApplication controller = this.$launcher.getController();
        // Launched on an IO-dispatched scope without waiting for it, so the activity starts before
        // the event is saved. "002" is passed as the event code.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveConsultationEventCoroutine(controller, "002", null));
        Intent intent = new Intent(this.$context, SessionService.getInstance().canAutoLogin() ? HomeActivity.class : ConnectionActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows the start from a context that
        // is not an activity.
        intent.setFlags(268435456);
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
