/*
 * Runnable that asks the measurement service client to bundle an event with a name and hand the
 * resulting bytes to a callback. run checks the client's thread and initialization, then takes one
 * of two paths. If the platform services check fails, it replies at once with empty bytes.
 * Otherwise it submits a BundleRequestTask carrying the event, name and callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbe;

public final class AppBundleUploader implements Runnable {
    public final String name;
    public final zzbe event;
    public final BundleCallback callback;
    public final AppMeasurementDynamiteService service;

    public AppBundleUploader(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, zzbe event, String name) {
        this.callback = bundleCallback;
        this.event = event;
        this.name = name;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.a.getServiceClient();
        BundleCallback bundleCallback = this.callback;
        zzbe event = this.event;
        String name = this.name;
        client.checkThread();
        client.checkInitialized();
        MeasurementUtils utils = client.getUtils();
        // Any nonzero availability result counts as unavailable.
        if (ApiAvailability.INSTANCE.checkAvailability(utils.getContext(), 12451000) != 0) {
            client.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
            // The callback still gets a reply, an empty byte array, so a caller waiting on it
            // receives an answer either way.
            client.getUtils().sendBytes(bundleCallback, new byte[0]);
            return;
        }
        client.submit(new BundleRequestTask(client, event, name, bundleCallback));
    }
}
