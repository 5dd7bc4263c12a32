/*
 * Data holder filled by Jackson from the history JSON, with keys not declared here skipped. The
 * three ids and two allowance values are primitives, so a 0 read back cannot be told apart from a
 * missing key. When written out, NON_NULL drops only null strings; the numeric fields are always
 * written.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Meta block of a communication set of the consumption history. Keys use the snake_case names of the
 * history payload; numbers absent from the JSON read as 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricMetaWrapperNetworkResponse {

    private String label;
    /**
     * Kept as the string sent; no colour format is parsed or checked here.
     */
    private String color;
    private String description;
    @JsonProperty("charge_code_id")
    private long chargeCodeId;
    @JsonProperty("scope_id")
    private long scopeId;
    /**
     * This id keeps its Java name as the JSON key, unlike the two ids above it.
     */
    private long id;
    /**
     * Both allowance values are doubles, so decimal amounts such as 2.5 are kept; nothing here
     * rounds them.
     */
    @JsonProperty("allowance_price")
    private double allowancePrice;
    @JsonProperty("allowance_amount")
    private double allowanceAmount;

    public double getAllowanceAmount() {
        return allowanceAmount;
    }

    public double getAllowancePrice() {
        return allowancePrice;
    }

    public long getChargeCodeId() {
        return chargeCodeId;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public long getScopeId() {
        return scopeId;
    }

    public void setAllowanceAmount(double allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }

    public void setAllowancePrice(double allowancePrice) {
        this.allowancePrice = allowancePrice;
    }

    public void setChargeCodeId(long chargeCodeId) {
        this.chargeCodeId = chargeCodeId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }
}
