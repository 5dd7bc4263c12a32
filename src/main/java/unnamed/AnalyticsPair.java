package unnamed;

/**
 * The Firebase and the HMS analytics instance; the one of the platform not in use is null.
 */
public final class AnalyticsPair {
    public final Object firebase;
    public final Object hms;

    public AnalyticsPair(Object firebase, Object hms) {
        this.firebase = firebase;
        this.hms = hms;
    }
}
