/*
 * Holds a list of context entries that starts as an empty ArrayList and cannot be replaced, since
 * the field is final and has no setter.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ContextListNetworkResponse {
    /**
     * Entries can only be added through the list that getItems returns, which is never null.
     */
    private final List<ContextNetworkResponse> items = new ArrayList<>();

    public final List<ContextNetworkResponse> getItems() {
        return this.items;
    }
}
