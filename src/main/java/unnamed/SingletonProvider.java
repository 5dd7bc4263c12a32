/*
 * A provider whose get always returns the same flag values. They are created once, from a new
 * ConsentFlags, when the static instance is constructed, and are held in a ValueHolder.
 */
package unnamed;

public final class SingletonProvider implements ak4 {
    public static SingletonProvider instance = new SingletonProvider();
    public final ValueHolder provider;

    public SingletonProvider() {
        ConsentFlags consentFlags = new ConsentFlags();
        this.provider = new ValueHolder<>(consentFlags);
    }

    @Override
    public final Object get() {
        return (FlagValues) this.provider.value;
    }
}
