/*
 * Jackson-mapped response that holds a list of option group details; unknown JSON properties are
 * skipped on reading and null fields are left out on writing.
 */
package lu.belviria.telecom.mypost.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.OptionsGroupDetailNetworkResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptionsGroupNetworkResponse {

    /**
     * Stays null until Jackson or setGroups fills it; there is no empty-list default.
     */
    private List<OptionsGroupDetailNetworkResponse> groups;

    public List<OptionsGroupDetailNetworkResponse> getGroups() {
        return groups;
    }

    public void setGroups(List<OptionsGroupDetailNetworkResponse> groups) {
        this.groups = groups;
    }
}
