/*
 * Binds one date's meta data and figures under a type; it is the element type of the dates list in
 * a communication set.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

public class ConsumptionHistoricDateViewModel {

    public String type;
    public ConsumptionHistoricDateMetaViewModel meta;
    public ConsumptionHistoricDateValuesViewModel values;

    /**
     * Stores both objects by reference, so later changes made through them show up here.
     */
    public ConsumptionHistoricDateViewModel(String type, ConsumptionHistoricDateMetaViewModel meta, ConsumptionHistoricDateValuesViewModel values) {
        this.type = type;
        this.meta = meta;
        this.values = values;
    }

    public ConsumptionHistoricDateMetaViewModel getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public ConsumptionHistoricDateValuesViewModel getValues() {
        return values;
    }

    public void setMeta(ConsumptionHistoricDateMetaViewModel meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(ConsumptionHistoricDateValuesViewModel values) {
        this.values = values;
    }
}
