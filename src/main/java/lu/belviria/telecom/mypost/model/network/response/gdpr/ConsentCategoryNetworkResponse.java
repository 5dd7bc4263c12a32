/*
 * Jackson bean for a consent category; its three strings map by name and unknown keys are skipped.
 */
package lu.belviria.telecom.mypost.model.network.response.gdpr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Category of a consent. order stays null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsentCategoryNetworkResponse {

    private String type;
    private String name;
    private String label;
    /**
     * Boxed, so unboxing it, as in a sort by order, throws NullPointerException when the key was
     * missing.
     */
    private Integer order;

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setType(String type) {
        this.type = type;
    }
}
