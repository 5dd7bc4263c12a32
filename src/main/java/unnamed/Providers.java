package unnamed;

/**
 * Unscoped providers of AppComponent: every get() builds a new instance, unlike the bindings that
 * AppComponent wraps in a double check.
 */
public final class Providers {
    private Providers() {
    }

    public static <T> AppComponent.SwitchingProvider<T> create(AppComponent component, int id) {
        return new AppComponent.SwitchingProvider<>(component, id);
    }
}
