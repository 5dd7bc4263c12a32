/*
 * Handles login through an OAuth authorization-code flow with a PKCE S256 challenge. openLoginUrl
 * builds the authorization URL in the app's language and hands it to the view. onCodeReceived
 * exchanges the returned code through LoginDataService, and on success refreshAccount runs, whose
 * integer result picks the next screen. These calls must happen in that order, since a code exists
 * only after the view's login flow returns it. Authentication errors hide the loader and go to the
 * base error handling, and a logout event clears the session.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.Arrays;

import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.mvp.view.LoginView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.LoginDataService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.PKCEUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public final class LoginPresenter extends EventBusPresenter<LoginView> {
    private final LoginDataService dataService;
    private final AccountDataService accountDataService;

    public LoginPresenter(LoginDataService dataService, AccountDataService accountDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
        this.accountDataService = accountDataService;
    }

    public final void openLoginUrl() {
        String lang;
        // Only an exact "en" or "fr" is kept; null and every other language map to "de". Each hash
        // check is backed by an equals test. For example, "it" matches no hash and ends in the
        // innermost else as "de".
        String lang2 = LanguageUtil.getLanguage();
        if (lang2 != null) {
            int hashCode = lang2.hashCode();
            if (hashCode != 3201) {
                if (hashCode != 3241) {
                    if (hashCode != 3276 || !lang2.equals("fr")) {
                        lang = "de";
                    } else {
                        lang = "fr";
                    }
                } else if (lang2.equals("en")) {
                    lang = "en";
                } else {
                    lang = "de";
                }
            } else {
                lang2.equals("de");
                lang = "de";
            }
        } else {
            lang = "de";
        }
        // Puts the client id, redirect URI, language and PKCE code challenge into the query. The
        // view receives the same redirect URI alongside the finished URL.
        String authUrlWithCodeChallenge = String.format("https://sso.example/mga/sps/oauth/oauth20/authorize?client_id=%s&redirect_uri=%s&response_type=code&lang=%s&code_challenge=%s&code_challenge_method=S256", Arrays.copyOf(new Object[]{"YOUR_CLIENT_ID", "exampleapp://auth/oauth-callback/", lang, PKCEUtil.INSTANCE.getCodeChallenge()}, 4));
        LoginView view = getView();
        if (view != null) {
            view.startLoginFlow(authUrlWithCodeChallenge, "exampleapp://auth/oauth-callback/");
        }
    }

    public final void onCodeReceived(String code) {
        LoginView view = getView();
        if (view != null) {
            view.showLoadingIndicator();
        }
        // The token result itself is not used. Success goes straight to refreshAccount, which
        // shows the loader again.
        this.dataService.authenticateUser(code, result -> refreshAccount(), error -> onAuthenticationError(error));
    }

    private void onAuthenticationError(String error) {
        LoginView view = getView();
        if (view != null) {
            view.hideLoadingIndicator();
        }
        LoginView errorView = getView();
        // The error view may be null here, and the base handler receives it as is.
        errorMessageForType(error, errorView != null ? errorView.getErrorView() : null);
    }

    public final void refreshAccount() {
        LoginView view = getView();
        if (view != null) {
            view.showLoadingIndicator();
        }
        this.accountDataService.refreshAccountData(result -> onAccountRefreshed(result));
    }

    private void onAccountRefreshed(Integer result) {
        // A null result returns before the loader is hidden, so nothing on screen changes.
        if (result == null) {
            return;
        }
        LoginView view = getView();
        if (view != null) {
            view.hideLoadingIndicator();
        }
        LoginView currentView = getView();
        if (currentView == null) {
            return;
        }
        // 0 opens home, 2 shows access denied and 3 opens the SMS challenge. Any other value, such
        // as 1 or 4, reports a general error.
        switch (result) {
            case 0:
                currentView.showHomeView();
                break;
            case 2:
                currentView.showAccessDeniedMessage();
                break;
            case 3:
                currentView.showSmsChallengeView();
                break;
            default:
                currentView.onGeneralErrorOccurred();
                break;
        }
    }

    /** The success callback of onCodeReceived, for callers that hold the presenter. */
    public static void onCodeReceivedSuccess(LoginPresenter presenter, Void result) {
        presenter.refreshAccount();
    }

    /** The callback of refreshAccount, for callers that hold the presenter. */
    public static void onRefreshAccountResult(LoginPresenter presenter, Integer result) {
        presenter.onAccountRefreshed(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(LogoutEvent event) {
        // Only the session is cleared here; unlike on the home screen, no navigation happens.
        SessionService.getInstance().logout();
    }
}
