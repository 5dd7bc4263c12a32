// Stand-in for Huawei Mobile Services base (com.huawei.hms:base): the Maven registry does not
// serve it (it lives in the vendor's own repository). Written from the app's one caller,
// MyPostApplication; no Huawei services exist here, so the check always answers "missing".
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    /**
     * Result code meaning the services are not installed. It has the value of
     * ConnectionResult.SERVICE_MISSING, which is what MyPostApplication compares against.
     */
    private static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Answers whether Huawei Mobile Services can be used on this device. There are none on this
     * machine, so the answer is always SERVICE_MISSING.
     */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
