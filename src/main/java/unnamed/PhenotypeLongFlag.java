/*
 * A Setting holding a Long, which accepts stored Longs or decimal strings and turns anything else
 * into null with an error log.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeLongFlag extends Setting {

    public PhenotypeLongFlag(PreferenceStore preferenceStore, String name, Long defaultValue) {
        super(preferenceStore, name, defaultValue);
    }

    @Override
    public final Object convert(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof String) {
            try {
                // For example, "42" gives 42L, while "4.2" fails to parse and falls through to the
                // log line.
                return Long.parseLong((String) value);
            } catch (NumberFormatException unused) {
            }
        }
        // Also reached for null and for any other type.
        Log.e("PhenotypeFlag", "Invalid long value for " + qualify(store.prefix) + ": " + value);
        return null;
    }
}
