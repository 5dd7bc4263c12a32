/*
 * Turns touch events on a view into four-way swipe callbacks. The constructor builds a
 * GestureDetector and registers this object as the view's touch listener. onTouch then passes
 * every event to the detector, whose fling handler classifies the gesture and invokes the callback
 * with a direction.
 */
package lu.belviria.telecom.mypost.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwipeListener implements View.OnTouchListener {

    public static final int $stable = 8;

    private final Function1<SwipeDirection, Unit> onSwipeEvent;
    private final int threshold;
    private final int velocityThreshold;

    private GestureDetector gestureDetector;

    // Constructor
    public SwipeListener(View view, Function1<? super SwipeDirection, Unit> onSwipeEvent, int threshold, int velocityThreshold) {
        this.onSwipeEvent = (Function1<SwipeDirection, Unit>) onSwipeEvent;
        this.threshold = threshold;
        this.velocityThreshold = velocityThreshold;

        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The down event has to be claimed here, otherwise the detector never reports the
                // fling that follows.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent e2, float velocityX, float velocityY) {
                // A missing start event is treated as a start at coordinate 0. Screen y grows
                // downward, so a positive yDiff means DOWN.
                float yDiff = e2.getY() - (event1 != null ? event1.getY() : 0f);
                float xDiff = e2.getX() - (event1 != null ? event1.getX() : 0f);

                // The axis with the larger travel wins, and ties go to the vertical branch.
                // Example with both thresholds at 100: xDiff -150, yDiff 40 and velocityX -800
                // give LEFT.
                if (Math.abs(xDiff) > Math.abs(yDiff)) {
                    // Horizontal swipe
                    if (Math.abs(xDiff) > getThreshold() && Math.abs(velocityX) > getVelocityThreshold()) {
                        if (xDiff > 0) {
                            getOnSwipeEvent().invoke(SwipeDirection.RIGHT);
                        } else {
                            getOnSwipeEvent().invoke(SwipeDirection.LEFT);
                        }
                        return true;
                    }
                } else {
                    // Vertical swipe
                    if (Math.abs(yDiff) > getThreshold() && Math.abs(velocityY) > getVelocityThreshold()) {
                        if (yDiff > 0) {
                            getOnSwipeEvent().invoke(SwipeDirection.DOWN);
                        } else {
                            getOnSwipeEvent().invoke(SwipeDirection.UP);
                        }
                        return true;
                    }
                }
                // Reached when the dominant axis misses either strict threshold, so short or slow
                // movements produce no callback.
                return false;
            }
        };

        this.gestureDetector = new GestureDetector(view.getContext(), gestureListener);

        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(this);
    }

    // Default-argument constructor: bits 4 and 8 of the mask select the default of 100
    public SwipeListener(View view, Function1<? super SwipeDirection, Unit> onSwipeEvent, int threshold, int velocityThreshold, int defaultMask, DefaultConstructorMarker marker) {
        this(view, onSwipeEvent, (defaultMask & 4) != 0 ? 100 : threshold, (defaultMask & 8) != 0 ? 100 : velocityThreshold);
    }

    public final Function1<SwipeDirection, Unit> getOnSwipeEvent() {
        return onSwipeEvent;
    }

    public final int getThreshold() {
        return threshold;
    }

    public final int getVelocityThreshold() {
        return velocityThreshold;
    }

    // OnTouchListener implementation
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's result becomes the touch result. Because onDown returns true, gestures on
        // the view are consumed.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    // Enum for swipe direction
    public enum SwipeDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }
}
