// Stand-in for AppGallery Connect remote configuration (com.huawei.agconnect:agconnect-remoteconfig):
// the Maven registry does not serve it. A set of fetched values, as AGConnectConfig.fetch hands it
// to its success listener (TaskDispatcher passes it on to RemoteConfigValues.onFetchSuccess).
package com.huawei.agconnect.remoteconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConfigValues {

    private final Map<String, Object> values;

    ConfigValues(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    Map<String, Object> asMap() {
        return values;
    }
}
