/*
 * Asks the login service to make an authenticated call and, once that call's callback runs, tells
 * the attached view its token was refreshed. The notification is posted to the application's main
 * looper, so the view is touched on the main thread whatever thread the service calls back on.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.mvp.view.DeleteAccountView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;

public final class DeleteAccountPresenter extends Presenter<DeleteAccountView> {
    private final LoginDataService loginDataService;

    public DeleteAccountPresenter(@NotNull LoginDataService loginDataService,
                                  @NotNull ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);

        this.loginDataService = loginDataService;
    }

    public final void refreshToken() {
        this.loginDataService.makeAuthenticatedSecureCall(() -> postRefreshToken(this));
    }

    private static void postRefreshToken(DeleteAccountPresenter presenter) {
        // The view is notified on the main thread
        new Handler(MyPostApplication.getInstance().getMainLooper())
                .post(() -> {
                    // The view is read when the runnable runs, not when the refresh was started,
                    // since it may have been detached in between.
                    DeleteAccountView view = presenter.view;

                    if (view != null)
                        view.tokenRefreshed();
                });
    }
}
