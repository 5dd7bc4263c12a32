/*
 * Holds an eligibility answer read from JSON by Jackson, with unknown properties skipped on read
 * and null fields omitted on write.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)    // ignore unknown properties
@JsonInclude(JsonInclude.Include.NON_NULL) 	   // ignore null values
public class RecommitmentEligibilityWrapperNetworkResponse {
    // ==============================
    // PRIVATE PROPERTIES
    // ==============================
    private long id;
    /**
     * Primitive, so a response without this property leaves it false, and a missing id likewise
     * reads as 0; NON_NULL never drops either of them on write, since primitives cannot be null.
     */
    private boolean eligible;
    private String reason;

    // ==============================
    // PUBLIC GETTERS AND SETTERS
    // ==============================
    /**
     * @return {@link #id}
     */
    public long getId() {
        return id;
    }

    /**
     * @return {@link #reason}
     */
    public String getReason() {
        return reason;
    }

    /**
     * @return {@link #eligible}
     */
    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
