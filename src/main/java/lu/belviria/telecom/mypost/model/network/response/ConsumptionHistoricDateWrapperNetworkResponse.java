/*
 * Pairs a meta object with a values object for one date entry in a communication set's dates list,
 * tagged by a type string. The fields are public, so they can be read or written without the
 * accessors.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricDateWrapperNetworkResponse {

    public ConsumptionHistoricDateMetaWrapperNetworkResponse meta;
    public String type;
    /**
     * Null when the entry has no values key.
     */
    public ConsumptionHistoricDateValuesWrapperNetworkResponse values;

    public ConsumptionHistoricDateMetaWrapperNetworkResponse getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public ConsumptionHistoricDateValuesWrapperNetworkResponse getValues() {
        return values;
    }

    public void setMeta(ConsumptionHistoricDateMetaWrapperNetworkResponse meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(ConsumptionHistoricDateValuesWrapperNetworkResponse values) {
        this.values = values;
    }
}
