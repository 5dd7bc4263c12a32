package unnamed;

/**
 * Commitment chosen on the phone detail screen (kind 19); OfferPhoneActionHandler reads the screen from target.
 */
public final class OfferCallback implements OfferPhoneController.Callback {
    public final Object target;
    public final int kind;

    public OfferCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
