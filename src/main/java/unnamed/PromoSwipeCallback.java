package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lu.belviria.telecom.mypost.util.SwipeListener;

/**
 * Swipe on the renewal promotion sheet: a downward swipe closes it, as its close button does.
 */
public final class PromoSwipeCallback implements Function1<SwipeListener.SwipeDirection, Unit> {
    public final PromoRecommitmentFragment fragment;

    public PromoSwipeCallback(PromoRecommitmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SwipeListener.SwipeDirection direction) {
        if (direction == SwipeListener.SwipeDirection.DOWN && this.fragment.listener != null) {
            this.fragment.listener.reset();
        }
        return Unit.INSTANCE;
    }
}
