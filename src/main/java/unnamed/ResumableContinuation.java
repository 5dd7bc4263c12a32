/*
 * Lock-free state holder updated by compare-and-set through a static field updater. The state
 * moves from an undecided marker to a list of offered values, each offer appending one, until
 * cancel swaps in the resumed marker and later offers are refused. Each update rereads the state
 * and retries when another thread changed it first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumableContinuation<R> extends ContinuationBase implements ContextualPredicate, CancelHandler {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumableContinuation.class, Object.class, "state");
    private volatile Object state;

    /**
     * Instances count as cancelled in tryResumeInternal, the same as the cancelled marker.
     */
    public final class Cancelled {
    }

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    @Override
    public final boolean accepts(Object value, Object obj) {
        // The test calls tryResumeInternal, so the value is offered to the state as a side effect.
        return tryResumeInternal(value) == 0;
    }

    @Override
    public final void cancel(Throwable th) {
        // Returns when the state is the cancelled marker; otherwise replaces any state, stored
        // list included, with the resumed marker, rereading if another thread got in first. The
        // throwable is unused.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        while (true) {
            Object current = atomicReferenceFieldUpdater.get(this);
            if (current == ContinuationStates.CANCELLED) {
                return;
            }
            StateMarker resumed = ContinuationStates.RESUMED;
            while (true) {
                boolean updated;
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, resumed)) {
                    updated = true;
                } else {
                    if (atomicReferenceFieldUpdater.get(this) == current) {
                        continue;
                    }
                    updated = false;
                }
                if (updated) {
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void onCancel(ContinuationHandle<?> continuationHandle, int index) {
    }

    // 1: value stored, 2: already resumed, 3: cancelled
    public final int tryResumeInternal(Object obj) {
        // Example: undecided plus a gives [a], then b gives [a, b], each returning 1; after cancel
        // the state is resumed and offers return 2.
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
            Object current = atomicReferenceFieldUpdater.get(this);
            if (current instanceof CancellableContinuation) {
                // Spins, rereading, until the state stops being a CancellableContinuation.
                continue;
            }
            if (Intrinsics.areEqual(current, ContinuationStates.CANCELLED) ? true : current instanceof ResumableContinuation.Cancelled) {
                return 3;
            }
            if (Intrinsics.areEqual(current, ContinuationStates.RESUMED)) {
                return 2;
            }
            boolean undecided = Intrinsics.areEqual(current, ContinuationStates.UNDECIDED);
            boolean updated = false;
            if (undecided) {
                List single = ArraysKt.listOf(obj);
                do {
                    // Retries only while the field still holds the state read; otherwise the outer
                    // loop classifies the new state.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, current, single)) {
                        updated = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == current);
                if (updated) {
                    return 1;
                }
                continue;
            }
            if (!(current instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + current).toString());
            }
            // plus returns a new list, so a list already in the state is never changed in place.
            List appended = CollectionsKt.plus((Collection) current, obj);
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, appended)) {
                    updated = true;
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == current);
            if (updated) {
                return 1;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        cancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
