package unnamed;

/**
 * Injects the favourite-accounts controller; implemented by the fragment component.
 */
public interface AccountFavoriteControllerInjector {
    void injectAccountFavoriteController(AccountFavoriteController target);
}
