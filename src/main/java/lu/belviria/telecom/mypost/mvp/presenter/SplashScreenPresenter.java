/*
 * Presenter for the splash screen whose one action is handing a received Firebase push message to
 * the push data service. The constructor passes the error message service to the Presenter base
 * before its own null checks run, so both services must be non-null.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import com.google.firebase.messaging.RemoteMessage;

import lu.belviria.telecom.mypost.mvp.view.SplashScreenView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenPresenter extends Presenter<SplashScreenView> {
    private final PushDataService pushDataService;

    public SplashScreenPresenter(PushDataService pushDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        Intrinsics.checkNotNullParameter(pushDataService, "pushDataService");
        Intrinsics.checkNotNullParameter(errorMessageDataService, "errorMessageDataService");
        this.pushDataService = pushDataService;
    }

    /**
     * Rejects a null message, then leaves all handling to the push data service. The presenter
     * stores nothing from the message and does not touch the view.
     */
    public final void consumeMessage(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        pushDataService.consumeMessage(message);
    }
}
