/*
 * Wraps the JSON list under the key devices rather than items; the list is null, not empty, when
 * the key is missing.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DeviceListNetworkResponse {
    private List<DeviceNetworkResponse> devices;

    public final List<DeviceNetworkResponse> getDevices() {
        return this.devices;
    }

    public final void setDevices(List<DeviceNetworkResponse> devices) {
        this.devices = devices;
    }
}
