/*
 * Reads string config values from Huawei's AGConnect config or from a Firebase config state,
 * chosen by ViewFinder.useHuaweiServices. On the second path the active values win, then the
 * defaults. A key missing from both gives an empty string and a logged warning.
 */
package unnamed;

import android.util.Log;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;

import java.util.HashSet;

import org.json.JSONException;

public final class RemoteConfigStore extends ConfigStoreBase {

  public RemoteConfigStore(ConfigHost configHost) {
    super(configHost);
  }

  public final String getString(String key) {
    if (ViewFinder.useHuaweiServices) {
      return ((AGConnectConfig) getHuaweiConfig())
          .getValueAsString(key);

    } else {
      ConfigState softCompatState = ((ConfigContainer) getFirebaseConfig()).configState;
      String data = null;
      ConfigValues activeValues = softCompatState.activeCache.get();

      if (activeValues != null) {
        try {
          // JSONException, which getString throws for an absent key, is treated as not found.
          data = activeValues.json.getString(key);
        } catch (JSONException e) {
          data = null;
        }
      }

      if (data != null) {
        // Listeners are told only when the value came from the active values. Each gets a
        // ListenerTask on the config executor while the listener set is locked.
        ConfigValues refreshedValues = softCompatState.activeCache.get();
        if (refreshedValues != null) {
          synchronized (softCompatState.listeners) {
            for (ConfigListener configListener : (HashSet<ConfigListener>) softCompatState.listeners) {
              softCompatState.executor.execute(
                  new ListenerTask(configListener, key, refreshedValues, 1));
            }
          }
        }
      } else {
        ConfigValues fallbackValues = softCompatState.defaultsCache.get();
        if (fallbackValues != null) {
          try {
            data = fallbackValues.json.getString(key);
          } catch (JSONException ignored) {
          }
        }

        if (data == null) {
          Log.w("FirebaseRemoteConfig",
              String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
          data = "";
        }
      }

      return data;
    }
  }

}
