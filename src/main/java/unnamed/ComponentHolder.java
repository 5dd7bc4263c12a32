package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a component: a Hilt activity or fragment, or a manager of components.
 * It is Hilt's GeneratedComponentManager, so Hilt's EntryPoints.get and DefaultViewModelFactories
 * reach the component through it.
 *
 * <p>The holders name their accessor in two ways, generatedComponent() (activities, fragments)
 * and getComponent() (managers); each defaults to the other, so an implementation overrides one.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    @Override
    default Object generatedComponent() {
        return getComponent();
    }

    default Object getComponent() {
        return generatedComponent();
    }
}
