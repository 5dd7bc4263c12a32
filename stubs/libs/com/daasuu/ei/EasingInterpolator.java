// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator): the Maven registry does not
// serve it. Written from the app's caller, ViewUtil, which sets it on view animations. It maps
// the elapsed fraction t (0..1) of an animation to the eased progress of the chosen curve; every
// curve starts at 0 and ends at 1.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) ease(ease, input);
    }

    static double ease(Ease ease, double t) {
        switch (ease) {
            case QUAD_OUT:
                // Decelerating parabola: 1 - (1 - t)^2.
                return 1 - (1 - t) * (1 - t);
            case QUAD_IN_OUT:
                // Accelerates over the first half (2t^2) and mirrors it over the second.
                if (t < 0.5) {
                    return 2 * t * t;
                }
                return 1 - 2 * (1 - t) * (1 - t);
            case ELASTIC_IN_OUT:
                return elasticInOut(t);
            default:
                throw new IllegalArgumentException("Unknown ease " + ease);
        }
    }

    /**
     * A sine wave of period 0.45 under an exponential envelope: it swings around the start with
     * growing amplitude over the first half and settles on the end over the second half. The
     * phase shift of period / 4 makes both halves answer 0.5 at t = 0.5. At t = 0 and 1 the
     * envelope is down to 2^-10, so the curve is within 0.0005 of its ends, which are returned
     * exactly.
     */
    private static double elasticInOut(double t) {
        if (t <= 0) {
            return 0;
        }
        if (t >= 1) {
            return 1;
        }
        double period = 0.45;
        double shift = period / 4;
        double u = 2 * t - 1;
        if (u < 0) {
            return -0.5 * Math.pow(2, 10 * u) * Math.sin((u - shift) * 2 * Math.PI / period);
        }
        return 0.5 * Math.pow(2, -10 * u) * Math.sin((u - shift) * 2 * Math.PI / period) + 1;
    }
}
