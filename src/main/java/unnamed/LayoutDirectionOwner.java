package unnamed;

/**
 * A scope that also reports a layout direction.
 */
public interface LayoutDirectionOwner extends BaseScope {
    public abstract LayoutDirectionType getLayoutDirection();
}
