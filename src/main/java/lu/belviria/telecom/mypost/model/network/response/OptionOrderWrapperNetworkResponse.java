package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Reply to an option order: the order ID and the payment URL. Unknown JSON fields are ignored, and
 * null fields are left out on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptionOrderWrapperNetworkResponse {

    private String orderId;
    private String paymentUrl;

    /**
     * Get OrderId
     *
     * @return OrderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Get Payment Url
     *
     * @return Payment Url
     */
    public String getPaymentUrl() {
        return paymentUrl;
    }

    /**
     * Set OrderId
     *
     * @param orderId OrderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Set Payment Url
     *
     * @param paymentUrl Payment Url
     */
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

}
