package unnamed;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver_GeneratedInjector;
import lu.belviria.telecom.mypost.util.SmsBroadcastReceiver;
import lu.belviria.telecom.mypost.util.SmsBroadcastReceiver_GeneratedInjector;
import lu.belviria.telecom.mypost.widget.MyAppWidgetReceiver;

/**
 * What the application component offers to the rest of the app: the injectors of the
 * application and its receivers, and the builders of the retained and activity components.
 * AppComponent is the one implementation. Because it is a Hilt GeneratedComponent, Hilt's
 * EntryPoints.get casts it to any of these entry points.
 */
public abstract class AbstractComponent implements GeneratedComponent, ApplicationInjector,
        MyAppWidgetReceiverInjector, SmsBroadcastReceiver_GeneratedInjector,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentContextFixFlag.FlagEntryPoint, ActivityComponentHolder.ComponentBuilderProvider,
        PushNotificationReceiver_GeneratedInjector {

    /** Builder of an activity's component; each call returns a new one. */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /** Builder of the component an activity keeps across configuration changes. */
    public abstract ComponentBuilder componentBuilder();

    @Override
    public abstract void injectMyAppWidgetReceiver(MyAppWidgetReceiver receiver);

    @Override
    public abstract void injectMyPostApplication(MyPostApplication myPostApplication);

    @Override
    public abstract void injectSmsBroadcastReceiver(SmsBroadcastReceiver receiver);

    /** The bound values of @DisableFragmentGetContextFix: none. */
    public abstract Set<Boolean> getFlagSet();

    @Override
    public Set<Boolean> provideFlags() {
        return getFlagSet();
    }

    /**
     * Hilt's entry point for the same flag as getFlagSet(): nothing binds
     * @DisableFragmentGetContextFix, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
