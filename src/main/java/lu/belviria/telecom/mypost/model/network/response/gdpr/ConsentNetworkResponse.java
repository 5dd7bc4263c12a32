package lu.belviria.telecom.mypost.model.network.response.gdpr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One consent entry with its category, channel, contact and display flags. Unknown JSON fields are
 * ignored, and null fields are left out when serialised.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsentNetworkResponse {

    /**
     * Each nested part is null when the JSON leaves it out; check it before reading its fields.
     */
    private ConsentAdditionalInfoNetworkResponse additionalInfo;

    private ConsentCategoryNetworkResponse category;

    private ConsentChannelNetworkResponse channel;

    private ConsentContactNetworkResponse contact;

    /**
     * The four flags are boxed Booleans and are null when absent. Test them with
     * Boolean.TRUE.equals(...), because unboxing a null throws NullPointerException.
     */
    private Boolean editable;

    private Boolean fixedValue;

    /**
     * value is the consent's own state, while fixedValue and editable are separate flags. Setting
     * one of them does not change the others.
     */
    private Boolean value;

    private Boolean visible;

    /**
     * Get Additional Info
     *
     * @return Additional Info
     */
    public ConsentAdditionalInfoNetworkResponse getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Get Category
     *
     * @return Category
     */
    public ConsentCategoryNetworkResponse getCategory() {
        return category;
    }

    /**
     * Get Channel
     *
     * @return Channel
     */
    public ConsentChannelNetworkResponse getChannel() {
        return channel;
    }

    /**
     * Get Contact
     *
     * @return Contact
     */
    public ConsentContactNetworkResponse getContact() {
        return contact;
    }

    /**
     * Get Editable
     *
     * @return Editable
     */
    public Boolean getEditable() {
        return editable;
    }

    /**
     * Get Fixed Value
     *
     * @return Fixed Value
     */
    public Boolean getFixedValue() {
        return fixedValue;
    }

    /**
     * Get Value
     *
     * @return Value
     */
    public Boolean getValue() {
        return value;
    }

    /**
     * Get Visible
     *
     * @return Visible
     */
    public Boolean getVisible() {
        return visible;
    }

    /**
     * Set Additional Info
     *
     * @param additionalInfo Additional Info
     */
    public void setAdditionalInfo(ConsentAdditionalInfoNetworkResponse additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Set Category
     *
     * @param category Category
     */
    public void setCategory(ConsentCategoryNetworkResponse category) {
        this.category = category;
    }

    /**
     * Set Channel
     *
     * @param channel Channel
     */
    public void setChannel(ConsentChannelNetworkResponse channel) {
        this.channel = channel;
    }

    /**
     * Set Contact
     *
     * @param contact Contact
     */
    public void setContact(ConsentContactNetworkResponse contact) {
        this.contact = contact;
    }

    /**
     * Set Editable
     *
     * @param editable Editable
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    /**
     * Set Fixed Value
     *
     * @param fixedValue Fixed Value
     */
    public void setFixedValue(Boolean fixedValue) {
        this.fixedValue = fixedValue;
    }

    /**
     * Set Value
     *
     * @param value Value
     */
    public void setValue(Boolean value) {
        this.value = value;
    }

    /**
     * Set Visible
     *
     * @param visible Visible
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
