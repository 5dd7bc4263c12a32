package unnamed;

/**
 * Builder of the retained component, the one an activity keeps in a view model across
 * configuration changes. ViewModelFactory reads component and wraps it in a ComponentParent.
 */
public final class ComponentBuilder {
    public final AppComponent component;

    public ComponentBuilder(AppComponent component) {
        this.component = component;
    }
}
