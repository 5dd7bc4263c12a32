/*
 * Outermost wrapper for the options response: a single options list of categories, each holding
 * its own items. The list is null if the key is absent.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionWrapperNetworkResponse {
  private List<OptionCategoryNetworkResponse> options;

  public List<OptionCategoryNetworkResponse> getOptions() {
    return options;
  }

  public void setOptions(List<OptionCategoryNetworkResponse> options) {
    this.options = options;
  }
}
