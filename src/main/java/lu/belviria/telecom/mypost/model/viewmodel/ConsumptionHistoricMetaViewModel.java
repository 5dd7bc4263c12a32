/*
 * Describes a historic communication set: display label, color and description, three numeric
 * identifiers, and an allowance price and amount.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class ConsumptionHistoricMetaViewModel {
    public String label;
    public String color;
    public String description;
    /**
     * Three long identifiers sit side by side here and in the constructor, so swapped arguments
     * still compile and go unnoticed.
     */
    public long chargeCodeId;
    public long scopeId;
    public long id;
    /**
     * Price and amount are both doubles in adjacent parameters, so the same swap compiles
     * silently.
     */
    public double allowancePrice;
    public double allowanceAmount;

    /**
     * Assigns each argument to the field of the same name, in declaration order, with no checks;
     * color is kept as a plain string and not parsed.
     */
    public ConsumptionHistoricMetaViewModel(String label, String color, String description, long chargeCodeId, long scopeId, long id, double allowancePrice, double allowanceAmount) {
        this.label = label;
        this.color = color;
        this.description = description;
        this.chargeCodeId = chargeCodeId;
        this.scopeId = scopeId;
        this.id = id;
        this.allowancePrice = allowancePrice;
        this.allowanceAmount = allowanceAmount;
    }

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
