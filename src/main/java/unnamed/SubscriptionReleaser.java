/*
 * Single-argument function applied to a SubscriptionEntry. It releases the entry only when the
 * captured FrameLimiter's tryAcquire accepts the entry's tag for the captured subscription handle,
 * and it returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SubscriptionReleaser extends Lambda implements Function1 {
    public final FrameLimiter $owner;
    public final SubscriptionHandle $subscription;

    public SubscriptionReleaser(FrameLimiter frameLimiter, SubscriptionHandle subscriptionHandle) {
        super(1);
        this.$owner = frameLimiter;
        this.$subscription = subscriptionHandle;
    }

    @Override
    public final Object invoke(Object o) {
        SubscriptionEntry it = (SubscriptionEntry) o;
        if (this.$owner.tryAcquire(it.tag, this.$subscription)) {
            it.release();
        }
        return Unit.INSTANCE;
    }
}
