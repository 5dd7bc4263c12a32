/*
 * Holds the ids of five documents tied to a contract (invoice, order, cgv, stc and personal data)
 * as a mutable bean. An instance comes from one of three places: the five-argument constructor,
 * the no-argument constructor, which leaves every id null, or Companion.createFromResponse, which
 * copies the same five ids out of a network response. ContractDocumentsViewModel's factory calls
 * that method for each contract whose response carries affiliated documents.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.AffiliatedDocumentItemsNetworkResponse;

import org.jetbrains.annotations.NotNull;

public final class AffiliatedDocumentViewModel {

    /**
     * This is the one shared factory instance. createFromResponse is not static, so callers reach
     * it as AffiliatedDocumentViewModel.Companion.createFromResponse.
     */
    public static final Companion Companion = new Companion();

    private String invoiceDocId;
    private String orderDocId;
    private String cgvDocId;
    private String stcDocId;
    private String personalDataDocId;

    public AffiliatedDocumentViewModel(String invoiceDocId, String orderDocId, String cgvDocId,
                                       String stcDocId, String personalDataDocId) {
        this.invoiceDocId = invoiceDocId;
        this.orderDocId = orderDocId;
        this.cgvDocId = cgvDocId;
        this.stcDocId = stcDocId;
        this.personalDataDocId = personalDataDocId;
    }

    /**
     * Every id starts null until a setter fills it.
     */
    public AffiliatedDocumentViewModel() {
        this(null, null, null, null, null);
    }

    public String getCgvDocId() {
        return cgvDocId;
    }

    public void setCgvDocId(String cgvDocId) {
        this.cgvDocId = cgvDocId;
    }

    public String getInvoiceDocId() {
        return invoiceDocId;
    }

    public void setInvoiceDocId(String invoiceDocId) {
        this.invoiceDocId = invoiceDocId;
    }

    public String getOrderDocId() {
        return orderDocId;
    }

    public void setOrderDocId(String orderDocId) {
        this.orderDocId = orderDocId;
    }

    public String getPersonalDataDocId() {
        return personalDataDocId;
    }

    public void setPersonalDataDocId(String personalDataDocId) {
        this.personalDataDocId = personalDataDocId;
    }

    public String getStcDocId() {
        return stcDocId;
    }

    public void setStcDocId(String stcDocId) {
        this.stcDocId = stcDocId;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Copies the five ids one to one with no checks, so a null id in the response stays null
         * here. The argument order must follow the constructor's order (invoice, order, cgv, stc,
         * personal data). Swapping two of these String arguments compiles but puts ids in the
         * wrong fields.
         */
        public AffiliatedDocumentViewModel createFromResponse(@NotNull AffiliatedDocumentItemsNetworkResponse response) {
            return new AffiliatedDocumentViewModel(
                    response.getInvoiceDocId(),
                    response.getOrderDocId(),
                    response.getCgvDocId(),
                    response.getStcDocId(),
                    response.getPersonalDataDocId()
            );
        }
    }
}
