package lu.belviria.telecom.mypost.ui.activity;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * Supplies the activity's default creation extras when invoked.
 */
public final class ExtrasProducer extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Read at call time, not at construction.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
