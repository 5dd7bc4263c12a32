package lu.belviria.telecom.mypost.model.network.request.recommitment;

/**
 * Request body for reserving a phone by its model code.
 */
public class PhoneReservationRequest {

    private String modelCode;

    /**
     * The no-argument constructor leaves modelCode null until setModelCode is called.
     */
    public PhoneReservationRequest() {

    }

    /**
     * Phone Reservation Request Constructor
     *
     * @param modelCode Model Code
     */
    public PhoneReservationRequest(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * Get Model Code
     *
     * @return Model Code
     */
    public String getModelCode() {
        return modelCode;
    }

    /**
     * Set Model Code
     *
     * @param modelCode Model Code
     */
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
}
