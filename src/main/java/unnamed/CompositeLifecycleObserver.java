/*
 * Passes the start, stop and destroy events on to every LifecycleTarget in one shared set. The set
 * is backed by a WeakHashMap, so a target held nowhere else can drop out without an explicit
 * removal, and adding a target twice keeps it once.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompositeLifecycleObserver implements LifecycleAware {
    public final Set<LifecycleTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        // Each event walks the list that BitmapUtils.toNonNullList returns for the set, not the
        // set itself.
        Iterator it = BitmapUtils.toNonNullList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = BitmapUtils.toNonNullList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = BitmapUtils.toNonNullList(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onDestroy();
        }
    }
}
