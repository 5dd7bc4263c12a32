/*
 * Interface that answers, for a frame number and time unit, whether a start or end is accepted.
 */
package unnamed;

public interface FrameLimiter {
    boolean acceptStart(long frameNumber, TimeScale durationUnit);

    boolean acceptEnd(long frameNumber, TimeScale durationUnit);

    void reset();
}
