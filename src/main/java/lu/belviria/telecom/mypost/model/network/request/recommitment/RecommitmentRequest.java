package lu.belviria.telecom.mypost.model.network.request.recommitment;

import java.util.List;

/**
 * Request body for a recommitment on an offer, made by one principal on behalf of another, with
 * extra options.
 */
public class RecommitmentRequest {

    private String offerCode;

    /**
     * Neither constructor sets reservationId, so it stays null unless setReservationId is called.
     */
    private String reservationId;

    private String requestedBy;

    private String requestedFor;

    /**
     * The caller's list is held by reference, not copied, so changing that list after construction
     * also changes this request.
     */
    private List<String> options;

    /**
     * Recommitment Request Constructor
     *
     * @param offerCode                Offer Code
     * @param requestedBy              principal ID of the requester
     * @param requestedFor             principal ID of the resource for which the request is made
     * @param options                  Option List
     */
    public RecommitmentRequest(String offerCode, String requestedBy, String requestedFor, List<String> options) {
        this.offerCode = offerCode;
        this.requestedBy = requestedBy;
        this.requestedFor = requestedFor;
        this.options = options;
    }

    /**
     * The no-argument constructor leaves every field null; fill it through the setters.
     */
    public RecommitmentRequest() {

    }

    /**
     * Get Offer Code
     *
     * @return Offer Code
     */
    public String getOfferCode() {
        return offerCode;
    }

    /**
     * Get Options
     *
     * @return Option List
     */
    public List<String> getOptions() {
        return options;
    }

    /**
     * Get principal ID of the requester
     *
     * @return principal ID of the requester
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Get principal ID of the resource for which the request is made
     *
     * @return principal ID of the resource for which the request is made
     */
    public String getRequestedFor() {
        return requestedFor;
    }

    /**
     * Get Reservation ID
     *
     * @return Reservation ID
     */
    public String getReservationId() {
        return reservationId;
    }

    /**
     * Set Offer Code
     *
     * @param offerCode Offer Code
     */
    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    /**
     * Set Options
     *
     * @param options Option List
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    /**
     * Set principal ID of the requester
     *
     * @param requestedBy principal ID of the requester
     */
    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    /**
     * Set principal ID of the resource for which the request is made
     *
     * @param requestedFor principal ID of the resource for which the request is made
     */
    public void setRequestedFor(String requestedFor) {
        this.requestedFor = requestedFor;
    }

    /**
     * Set Reservation ID
     *
     * @param reservationId Reservation ID
     */
    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

}
