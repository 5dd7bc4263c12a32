/*
 * Holds the result of a validity check that Jackson reads from JSON: a reason title and
 * description, a status string and a validity flag, each with a getter and setter. Unknown JSON
 * fields are skipped when reading, and null fields are left out when writing.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CheckValidityNetworkResponse {
    private String reasonDescription;

    private String reasonTitle;

    private String status;

    /**
     * Boxed so that a missing flag stays null rather than false, which means callers must check
     * for null before unboxing it.
     */
    private Boolean isValid;

    public final String getReasonDescription() {
        return this.reasonDescription;
    }

    public final String getReasonTitle() {
        return this.reasonTitle;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    public final void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public final void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setValid(Boolean isValid) {
        this.isValid = isValid;
    }
}
