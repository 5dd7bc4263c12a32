package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grows one bar of an invoice evolution chart: each animation step sets the bar height to the
 * animated value (an Integer, in pixels).
 */
public final class GaugeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View gauge;

    public GaugeAnimationListener(View gauge) {
        this.gauge = gauge;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = gauge.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        gauge.setLayoutParams(params);
    }
}
