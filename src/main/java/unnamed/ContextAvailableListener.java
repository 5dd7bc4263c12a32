/*
 * Runs dependency injection for a splash activity the first time its context becomes available,
 * using the activity's injected flag as a one-shot guard.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;

public final class ContextAvailableListener implements OnContextAvailableListener
{
    public final SplashActivityBase activity;
    
    public ContextAvailableListener(final SplashActivityBase activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(final Context context) {
        final SplashActivityBase activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns early at the check
        // above.
        activity.injected = true;
        ((SplashScreenActivityInjector)activity.generatedComponent()).inject((SplashScreenActivity)activity);
    }
}
