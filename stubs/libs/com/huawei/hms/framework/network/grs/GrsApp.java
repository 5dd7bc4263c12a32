// Stand-in for Huawei's global route service (com.huawei.hms:network-grs): the Maven registry
// does not serve it. Written from the app's one caller, com.huawei.hms.framework.network.grs.h.g.a,
// which opens the asset getBrand("/") + "grs_sp.bks". This build has no brand folder, so the
// trust store is read from the root of the assets.
package com.huawei.hms.framework.network.grs;

public class GrsApp {

    private static final GrsApp INSTANCE = new GrsApp();

    /** Name of the asset folder of the brand; empty when the assets have no brand folders. */
    private final String brand;

    private GrsApp() {
        this.brand = "";
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the brand folder followed by separator, or "" when there is no brand folder, so
     * that the result can be put straight in front of a file name.
     */
    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + separator;
    }
}
