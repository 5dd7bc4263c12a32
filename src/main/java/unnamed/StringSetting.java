/*
 * Reads a stored preference value as a string; a stored value of any other type, such as an
 * Integer, parses to null.
 */
package unnamed;

public final class StringSetting extends Setting {
    public StringSetting(PreferenceStore store, String key, String defaultValue) {
        super(store, key, defaultValue);
    }

    @Override
    public final Object parseValue(Object storedValue) {
        if (storedValue instanceof String) {
            return (String) storedValue;
        } else {
            return null;
        }
    }
}
