/*
 * Wraps a list of subscribers: the JSON key data maps to the subscribers list, alongside the
 * integers count and first, which read as 0 when absent. The @JsonProperty("data") on the field,
 * getter and setter keeps all three bound to that single key.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscribersWrapperNetworkResponse {
  private int count;
  private int first;
  @JsonProperty("data")
  private List<SubscriberWrapperNetworkResponse> subscribers = new ArrayList<>();

  public int getCount() {
    return count;
  }

  public int getFirst() {
    return first;
  }

  @JsonProperty("data")
  public List<SubscriberWrapperNetworkResponse> getSubscribers() {
    return subscribers;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setFirst(int first) {
    this.first = first;
  }

  @JsonProperty("data")
  public void setSubscribers(List<SubscriberWrapperNetworkResponse> subscribers) {
    this.subscribers = subscribers;
  }
}
