package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * Request body for paying for a product by card.
 */
public class PaymentByCardNetworkRequest {

    private boolean saveCard = false;

    private String productId;

    /**
     * Only the product is set here; saveCard stays false until setSaveCard(true) is called.
     */
    public PaymentByCardNetworkRequest(String productId) {
        this.productId = productId;
    }

    /**
     * Get Product ID
     *
     * @return Product ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Check if the card must be saved
     *
     * @return True if the card must be saved else false
     */
    public boolean isSaveCard() {
        return saveCard;
    }

    /**
     * Set Product ID
     *
     * @param productId Product ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Set Save Card
     *
     * @param saveCard Save Card
     */
    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

}
