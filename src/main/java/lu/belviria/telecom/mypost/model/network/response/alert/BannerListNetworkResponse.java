/*
 * Holds the alert banners that Jackson reads from a JSON "data" field through the no-argument
 * constructor and setData. The one-argument constructor builds it directly in code.
 */
package lu.belviria.telecom.mypost.model.network.response.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BannerListNetworkResponse {

    /**
     * Has no default value, so it stays null until it is set.
     */
    private List<AlertBannerNetworkResponse> data;

    public BannerListNetworkResponse() {

    }

    public BannerListNetworkResponse(List<AlertBannerNetworkResponse> data) {
        this.data = data;
    }

    public final List<AlertBannerNetworkResponse> getData() {
        return this.data;
    }

    public final void setData(List<AlertBannerNetworkResponse> data) {
        this.data = data;
    }
}
