package unnamed;

/**
 * Gives access to the analytics instances held by a pair.
 */
public final class AnalyticsWrapper implements AnalyticsHandle {
    private final AnalyticsPair instances;

    public AnalyticsWrapper(AnalyticsPair instances) {
        this.instances = instances;
    }

    @Override
    public Object getFirebaseInstance() {
        return instances.firebase;
    }

    @Override
    public Object getHmsInstance() {
        return instances.hms;
    }
}
