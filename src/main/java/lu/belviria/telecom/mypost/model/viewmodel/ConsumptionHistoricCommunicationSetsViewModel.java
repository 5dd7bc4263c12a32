/*
 * Carries one set of historic communications: a type, set-level meta data and totals, and a list
 * of per-date entries, each with its own meta and values.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

public class ConsumptionHistoricCommunicationSetsViewModel {
    public String type;
    /**
     * Per-date breakdown, while values holds the figures for the whole set.
     */
    public List<ConsumptionHistoricDateViewModel> dates;
    public ConsumptionHistoricMetaViewModel meta;
    public ConsumptionHistoricValuesViewModel values;

    /**
     * Arguments come in a different order from the fields, with dates last; all objects are stored
     * by reference.
     */
    public ConsumptionHistoricCommunicationSetsViewModel(String type, ConsumptionHistoricMetaViewModel meta, ConsumptionHistoricValuesViewModel values, List<ConsumptionHistoricDateViewModel> dates) {
        this.type = type;
        this.meta = meta;
        this.values = values;
        this.dates = dates;
    }

    public List<ConsumptionHistoricDateViewModel> getDates() {
        return dates;
    }

    public ConsumptionHistoricMetaViewModel getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public ConsumptionHistoricValuesViewModel getValues() {
        return values;
    }

    public void setDates(List<ConsumptionHistoricDateViewModel> dates) {
        this.dates = dates;
    }

    public void setMeta(ConsumptionHistoricMetaViewModel meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(ConsumptionHistoricValuesViewModel values) {
        this.values = values;
    }
}
