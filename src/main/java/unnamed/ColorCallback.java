package unnamed;

/**
 * Color chosen on the phone detail screen (kind 16); SelectionHandler reads the screen from target.
 */
public final class ColorCallback implements ColorPickerItem.Callback {
    public final Object target;
    public final int kind;

    public ColorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
