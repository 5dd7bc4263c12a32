/*
 * Wraps an activity as a no-argument Kotlin function that returns the activity's view-model store,
 * fetched on each call rather than captured when constructed.
 */
package lu.belviria.telecom.mypost.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProducer extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public StoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
