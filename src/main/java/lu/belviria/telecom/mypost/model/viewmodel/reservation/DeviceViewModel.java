/*
 * Maps a device list network response into immutable device view models, each holding a name, a
 * code and the capacity view models built from that device's own capacities. Callers go through
 * the shared Companion instance. Its createFromResponse walks response.getDevices() in order and
 * hands each device's capacity list to CapacityViewModel.Companion, so devices and their
 * capacities are mapped together in one pass and keep the response's ordering.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.CapacityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceViewModel
{
    /**
     * Single shared factory holder. The marker-taking constructor lets this field be created while
     * the no-argument constructor stays private.
     */
    public static final Companion Companion = new Companion(null);
    private final List<CapacityViewModel> capacities;
    private final String deviceCode;
    private final String deviceName;

    public DeviceViewModel(String deviceName, String deviceCode, List<CapacityViewModel> capacities)
    {
        // Only capacities is checked: name and code may be null, but a null capacity list makes
        // the Kotlin runtime throw NullPointerException here.
        Intrinsics.checkNotNullParameter(capacities, "capacities");
        this.deviceName = deviceName;
        this.deviceCode = deviceCode;
        this.capacities = capacities;
    }

    public final List<CapacityViewModel> getCapacities()
    {
        return this.capacities;
    }

    public final String getDeviceCode()
    {
        return this.deviceCode;
    }

    public final String getDeviceName()
    {
        return this.deviceName;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public final List<DeviceViewModel> createFromResponse(DeviceListNetworkResponse response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            List destination = new ArrayList();
            Iterable<DeviceNetworkResponse> devices = response.getDevices();
            // A null device list throws here rather than being treated as empty; an empty list
            // simply yields an empty result.
            Intrinsics.checkNotNullExpressionValue(devices, "response.devices");
            for (DeviceNetworkResponse it : devices) {
                String deviceName = it.getDeviceName();
                String deviceCode = it.getDeviceCode();
                CapacityViewModel.Companion companion = CapacityViewModel.Companion;
                List<CapacityNetworkResponse> capacities = it.getCapacities();
                // A device whose capacity list is null aborts the whole mapping with an exception
                // instead of skipping that device.
                Intrinsics.checkNotNullExpressionValue(capacities, "it.capacities");
                destination.add(new DeviceViewModel(deviceName, deviceCode, companion.createFromResponse(capacities)));
            }
            return destination;
        }
    }
}
