/*
 * Turns a fling velocity into a predicted travel distance and duration along a log-and-exponential
 * curve. The constructor fixes physicalCoeff from the display density. getFlingInfo calls
 * getSplineDeceleration and derives both outputs from that one logarithm, with exponents set by
 * the constant j31.a. It then wraps them with the velocity in an immutable FlingInfo.
 */
package unnamed;

public final class FlingCalculator {

    public final float flingFriction;
    public final fm0 displayInfo;
    public final float physicalCoeff;

    public FlingCalculator(float flingFriction, fm0 displayInfo) {
        this.flingFriction = flingFriction;
        this.displayInfo = displayInfo;

        float density = displayInfo.getDensity();
        float decelerationRate = j31.a;

        // Computed once per instance as density times three fixed factors; flingFriction *
        // physicalCoeff is the scale that both the logarithm and the distance formula use.
        this.physicalCoeff = density * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingInfo getFlingInfo(float velocity) {
        // Worked case: if |velocity| * 0.35 equals flingFriction * physicalCoeff, splineDecel is
        // 0, so the duration is exactly 1000 ms and the distance is flingFriction * physicalCoeff.
        double splineDecel = getSplineDeceleration(velocity);
        double decelMinusOne = j31.a - 1.0;

        // Calculate fling duration in ms
        long durationMs = (long) (1000.0 * Math.exp(splineDecel / decelMinusOne));
        // Calculate distance in pixels
        double friction = flingFriction * physicalCoeff;
        float distancePx = (float) (friction * Math.exp((j31.a / decelMinusOne) * splineDecel));

        return new FlingInfo(velocity, distancePx, durationMs);
    }

    public final double getSplineDeceleration(float velocity) {
        float[] splinePositions = la.a_4;
        double friction = flingFriction * physicalCoeff;
        // Takes the absolute value, so opposite velocities give the same distance and duration,
        // and only FlingInfo.initialVelocity keeps the sign; a velocity of 0 yields Math.log(0),
        // which is negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / friction);
    }

    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof FlingInfo)) return false;
            FlingInfo other = (FlingInfo) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
            // the Float.hashCode values combined in hashCode.
            return Float.compare(initialVelocity, other.initialVelocity) == 0 &&
                    Float.compare(distance, other.distance) == 0 &&
                    duration == other.duration;
        }

        @Override
        public final int hashCode() {
            int result = Float.hashCode(initialVelocity);
            result = result * 31 + Float.hashCode(distance);
            result = result * 31 + Long.hashCode(duration);
            return result;
        }

        @Override
        public final String toString() {
            return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ')';
        }
    }
}
