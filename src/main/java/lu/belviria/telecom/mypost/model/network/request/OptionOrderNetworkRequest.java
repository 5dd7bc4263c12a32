/*
 * Pairs a product id with a card provider for an option order. Both values are set by the
 * constructor and can be replaced through setters.
 */
package lu.belviria.telecom.mypost.model.network.request;

public class OptionOrderNetworkRequest {
    private String productId;
    private String cardProvider;

    /**
     * Neither argument is checked, so either may be null.
     */
    public OptionOrderNetworkRequest(String productId, String cardProvider) {
        this.productId = productId;
        this.cardProvider = cardProvider;
    }

    public String getCardProvider() {
        return cardProvider;
    }

    public String getproductId() {
        return productId;
    }

    public void setCardProvider(String cardProvider) {
        this.cardProvider = cardProvider;
    }

    public void setproductId(String productId) {
        this.productId = productId;
    }
}
