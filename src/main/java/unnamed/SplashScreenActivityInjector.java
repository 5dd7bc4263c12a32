package unnamed;

import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;

/**
 * Injects the splash screen; implemented by the activity component.
 */
public interface SplashScreenActivityInjector {
    void inject(SplashScreenActivity target);
}
