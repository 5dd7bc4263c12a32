/*
 * Jackson bean whose three strings map by their own names; unknown keys are skipped and null
 * fields are left out on write.
 */
package lu.belviria.telecom.mypost.model.network.response.gdpr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Description of a consent category: its type, label and description text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryDescriptionNetworkResponse {

    /**
     * Free text, not an enum, so a type value the app does not know is still read without error.
     */
    private String type;
    private String label;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }
}
