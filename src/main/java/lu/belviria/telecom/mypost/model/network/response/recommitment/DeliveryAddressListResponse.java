/*
 * Mutable JSON model of a list of delivery addresses together with a separate count.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeliveryAddressListResponse {

	/**
	 * Read from the response, not derived from items, so it can differ from items.size(), and
	 * either one can be null.
	 */
	private Integer count;
	private List<DeliveryAddressResponse> items;

	public Integer getCount() {
		return this.count;
	}

	public List<DeliveryAddressResponse> getItems() {
		return this.items;
	}

	public void setCount(final Integer count) {
		this.count = count;
	}

	public void setItems(final List<DeliveryAddressResponse> items) {
		this.items = items;
	}
}
