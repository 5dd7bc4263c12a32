/*
 * One category of options, with its label, description, order value and the
 * OptionDetailNetworkResponse items listed under it. Jackson maps each JSON key to the setter of
 * the same name and skips unknown keys.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionCategoryNetworkResponse {
  private String category;
  private String description;
  /**
   * Null when the JSON has no items key; no empty list is created.
   */
  private List<OptionDetailNetworkResponse> items;
  /**
   * Primitive, so an absent order key gives 0, which cannot be told apart from an explicit 0.
   */
  private int order;

  public String getCategory() {
    return category;
  }

  public String getDescription() {
    return description;
  }

  public List<OptionDetailNetworkResponse> getItems() {
    return items;
  }

  public int getOrder() {
    return order;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setItems(List<OptionDetailNetworkResponse> items) {
    this.items = items;
  }

  public void setOrder(int order) {
    this.order = order;
  }
}
