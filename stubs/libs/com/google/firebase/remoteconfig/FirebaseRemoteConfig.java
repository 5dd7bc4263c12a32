// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the Maven registry
// does not serve it. For the app's remote-config flags (RemoteConfigValues, reached through
// TaskDispatcher, CallbackAdapter and CallbackDispatcher4). There is no configuration server
// here: a fetch completes with nothing new activated, and every read answers the default set
// with setDefaultsAsync.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the default values; the task completes once they are in place. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            if (defaultsMap != null) {
                defaults.putAll(defaultsMap);
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches and activates the server's values. There is no server, so nothing is activated and
     * the task answers false.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** The value of key as a string: its default, or "" when it has none. */
    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The value of key as a boolean: a Boolean default as it is, a string default read with
     * Boolean.parseBoolean ("true" in any case), false when there is no default.
     */
    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }
}
