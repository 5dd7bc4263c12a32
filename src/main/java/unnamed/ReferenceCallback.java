package unnamed;

/**
 * Reference chosen on the phone detail screen (kind 20); OfferPhoneActionHandler reads the screen from target.
 */
public final class ReferenceCallback implements OfferPhoneController.Callback {
    public final Object target;
    public final int kind;

    public ReferenceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
