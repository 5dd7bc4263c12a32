package unnamed;

/**
 * Maps a double value to another double value.
 */
public interface DoubleTransform {
    /**
     * Takes and returns a primitive double, so no boxing happens per call.
     */
    double transform(double value);
}
