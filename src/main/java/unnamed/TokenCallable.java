/*
 * A Callable that builds a tu4 from the messaging instance, the dependency, the provider, the
 * context and the executor. It first gets a shared ru4 store backed by the
 * "com.google.android.gms.appid" preferences. That store is kept in the static weak reference
 * ru4.c, so it is reused while something else still holds it and rebuilt once it has been
 * collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenCallable implements Callable {
    public final bg1 provider;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final np2 dependency;
    public final Context context;

    public TokenCallable(final Context context, final FirebaseMessaging messaging, final bg1 provider, final np2 dependency, final ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        final Context context = this.context;
        final ScheduledExecutorService executor = this.executor;
        final FirebaseMessaging messaging = this.messaging;
        final np2 dependency = this.dependency;
        final bg1 provider = this.provider;
        ru4 store;
        // Reuse the shared store while it is still referenced, otherwise create and load a new one.
        synchronized (ru4.class) {
            final Reference reference = ru4.c;
            if (reference != null) {
                store = (ru4) reference.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 opens the preferences as private to the app.
                final SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new ru4(preferences, executor);
                // a is filled under the store's own monitor, before the store is published in
                // ru4.c.
                synchronized (store) {
                    store.a = u94.a(preferences, executor);
                }
                // A weak reference does not keep the store alive, so a later call may find it
                // cleared and build a new one.
                ru4.c = new WeakReference<>(store);
            }
        }
        return new tu4(messaging, dependency, store, provider, context, executor);
    }
}
