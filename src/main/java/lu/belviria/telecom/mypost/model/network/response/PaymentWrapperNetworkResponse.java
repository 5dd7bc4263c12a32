/*
 * Wraps the payment records found under a JSON "data" field. The list starts as Kotlin's shared
 * empty list, so a response without "data" makes getData return an empty list instead of null.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import kotlin.collections.EmptyList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PaymentWrapperNetworkResponse {
    public static final int $stable = 8;
    private List<? extends PaymentNetworkResponse> data = EmptyList.INSTANCE;

    public final List<PaymentNetworkResponse> getData() {
        return (List<PaymentNetworkResponse>) this.data;
    }

    public final void setData(List<? extends PaymentNetworkResponse> data) {
        this.data = data;
    }
}
