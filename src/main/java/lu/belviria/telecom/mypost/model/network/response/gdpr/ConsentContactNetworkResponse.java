package lu.belviria.telecom.mypost.model.network.response.gdpr;

/**
 * A consent's contact: its type, label, display order and value. This class has no Jackson
 * annotations, so unknown fields are handled by the mapper's own settings.
 */
public class ConsentContactNetworkResponse {

    private String contactType;

    private String label;

    /**
     * order is a boxed Integer and is null when absent; unbox or sort on it only after a null
     * check.
     */
    private Integer order;

    private String value;

    /**
     * Get Contact Type
     *
     * @return Contact Type
     */
    public String getContactType() {
        return contactType;
    }

    /**
     * Get Label
     *
     * @return Label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Get Order
     *
     * @return Order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Get Value
     *
     * @return Value
     */
    public String getValue() {
        return value;
    }

    /**
     * Set Contact Type
     *
     * @param contactType Contact Type
     */
    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    /**
     * Set Label
     *
     * @param label Label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Set Order
     *
     * @param order Order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Set Value
     *
     * @param value Value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
