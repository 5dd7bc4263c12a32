/*
 * Holds the totals for a whole historic communication set, with most numbers paired with a display
 * string.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

public class ConsumptionHistoricValuesViewModel {
    /**
     * Stored as a string while the other amounts are doubles; ratedFormatted is its display form.
     */
    public String rated;
    public String ratedFormatted;
    public double billable;
    public String billableFormatted;
    public double volume;
    public String volumeFormatted;
    /**
     * An allowance-usage pair that the per-date values class lacks; this class in turn has no
     * accumulated-volume pair.
     */
    public double allowanceUsage;
    public String allowanceUsageFormatted;
    /**
     * A plain count stored as a long; unlike the other figures it has no formatted twin.
     */
    public long events;
    /**
     * Held by reference, shared with whoever passed it in.
     */
    public List<String> scopes;

    /**
     * Parameter order matches field order, so the allowance-usage pair comes before events and
     * scopes; each number and its formatted string are stored independently.
     */
    public ConsumptionHistoricValuesViewModel(String rated, String ratedFormatted, double billable, String billableFormatted, double volume, String volumeFormatted, double allowanceUsage, String allowanceUsageFormatted, long events, List<String> scopes) {
        this.rated = rated;
        this.ratedFormatted = ratedFormatted;
        this.billable = billable;
        this.billableFormatted = billableFormatted;
        this.volume = volume;
        this.volumeFormatted = volumeFormatted;
        this.allowanceUsage = allowanceUsage;
        this.allowanceUsageFormatted = allowanceUsageFormatted;
        this.events = events;
        this.scopes = scopes;
    }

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
     * Changing allowanceUsage here does not update allowanceUsageFormatted; callers set both.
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
