/*
 * Wraps an activity as a no-argument Kotlin function that returns its default view-model provider
 * factory. The factory is read when the function is invoked, not at construction.
 */
package lu.belviria.telecom.mypost.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProducer extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public FactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
