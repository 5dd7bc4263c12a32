package unnamed;

/**
 * What LoginFragment asks of its host once the sign-in is decided. The fragment takes the host
 * activity as its navigator in onAttach when the activity implements this.
 */
public interface LoginNavigator {
    void openHome();

    void openOnboarding();

    void onAccessDenied();
}
