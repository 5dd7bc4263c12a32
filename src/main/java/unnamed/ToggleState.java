/*
 * A mutable pair of flags, enabled and checked, set at construction and changeable afterward.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public boolean checked;

    public ToggleState(boolean enabled, boolean checked) {
        this.enabled = enabled;
        this.checked = checked;
    }
}
