// Stand-in for AppGallery Connect remote configuration (com.huawei.agconnect:agconnect-remoteconfig):
// the Maven registry does not serve it. Written from the app's callers: RemoteConfigStore reads
// values with getValueAsString, and TaskDispatcher receives the ConfigValues of a fetch. There is
// no configuration server here, so a fetch succeeds with no values and every read answers the
// default set with applyDefault. Tasks are the Play services tasks, which the app's listeners
// already implement.
package com.huawei.agconnect.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {

    private static AGConnectConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> applied = new HashMap<>();

    private AGConnectConfig() {
    }

    public static synchronized AGConnectConfig getInstance() {
        if (instance == null) {
            instance = new AGConnectConfig();
        }
        return instance;
    }

    /** Sets the values answered for keys that no applied fetch result holds. */
    public synchronized void applyDefault(Map<String, Object> defaultValues) {
        defaults.clear();
        if (defaultValues != null) {
            defaults.putAll(defaultValues);
        }
    }

    /** Fetches the server's values: there is no server, so the result holds none. */
    public Task<ConfigValues> fetch() {
        return Tasks.forResult(new ConfigValues(Collections.<String, Object>emptyMap()));
    }

    /** Makes the values of a fetch result the current ones; they win over the defaults. */
    public synchronized void apply(ConfigValues values) {
        applied.clear();
        applied.putAll(values.asMap());
    }

    /**
     * Returns the value of key as a string: the applied value, else the default, else "".
     */
    public synchronized String getValueAsString(String key) {
        Object value = applied.containsKey(key) ? applied.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
