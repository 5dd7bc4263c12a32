/*
 * Supplies frame times to suspended callers. withFrameNanos queues an awaiter that holds the
 * caller's frame block and continuation. resumeAll runs each queued block with the given frame
 * time and resumes its caller with the result or the thrown error. Both methods share the awaiter
 * lists and pendingError under one lock object. When the first awaiter joins an empty queue the
 * optional idle callback runs; if it throws, that error is stored and fails all queued and later
 * awaiters, and the context methods make the clock its own single context element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

public final class FrameClock implements FrameNanosClock {
    /**
     * Invoked only when an awaiter joins an empty queue; may be null.
     */
    public final Function0<Unit> idleCallback;
    public final Object lock;
    /**
     * Once set it is never cleared here, so every later withFrameNanos fails at once with it.
     */
    public Throwable pendingError;
    public List<Awaiter<?>> awaiters = new ArrayList<>();
    /**
     * Swapped with awaiters in resumeAll, so a block that calls withFrameNanos again adds to the
     * fresh list and is served on the next frame, not in the current loop.
     */
    public List<Awaiter<?>> spareAwaiters = new ArrayList<>();

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementCompanion.getPolymorphicElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementCompanion.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Companion.plusContexts(this, context);
    }

    public FrameClock(Function0<Unit> idleCallback) {
        this.idleCallback = idleCallback;
        this.lock = new Object();
    }

    @Override
    public final <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        CancellableContinuation cancellable = new CancellableContinuation<>(1, CoroutineIntrinsics.intercepted(continuation));
        cancellable.initCancellability();
        // Holds the awaiter so the cancel handler defined below can remove that exact instance.
        ValueRef awaiterRef = new ValueRef<>();
        Object lock = this.lock;
        register: {
            int i;
            int firstAwaiter;
            synchronized (lock) {
                Throwable error = pendingError;
                // A stored idle-callback failure fails this caller immediately and nothing is
                // queued.
                if (error != null) {
                    cancellable.resumeWith(Preconditions.createFailure(error));
                    break register;
                }
                awaiterRef.value = new Awaiter<>(onFrame, cancellable);
                boolean empty = this.awaiters.isEmpty();
                i = 0;
                int hadAwaiters = !empty ? 1 : 0;
                List list = this.awaiters;
                Object awaiter = awaiterRef.value;
                if (awaiter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                    throw null;
                }
                list.add((Awaiter) awaiter);
                // 1 only when the list was empty before this add: an empty list gives hadAwaiters
                // 0, so firstAwaiter is 1.
                firstAwaiter = hadAwaiters ^ 1;
            }
            // Takes the awaiter off the list again when the caller is cancelled.
            final class RemoveAwaiterOnCancel extends Lambda implements Function1 {
                public RemoveAwaiterOnCancel() {
                    super(1);
                }

                @Override
                public final Object invoke(Object argument) {
                    Throwable cause = (Throwable) argument;
                    FrameClock clock = FrameClock.this;
                    Object clockLock = clock.lock;
                    ValueRef<Awaiter<R>> ref = awaiterRef;
                    synchronized (clockLock) {
                        List list = clock.awaiters;
                        Object awaiter = ref.value;
                        if (awaiter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                            throw null;
                        }
                        list.remove((Awaiter) awaiter);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Cancellation takes the awaiter off the queue under the lock, so resumeAll will not
            // run its block.
            cancellable.invokeOnCancellation(new RemoveAwaiterOnCancel());
            // The idle callback runs after the lock is released.
            if (firstAwaiter != 0) {
                Function0<Unit> idleCallback = this.idleCallback;
                if (idleCallback != null) {
                    try {
                        idleCallback.invoke();
                    } catch (Throwable e) {
                        // Only the first failure is kept; it resumes every queued awaiter, this
                        // caller's included, with the error and empties the queue.
                        synchronized (this.lock) {
                            if (pendingError == null) {
                                pendingError = e;
                                List list = this.awaiters;
                                int size = list.size();
                                for (; i < size; i++) {
                                    ((Awaiter) list.get(i)).continuation.resumeWith(Preconditions.createFailure(e));
                                }
                                this.awaiters.clear();
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // Returns the value if the continuation was already resumed; otherwise the call suspends.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Runs every awaiter queued before this call with frameTimeNanos and resumes each caller with
     * the block's return value.
     */
    public final void resumeAll(long frameTimeNanos) {
        synchronized (this.lock) {
            List<Awaiter<?>> list = this.awaiters;
            this.awaiters = this.spareAwaiters;
            this.spareAwaiters = list;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Awaiter<?> awaiter = list.get(i);
                Object result = null;
                Continuation continuation = awaiter.continuation;
                // A throwing block fails only its own caller; the loop goes on with the rest.
                try {
                    result = awaiter.block.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable error) {
                    result = Preconditions.createFailure(error);
                }
                continuation.resumeWith(result);
            }
            // Clearing the drained list readies it to serve as the spare on the next swap.
            list.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Pairs a frame block with the continuation that receives its return value.
     */
    public static final class Awaiter<R> {
        public final Function1<Long, R> block;
        public final Continuation<R> continuation;

        public Awaiter(Function1 block, CancellableContinuation continuation) {
            this.block = block;
            this.continuation = continuation;
        }
    }
}
