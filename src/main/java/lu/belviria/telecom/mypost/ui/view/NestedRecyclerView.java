/*
 * Implements a vertical list that also acts as a nested-scrolling parent for its vertically
 * scrolling descendants. When a descendant starts a vertical nested scroll, it is stored as
 * target. While a target is set, each touch is first dispatched with ancestor interception
 * blocked. Once that target reports vertical scroll it could not consume, hasNestedScrolled is set
 * and interception is allowed again. Stopping the nested scroll clears both fields. Every newer
 * nested-scrolling overload forwards to an older one, so all scroll types take the same path.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    public NestedRecyclerView(Context context, AttributeSet attributeSet) {
        // A default style attribute of 0 means no theme attribute supplies defaults.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NestedRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (this.target == null) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Ancestors are blocked from intercepting only for the first dispatch and are released
        // straight after it, so the block lasts no longer than one event.
        requestDisallowInterceptTouchEvent(true);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        requestDisallowInterceptTouchEvent(false);
        // If the event was handled and the target has not yet reported unconsumed vertical scroll,
        // that single dispatch is the result.
        if (dispatchTouchEvent && !this.hasNestedScrolled) {
            return dispatchTouchEvent;
        }
        // Otherwise the same event is dispatched again, this time with ancestor interception
        // allowed.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onNestedScrollAccepted(View view, View view2, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "target");
        // bit 2: vertical scroll axis
        if ((i & 2) != 0) {
            setTarget(view2);
        }
        // The helper records accepted axes for every nested scroll, including ones that do not set
        // a target.
        getParentHelper().onNestedScrollAccepted(view, view2, i, i2);
    }

    @Override
    public final void onNestedScroll(View view, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(view, "target");
        // i4 is the vertical distance the target could not consume; a target that consumed all its
        // scroll (i4 == 0) leaves the flag unchanged.
        if (view == this.target && i4 != 0) {
            this.hasNestedScrolled = true;
            ViewParent parent = view.getParent();
            if (parent != null) {
                // The request goes to the target's own parent and lifts the block set during
                // dispatch, so outer views may take the gesture back.
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public final void onNestedScrollAccepted(View view, View view2, int i) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "target");
        // Same vertical-axis rule as the four-argument overload; this older form has no type, so
        // the helper is given 0, the touch type.
        if ((i & 2) != 0) {
            setTarget(view2);
        }
        getParentHelper().onNestedScrollAccepted(view, view2, i, 0);
    }

    @Override
    public final boolean onNestedFling(View view, float f, float f2, boolean z) {
        Intrinsics.checkNotNullParameter(view, "target");
        return super.onNestedFling(view, f, f2, z);
    }

    @Override
    public final boolean onNestedPreFling(View view, float f, float f2) {
        Intrinsics.checkNotNullParameter(view, "target");
        return super.onNestedPreFling(view, f, f2);
    }

    @Override
    public final void onNestedPreScroll(View view, int i, int i2, int[] iArr) {
        Intrinsics.checkNotNullParameter(view, "target");
        Intrinsics.checkNotNullParameter(iArr, "consumed");
        super.onNestedPreScroll(view, i, i2, iArr);
    }

    @Override
    public final void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5) {
        Intrinsics.checkNotNullParameter(view, "target");
        onNestedScroll(view, i, i2, i3, i4);
    }

    @Override
    public final boolean onStartNestedScroll(View view, View view2, int i) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "target");
        // Only a vertical scroll is accepted: axes 2 returns true and axes 1 (horizontal) returns
        // false, so horizontal nested scrolls never reach this parent.
        return (i & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "target");
        // Clearing target makes dispatchTouchEvent take the plain path again for later events.
        setTarget(null);
        getParentHelper().onStopNestedScroll(view, i);
    }

    @Override
    public final boolean onStartNestedScroll(View view, View view2, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "target");
        return onStartNestedScroll(view, view2, i);
    }

    @Override
    public final void onStopNestedScroll(View view) {
        Intrinsics.checkNotNullParameter(view, "child");
        setTarget(null);
        getParentHelper().onStopNestedScroll(view, 0);
    }

    /**
     * Both fields are reset together so each new target starts its gesture with hasNestedScrolled
     * false.
     */
    private final void setTarget(View view) {
        this.target = view;
        this.hasNestedScrolled = false;
    }

    @Override
    public final void onNestedPreScroll(View view, int i, int i2, int[] iArr, int i3) {
        Intrinsics.checkNotNullParameter(view, "target");
        // The type argument is dropped; handling is the same as for the four-argument form.
        onNestedPreScroll(view, i, i2, iArr);
    }

    @Override
    public final void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        Intrinsics.checkNotNullParameter(view, "target");
        // The type and consumed arguments are not used; the call takes the five-argument path.
        onNestedScroll(view, i, i2, i3, i4);
    }

    /**
     * The function Kotlin's lazy calls to build the helper; it runs on the first getValue, and
     * later calls return the stored helper.
     */
    private static final class ParentHelperFactory extends Lambda implements Function0 {
        public final NestedRecyclerView view;

        public ParentHelperFactory(NestedRecyclerView nestedRecyclerView) {
            super(0);
            this.view = nestedRecyclerView;
        }

        @Override
        public final Object invoke() {
            return new NestedScrollingParentHelper(view);
        }
    }

    private final NestedScrollingParentHelper getParentHelper() {
        return (NestedScrollingParentHelper) this.parentHelperLazy.getValue();
    }

    /**
     * True once the current target has reported unconsumed vertical scroll; cleared whenever the
     * target changes.
     */
    public boolean hasNestedScrolled;
    public final Lazy<NestedScrollingParentHelper> parentHelperLazy = LazyKt.lazy(new ParentHelperFactory(this));
    /**
     * Null whenever no vertical nested scroll is in progress.
     */
    public View target;
}
