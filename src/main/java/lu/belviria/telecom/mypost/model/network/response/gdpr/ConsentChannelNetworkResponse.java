package lu.belviria.telecom.mypost.model.network.response.gdpr;

/**
 * A consent's channel with its display label and order. This class has no Jackson annotations, so
 * unknown fields are handled by the mapper's own settings.
 */
public class ConsentChannelNetworkResponse {

    private String channelType;

    private String label;

    /**
     * order is a boxed Integer and is null when absent; unbox or sort on it only after a null
     * check.
     */
    private Integer order;


    /**
     * Get Channel Type
     *
     * @return Channel Type
     */
    public String getChannelType() {
        return channelType;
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
     * Set Channel Type
     *
     * @param channelType Channel Type
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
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

}
