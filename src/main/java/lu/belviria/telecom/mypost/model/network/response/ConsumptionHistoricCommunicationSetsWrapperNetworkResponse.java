/*
 * Represents one communication set in the consumption history. It holds a list of per-date
 * entries, each with its own meta and values, plus a meta object and totals for the whole set. The
 * fields are public and also have getters and setters, and Jackson binds them by name.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricCommunicationSetsWrapperNetworkResponse {

    /**
     * Public, so code can bypass the setters and change it directly; the value is null when the
     * response has no dates key.
     */
    public List<ConsumptionHistoricDateWrapperNetworkResponse> dates;
    public ConsumptionHistoricMetaWrapperNetworkResponse meta;
    public String type;
    /**
     * Holds totals for the whole set, in contrast to the values inside each dates entry.
     */
    public ConsumptionHistoricValuesWrapperNetworkResponse values;

    public List<ConsumptionHistoricDateWrapperNetworkResponse> getDates() {
        return dates;
    }

    public ConsumptionHistoricMetaWrapperNetworkResponse getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public ConsumptionHistoricValuesWrapperNetworkResponse getValues() {
        return values;
    }

    public void setDates(List<ConsumptionHistoricDateWrapperNetworkResponse> dates) {
        this.dates = dates;
    }

    public void setMeta(ConsumptionHistoricMetaWrapperNetworkResponse meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(ConsumptionHistoricValuesWrapperNetworkResponse values) {
        this.values = values;
    }
}
