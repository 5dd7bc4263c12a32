package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One selectable value of a barring: its value code, label and whether it is the selected one.
 * selected has both getSelected and isSelected, for Kotlin property access and Java callers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BarringsDetailValuesNetworkResponse {

    private String value;
    private String label;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getSelected() {
        return selected;
    }
}
