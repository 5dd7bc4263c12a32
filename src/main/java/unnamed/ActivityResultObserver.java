/*
 * Reacts to lifecycle events for one key of a ResultRegistry. On ON_START it installs the callback
 * and delivers any result that arrived while no callback was active. On ON_STOP it removes the
 * callback, and on ON_DESTROY it unregisters the key. The registry's callbacks, pendingResults and
 * pendingActivityResults maps are state it shares with the registry, which this observer both
 * reads and changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

public final class ActivityResultObserver implements androidx.lifecycle.i {

        public final ResultRegistry registry;

        public final String key;

        public final ActivityResultCallback callback;

        public final ResultContract contract;

        public ActivityResultObserver(ResultRegistry registry, String key,
                                      ActivityResultCallback callback,
                                      ResultContract contract) {
            this.registry = registry;
            this.key = key;
            this.callback = callback;
            this.contract = contract;
        }

        @Override
        public final void h(LifecycleSource source, androidx.lifecycle.f.a event) {
            ResultRegistry registry = this.registry;
            String key = this.key;
            ActivityResultCallback callback = this.callback;
            ResultContract contract = this.contract;
            Intrinsics.checkNotNullParameter(registry, "this$0");
            Intrinsics.checkNotNullParameter(key, "$key");
            Intrinsics.checkNotNullParameter(callback, "$callback");
            Intrinsics.checkNotNullParameter(contract, "$contract");
            if (androidx.lifecycle.f.a.ON_START == event) {
                // Each ON_START stores a fresh record, replacing any record left under the same
                // key.
                registry.callbacks.put(key, new ResultRegistry.CallbackRecord<>(callback, contract));
                // An already-parsed result is removed before it is delivered, so the callback
                // receives it only once.
                if (registry.pendingResults.containsKey(key)) {
                    Object obj = registry.pendingResults.get(key);
                    registry.pendingResults.remove(key);
                    callback.onActivityResult(obj);
                }
                // A raw result kept in the bundle still has to go through the contract's
                // parseResult before delivery. A null lookup means nothing is waiting for this
                // key.
                ActivityResult activityResult = BundleCompat.getParcelable(registry.pendingActivityResults, key, ActivityResult.class);
                if (activityResult != null) {
                    registry.pendingActivityResults.remove(key);
                    callback.onActivityResult(contract.parseResult(activityResult.a, activityResult.b));
                }
            } else if (androidx.lifecycle.f.a.ON_STOP == event) {
                // A stop drops only the callback record; the key is unregistered only on
                // ON_DESTROY.
                registry.callbacks.remove(key);
            } else if (androidx.lifecycle.f.a.ON_DESTROY == event) {
                registry.unregister(key);
            }
        }
    }
