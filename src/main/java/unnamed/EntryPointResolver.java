package unnamed;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;
import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * Finds an entry point, as Hilt's EntryPoints.get does, and also accepts the application itself:
 * MyPostApplication keeps the one AppComponent it builds in its appComponent field, so an
 * application stands for that component here.
 */
public final class EntryPointResolver {
    private EntryPointResolver() {
    }

    /**
     * Casts the component behind owner to the entry point. owner may be a component, a holder of
     * one (an activity, a fragment, a retained component manager) or the application.
     */
    public static <T> T resolve(Class<T> entryPoint, Object owner) {
        if (owner instanceof MyPostApplication) {
            return EntryPoints.get(appComponent((MyPostApplication) owner), entryPoint);
        }
        return EntryPoints.get(owner, entryPoint);
    }

    /**
     * The AppComponent that MyPostApplication built in onCreate. Fails if it is asked for before
     * then.
     */
    public static AppComponent appComponent(Context context) {
        MyPostApplication application = (MyPostApplication) Contexts.getApplication(context.getApplicationContext());
        AppComponent component = application.getAppComponent();
        if (component == null) {
            throw new IllegalStateException("MyPostApplication.appComponent is used before MyPostApplication.onCreate built it");
        }
        return component;
    }

    /**
     * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, with the flag read from the
     * AppComponent: true unless @DisableFragmentGetContextFix is bound to false. Nothing binds it,
     * so a Hilt fragment keeps handing out its context wrapper after its base context is gone.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> flags = resolve(FragmentGetContextFix.FragmentGetContextFixEntryPoint.class,
                Contexts.getApplication(context.getApplicationContext())).getDisableFragmentGetContextFix();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        return flags.isEmpty() || flags.iterator().next();
    }
}
