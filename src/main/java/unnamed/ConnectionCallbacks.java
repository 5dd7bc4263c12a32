package unnamed;

/**
 * The LoginNavigator of ConnectionActivity, under the names the activity gives its navigation:
 * home, onboarding and the access-error popup.
 */
public interface ConnectionCallbacks extends LoginNavigator {
    void navigateToHome();

    void navigateToOnboarding();

    void showAccessErrorPopup();

    @Override
    default void openHome() {
        navigateToHome();
    }

    @Override
    default void openOnboarding() {
        navigateToOnboarding();
    }

    @Override
    default void onAccessDenied() {
        showAccessErrorPopup();
    }
}
