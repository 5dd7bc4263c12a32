/*
 * Holds the figures for one date inside a communication set: billable, volume and accumulated
 * volume as numbers, and formatted strings that the response supplies next to them. Several JSON
 * keys are snake_case and are mapped onto camelCase fields through @JsonProperty.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricDateValuesWrapperNetworkResponse {

    /**
     * 0.0 when absent; billableFormatted is a separate string and is not computed from this value.
     */
    public double billable;

    /**
     * Jackson reads the key billable_formatted into this field, and writes it back under that same
     * key.
     */
    @JsonProperty("billable_formatted")
    public String billableFormatted;

    /**
     * long, so a missing key reads as 0.
     */
    public long events;
    /**
     * Kept as a String, while billable and volume are doubles; no numeric parsing happens here.
     */
    public String rated;

    @JsonProperty("rated_formatted")
    public String ratedFormatted;

    public List<String> scopes;
    public double volume;

    /**
     * Read from volume_accumulated; its formatted twin comes from volume_accumulated_formatted,
     * and nothing here checks that the two agree.
     */
    @JsonProperty("volume_accumulated")
    public double volumeAccumulated;

    @JsonProperty("volume_accumulated_formatted")
    public String volumeAccumulatedFormatted;

    @JsonProperty("volume_formatted")
    public String volumeFormatted;

    public double getBillable() {
        return billable;
    }

    public String getBillableFormatted() {
        return billableFormatted;
    }

    public long getEvents() {
        return events;
    }

    public String getRated() {
        return rated;
    }

    public String getRatedFormatted() {
        return ratedFormatted;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public double getVolume() {
        return volume;
    }

    public double getVolumeAccumulated() {
        return volumeAccumulated;
    }

    public String getVolumeAccumulatedFormatted() {
        return volumeAccumulatedFormatted;
    }

    public String getVolumeFormatted() {
        return volumeFormatted;
    }

    public void setBillable(double billable) {
        this.billable = billable;
    }

    public void setBillableFormatted(String billableFormatted) {
        this.billableFormatted = billableFormatted;
    }

    public void setEvents(long events) {
        this.events = events;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public void setRatedFormatted(String ratedFormatted) {
        this.ratedFormatted = ratedFormatted;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setVolumeAccumulated(double volumeAccumulated) {
        this.volumeAccumulated = volumeAccumulated;
    }

    public void setVolumeAccumulatedFormatted(String volumeAccumulatedFormatted) {
        this.volumeAccumulatedFormatted = volumeAccumulatedFormatted;
    }

    /**
     * The value is stored exactly as given and is not derived from volume.
     */
    public void setVolumeFormatted(String volumeFormatted) {
        this.volumeFormatted = volumeFormatted;
    }
}
