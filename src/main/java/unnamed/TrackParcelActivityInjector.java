package unnamed;

/**
 * Injects the parcel tracking activity the component was built for; implemented by the activity
 * component.
 */
public interface TrackParcelActivityInjector {
    void inject();
}
