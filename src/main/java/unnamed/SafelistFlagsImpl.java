/*
 * Defines measurement safelist flags backed by a preference store over a content URI, each
 * defaulting to true, and exposes two of them as booleans.
 */
package unnamed;

import android.net.Uri;

public final class SafelistFlagsImpl implements SafelistFlags {
    public static final ConfigFlag STORE_NULL_SAFELIST_FLAG;
    public static final ConfigFlag STORE_SAFELIST_FLAG;

    static {
        Uri uri = ConfigUris.contentUri("com.google.android.gms.measurement");
        PreferenceStore store = new PreferenceStore(null, uri, "", "", true, false, true, false, null);
        store.createFlag("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST_FLAG = store.createFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST_FLAG = store.createFlag("measurement.service.store_safelist", true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isStoreNullSafelistEnabled() {
        // Reads the flag's current value and unboxes it; get() yields an Object, hence the cast to
        // Boolean.
        return ((Boolean) STORE_NULL_SAFELIST_FLAG.get()).booleanValue();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return ((Boolean) STORE_SAFELIST_FLAG.get()).booleanValue();
    }
}
