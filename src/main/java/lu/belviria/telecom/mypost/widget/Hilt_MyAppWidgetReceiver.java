/*
 * Injects the widget receiver's dependencies the first time it gets a broadcast, then lets
 * GlanceAppWidgetReceiver handle the intent as usual. The concrete receiver must be a
 * MyAppWidgetReceiver, because the injector is called with this cast to that type.
 */
package lu.belviria.telecom.mypost.widget;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import unnamed.DistanceUtil;
import unnamed.MyAppWidgetReceiverInjector;

public abstract class Hilt_MyAppWidgetReceiver extends GlanceAppWidgetReceiver {
    public volatile boolean injected = false;

    public final Object injectLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag skips the lock once injection is done, and the
        // second check inside the lock stops two threads from both injecting.
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    ((MyAppWidgetReceiverInjector) DistanceUtil.generatedComponent(context))
                            .injectMyAppWidgetReceiver((MyAppWidgetReceiver) this);
                    this.injected = true;
                }
            }
        }
        // Runs after injection, so the receiver's fields are filled before the broadcast is
        // handled.
        super.onReceive(context, intent);
    }
}
