/*
 * Holds the totals for a whole communication set. It has the same figures as the per-date values,
 * except that it carries allowance usage and lacks accumulated volume. Snake_case JSON keys are
 * mapped through @JsonProperty, and each number has a formatted string that the response supplies.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionHistoricValuesWrapperNetworkResponse {

    /**
     * Read from allowance_usage, and 0.0 when that key is absent.
     */
    @JsonProperty("allowance_usage")
    public double allowanceUsage;

    /**
     * Filled from allowance_usage_formatted independently of allowanceUsage.
     */
    @JsonProperty("allowance_usage_formatted")
    public String allowanceUsageFormatted;

    public double billable;

    @JsonProperty("billable_formatted")
    public String billableFormatted;

    /**
     * long, defaulting to 0.
     */
    public long events;
    /**
     * Stays a String, while the other amounts are doubles.
     */
    public String rated;

    @JsonProperty("rated_formatted")
    public String ratedFormatted;

    public List<String> scopes;
    public double volume;

    /**
     * Read from volume_formatted; the value is not derived from volume.
     */
    @JsonProperty("volume_formatted")
    public String volumeFormatted;

    public double getAllowanceUsage() {
        return allowanceUsage;
    }

    public String getAllowanceUsageFormatted() {
        return allowanceUsageFormatted;
    }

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

    public String getVolumeFormatted() {
        return volumeFormatted;
    }

    /**
     * Direct calls do not update allowanceUsageFormatted.
     */
    public void setAllowanceUsage(double allowanceUsage) {
        this.allowanceUsage = allowanceUsage;
    }

    public void setAllowanceUsageFormatted(String allowanceUsageFormatted) {
        this.allowanceUsageFormatted = allowanceUsageFormatted;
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

    public void setVolumeFormatted(String volumeFormatted) {
        this.volumeFormatted = volumeFormatted;
    }
}
