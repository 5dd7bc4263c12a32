package unnamed;

/**
 * Passes a tapped parcel row to the parcel list (target), which opens its tracking number.
 */
public final class TrackingListenerAdapter implements TrackingScreen.TrackingListener {
    public final Object target;

    public TrackingListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onTrackParcel(String trackingNumber) {
        ((TrackingComponent) this.target).showTrackingNumber(trackingNumber);
    }
}
