package unnamed;

/**
 * Phone option chosen on the phone detail screen (kind 21); PhoneOptionClickListener reads the screen from target.
 */
public final class OptionCallback implements PhoneOptionsItem.SelectionListener {
    public final Object target;
    public final int kind;

    public OptionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
