/*
 * Immutable view of one catalogue device, holding a name, a code and its capacity options. The
 * Companion converts a whole DeviceListNetworkResponse at once. It walks the devices, then each
 * device's capacities, whose colours and promotions are built by CapacityModel and ColorModel, so
 * the result is the complete device tree. The static createFromResponse on the outer class
 * forwards to the Companion.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.reservation.CapacityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceNetworkResponse;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of DeviceNetworkResponse
 *
 * @param deviceName    Device name
 * @param deviceCode    Device code
 * @param capacities    List of CapacityModel
 */
public final class DeviceModel {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final String deviceName;
    private final String deviceCode;
    private final List<CapacityModel> capacities;

    public DeviceModel(String deviceName, String deviceCode, List<CapacityModel> capacities) {
        // Throws when capacities is null; the name and code may be null.
        Intrinsics.checkNotNullParameter(capacities, "capacities");
        this.deviceName = deviceName;
        this.deviceCode = deviceCode;
        this.capacities = capacities;
    }

    public final List<CapacityModel> getCapacities() {
        return this.capacities;
    }

    public final String getDeviceCode() {
        return this.deviceCode;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Companion class for creating model from DeviceListNetworkResponse
     */
    public static List<DeviceModel> createFromResponse(DeviceListNetworkResponse response) {
        // Forwards to the single Companion instance, so callers need not go through the Companion
        // field.
        return Companion.createFromResponse(response);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<DeviceModel> createFromResponse(DeviceListNetworkResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<DeviceModel> devices = new ArrayList<>();
            List<DeviceNetworkResponse> deviceResponse = response.getDevices();
            // A null device list is treated as no devices, and the empty list created above is
            // returned.
            if (deviceResponse != null) {
                for (DeviceNetworkResponse device : deviceResponse) {
                    String deviceName = device.getDeviceName();
                    String deviceCode = device.getDeviceCode();
                    List<CapacityNetworkResponse> capacityResponse = device.getCapacities();
                    List<CapacityModel> capacities;
                    if (capacityResponse != null) {
                        // Capacities are mapped inline, presized to the response count, and each
                        // one is converted by CapacityModel's single-item factory, in the same
                        // order as the response.
                        capacities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(capacityResponse, 10));
                        for (CapacityNetworkResponse capacity : capacityResponse) {
                            capacities.add(CapacityModel.Companion.createFromResponse(capacity));
                        }
                    } else {
                        // A device with no capacity list still becomes a model, with the shared
                        // read-only empty list as its capacities.
                        capacities = EmptyList.INSTANCE;
                    }
                    devices.add(new DeviceModel(deviceName, deviceCode, capacities));
                }
            }
            return devices;
        }
    }
}
