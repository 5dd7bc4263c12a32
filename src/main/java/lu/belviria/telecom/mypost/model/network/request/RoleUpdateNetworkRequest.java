/*
 * Mutable holder for a role change: which user, what role, who granted it and whether the invoice
 * challenge flag is set. Only the implicit no-argument constructor exists, so callers fill the
 * object through setters. Unset strings stay null and the flag stays false.
 */
package lu.belviria.telecom.mypost.model.network.request;

public class RoleUpdateNetworkRequest {

    private String userId;
    private String role;
    private String grantedBy;
    private boolean invoiceChallenge;

    public String getGrantedBy() {
        return grantedBy;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isInvoiceChallenge() {
        return invoiceChallenge;
    }

    public void setGrantedBy(String grantedBy) {
        this.grantedBy = grantedBy;
    }

    public void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
