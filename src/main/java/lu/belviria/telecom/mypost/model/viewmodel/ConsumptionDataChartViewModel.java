/*
 * Holds one chart series: a type, a description, a total and values keyed by date.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionDataChartViewModel {
    /**
     * Starts at zero and changes only through setConsumptionTotal; nothing here sums dataMap into
     * it.
     */
    public double consumptionTotal = 0;
    public String description;
    public String type;
    /**
     * Both start empty and are filled by callers; a HashMap keeps no key order, so the separate
     * dates list is where an order can be held, and this class does not keep the two in step.
     */
    public Map<Date, Double> dataMap = new HashMap<>();
    public List<Date> dates = new ArrayList<>();

    public ConsumptionDataChartViewModel(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public double getConsumptionTotal() {
        return consumptionTotal;
    }

    public Map<Date, Double> getDataMap() {
        return dataMap;
    }

    public List<Date> getDates() {
        return dates;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public void setConsumptionTotal(double consumptionTotal) {
        this.consumptionTotal = consumptionTotal;
    }

    public void setDataMap(Map<Date, Double> dataMap) {
        this.dataMap = dataMap;
    }

    public void setDates(List<Date> dates) {
        this.dates = dates;
    }
}
