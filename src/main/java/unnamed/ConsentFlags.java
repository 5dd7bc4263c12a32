/*
 * Exposes one boolean configuration flag as the NpaFlags check; the flag object is built once,
 * when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags implements NpaFlags {
    public static final ConfigFlag NPA_DISABLED;

    static {
        Uri uri = ConfigUris.contentUriFor("com.google.android.gms.measurement");
        // Built once in the static block, so every call to isNpaDisabled reads the same flag
        // object.
        NPA_DISABLED = new ConfigFlagFactory(null, uri, "", "", true, false, true, false, null)
                .createFlag("measurement.disable_npa_for_dasher_and_unicorn", false);
    }

    /**
     * Nothing to prepare, because the flag already exists before any instance.
     */
    @Override
    public final void init() {
    }

    @Override
    public final boolean isNpaDisabled() {
        return ((Boolean) NPA_DISABLED.get()).booleanValue();
    }
}
