/*
 * Holds one promotion attached to a commitment choice: a description and a type string, filled by
 * Jackson through the setters.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped, but with no include rule here, null fields are still written out as
 * JSON null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferPromotionResponse {

    private String description;

    private String promotionType;

    public String getDescription() {
        return description;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}
