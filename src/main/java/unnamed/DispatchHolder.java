/*
 * Picks one random source when the class loads: SDK 34 or newer, or an unknown version, gets the
 * platform-backed source, and older versions get the thread-local one. ValueHolder.getValue draws
 * its next value from that shared source, so every holder reads the same one.
 */
package unnamed;

import java.io.Serializable;

public abstract class DispatchHolder {
    public static final ValueHolder Companion = new ValueHolder(0);
    public static final RandomSourceBase dispatcher;

    public static final class ValueHolder extends DispatchHolder implements Serializable {
        public ValueHolder(int i) {
        }

        public final int getValue() {
            return DispatchHolder.dispatcher.nextInt2();
        }
    }

    static {
        // Loads the platform support before the version check.
        PlatformSupport.instance.getClass();
        Integer version = SdkVersionHolder.current.version;
        dispatcher = version == null || version.intValue() >= 34 ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }
}
