/*
 * Holds the figures for one date of a historic communication set, pairing most numbers with a
 * preformatted string for display.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

public class ConsumptionHistoricDateValuesViewModel {
    /**
     * Kept as a string, unlike billable and volume, which are doubles; ratedFormatted is its
     * display form.
     */
    public String rated;
    public String ratedFormatted;
    /**
     * Each numeric field has a matching Formatted string; the two are set independently and
     * nothing here derives one from the other, so a setter call on one leaves its twin unchanged.
     */
    public double billable;
    public String billableFormatted;
    public double volume;
    public String volumeFormatted;
    /**
     * A whole-number count held as a long, with no formatted twin.
     */
    public long events;
    /**
     * Stored by reference from the constructor or setScopes, so the caller's list and this one are
     * the same object.
     */
    public List<String> scopes;
    /**
     * A second volume figure with its own formatted string, set separately from volume; this class
     * does no accumulation itself.
     */
    public double volumeAccumulated;
    public String volumeAccumulatedFormatted;

    /**
     * Parameters follow field order: each value is directly followed by its formatted string, with
     * events and scopes between the volume pair and the accumulated pair.
     */
    public ConsumptionHistoricDateValuesViewModel(String rated, String ratedFormatted, double billable, String billableFormatted, double volume, String volumeFormatted, long events, List<String> scopes, double volumeAccumulated, String volumeAccumulatedFormatted) {
        this.rated = rated;
        this.ratedFormatted = ratedFormatted;
        this.billable = billable;
        this.billableFormatted = billableFormatted;
        this.volume = volume;
        this.volumeFormatted = volumeFormatted;
        this.events = events;
        this.scopes = scopes;
        this.volumeAccumulated = volumeAccumulated;
        this.volumeAccumulatedFormatted = volumeAccumulatedFormatted;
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

    public void setVolumeFormatted(String volumeFormatted) {
        this.volumeFormatted = volumeFormatted;
    }
}
