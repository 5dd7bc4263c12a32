/*
 * Login screen contract: on top of LoadingView, it moves to home or an SMS challenge, shows access
 * denied, or starts a login with credentials.
 */
package lu.belviria.telecom.mypost.mvp.view;

public interface LoginView extends LoadingView {
    void showHomeView();
    void showSmsChallengeView();
    void showAccessDeniedMessage();
    void startLoginFlow(String username, String password);
}
