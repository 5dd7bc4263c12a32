/*
 * Injection base for BottomSheetActivity. The constructor registers a context-available listener,
 * and inject runs the generated injector at most once per instance, guarded by the injected flag.
 */
package lu.belviria.telecom.mypost.ui.activity.util;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

import unnamed.BottomSheetActivity_GeneratedInjector;
import unnamed.BottomSheetContextListener;

public abstract class Hilt_BottomSheetActivity extends LanguageActivity {

    public boolean injected = false;

    public Hilt_BottomSheetActivity() {
        addOnContextAvailableListener(
                new BottomSheetContextListener(this));
    }

    @Override
    public void inject() {
        // Repeat calls return here, so injection happens at most once per instance.
        if (injected) return;

        injected = true;
        final BottomSheetActivity_GeneratedInjector injector =
                ((BottomSheetActivity_GeneratedInjector) generatedComponent());
        BottomSheetActivity activity = (BottomSheetActivity) this;
        injector.injectBottomSheetActivity();
    }
}
