package unnamed;

/**
 * A screen of HomeActivity that sets up the host's toolbar for itself. HomeActivity calls onBack()
 * on the screen that shows again after a back press. The screens name the set-up in several ways
 * (updateToolbar, configureToolbar ...); onBack() runs whichever one a screen overrides.
 */
public interface ErrorDisplayable {
    default void onBack() {
        updateToolbar();
        refreshToolbar();
        setupToolbar();
        configureToolbar();
        configureActivityUi();
        configureHomeActivity();
        setupAccountToolbar();
    }

    default void updateToolbar() {
    }

    default void refreshToolbar() {
    }

    default void setupToolbar() {
    }

    default void configureToolbar() {
    }

    default void configureActivityUi() {
    }

    default void configureHomeActivity() {
    }

    default void setupAccountToolbar() {
    }
}
