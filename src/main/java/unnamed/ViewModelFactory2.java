/*
 * Creates a view model by finding the initializer registered for the requested class and invoking
 * its factory with the extras. It fails with IllegalArgumentException when no entry produces one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory2 implements androidx.lifecycle.ViewModelProvider.Factory {
    public final InitializerEntry<?>[] initializers;

    public ViewModelFactory2(InitializerEntry<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModelBase create(Class modelClass, ModelExtras extras) {
        InitializerEntry<?>[] entries = this.initializers;
        ViewModelBase viewModelBase = null;
        // The loop does not stop at a match, so with two entries for the same class the later one
        // wins, and a later factory returning a non-ViewModelBase resets an earlier result to
        // null.
        for (InitializerEntry entry : entries) {
            if (Intrinsics.areEqual(entry.modelClass, modelClass)) {
                Object invoke = entry.factory.invoke(extras);
                if (invoke instanceof ViewModelBase) {
                    viewModelBase = (ViewModelBase) invoke;
                } else {
                    viewModelBase = null;
                }
            }
        }
        if (viewModelBase == null) {
            throw new IllegalArgumentException(ClassNames.withClassName(modelClass, new StringBuilder("No initializer set for given class ")));
        }
        return viewModelBase;
    }
}
