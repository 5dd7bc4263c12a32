/*
 * Same injection pattern one level down for IdConfirmActivity. It uses its own flag, injected2,
 * and its inject replaces the parent's without calling it.
 */
package lu.belviria.telecom.mypost.ui.activity.util;

import unnamed.IdConfirmActivity_GeneratedInjector;
import unnamed.IdConfirmContextListener;

public abstract class Hilt_IdConfirmActivity extends BottomSheetActivity {

    public boolean injected2 = false;

    public Hilt_IdConfirmActivity() {
        addOnContextAvailableListener(
                new IdConfirmContextListener(this));
    }

    @Override
    public void inject() {
        // Later calls return early, so this injector runs at most once per instance.
        if (injected2) return;

        injected2 = true;
        final IdConfirmActivity_GeneratedInjector injector =
                ((IdConfirmActivity_GeneratedInjector) generatedComponent());
        IdConfirmActivity activity = (IdConfirmActivity) this;
        injector.injectIdConfirmActivity();
    }
}
