package unnamed;

/**
 * Injects the parcel list fragment; implemented by the fragment component.
 */
public interface TrackingInjector {
    void inject(TrackingComponent target);
}
