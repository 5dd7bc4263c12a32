/*
 * Mutable holder for one consumption chart series: a type and description, a running total, the
 * series dates and a value for each date. The total starts at 0 and both collections start empty.
 * Nothing here keeps the map keys, the dates list and the total consistent with each other.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionDataChartViewModel {
    public double consumptionTotal = 0.0d;
    /**
     * HashMap iteration order is unspecified, so this map gives no date order of its own.
     */
    public Map<Date, Double> dataMap = new HashMap();
    public List<Date> dates = new ArrayList();
    public String description;
    public String type;

    public ConsumptionDataChartViewModel(String typeParam, String descriptionParam) {
        this.type = typeParam;
        this.description = descriptionParam;
    }

    public double getConsumptionTotal() {
        return this.consumptionTotal;
    }

    public Map<Date, Double> getDataMap() {
        return this.dataMap;
    }

    public List<Date> getDates() {
        return this.dates;
    }

    public String getDescription() {
        return this.description;
    }

    public String getType() {
        return this.type;
    }

    public void setConsumptionTotal(double value) {
        this.consumptionTotal = value;
    }

    /**
     * Replaces the map reference itself; a null map is accepted and later returned by getDataMap.
     */
    public void setDataMap(Map<Date, Double> map) {
        this.dataMap = map;
    }

    public void setDates(List<Date> list) {
        this.dates = list;
    }
}
