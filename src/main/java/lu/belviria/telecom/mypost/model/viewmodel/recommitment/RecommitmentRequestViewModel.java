/*
 * Describes one recommitment request as shown to the user: its identifiers, offer, who asked and
 * who handled it and when, a status string, monthly and one-time totals, the person it was
 * requested for and a tracking number. StatusType lists the status values the backend may send;
 * each constant's text is the same as its name. The status itself is held as a plain String, so
 * callers compare it against StatusType.toString() values. Apart from the nested enum, the class
 * offers only constructors and getters.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class RecommitmentRequestViewModel {

    /*----------------*/
    /* Static classes */
    /*----------------*/

    public enum StatusType {

        /**
         * Each constant is built with a key string identical to its own name, so toString() and
         * name() give the same text, for example "PENDING_DELIVERY" for PENDING_DELIVERY.
         */
        NEW                 ("NEW"                  ),
        CREATION_ERROR      ("CREATION_ERROR"       ),
        PENDING_CREATION    ("PENDING_CREATION"     ),
        PENDING_DELIVERY    ("PENDING_DELIVERY"     ),
        CANCELLED           ("CANCELLED"            ),
        COMPLETED           ("COMPLETED"            ),
        ERROR               ("ERROR"                ),
        IN_PROGRESS         ("IN_PROGRESS"          ),
        TO_PAY              ("TO_PAY"               ),
        SUSPENDED           ("SUSPENDED"            ),
        PROVISIONING_ERROR  ("PROVISIONING_ERROR"   ),
        POSTPONED           ("POSTPONED"            ),
        WAITING_PROVISIONING("WAITING_PROVISIONING" ),
        VALIDATED           ("VALIDATED"            );

        /**
         * The text returned by toString; it is final, so a constant's text never changes after
         * creation.
         */
        private final String key;

        StatusType(String string) { this.key = string;}

        /**
         * toString is final, so nothing can override this mapping to the key string.
         */
        @Override
        public final String toString() { return this.key; }
    }

    /*--------------*/
    /* Class fields */
    /*--------------*/

    private Integer id              ;
    private String  accountId       ;
    private String  orderId         ;
    private String  offerId         ;
    private String  offerTitle      ;
    private String  requestedBy     ;
    private String  requestedOn     ;
    /**
     * Kept as free text rather than a StatusType, so values outside the enum are still stored as
     * received.
     */
    private String  status          ;
    private String  treatedBy       ;
    private String  treatedOn       ;
    /**
     * Boxed Double, so a missing total stays null instead of becoming 0.0.
     */
    private Double  totalPriceMonthly;
    private Double  totalPriceOneTime;
    private String  requestedFor;
    private String trackingNumber;


    /**
     * Assigns every field straight from its argument; any of them may be null, including the boxed
     * id and totals.
     */
    public RecommitmentRequestViewModel(Integer id, String accountId, String orderId, String offerId, String offerTitle, String requestedBy, String requestedOn, String status, String treatedBy, String treatedOn, Double totalPriceMonthly, Double totalPriceOneTime, String requestedFor, String trackingNumber) {
        this.id = id;
        this.accountId = accountId;
        this.orderId = orderId;
        this.offerId = offerId;
        this.offerTitle = offerTitle;
        this.requestedBy = requestedBy;
        this.requestedOn = requestedOn;
        this.status = status;
        this.treatedBy = treatedBy;
        this.treatedOn = treatedOn;
        this.totalPriceMonthly=totalPriceMonthly;
        this.totalPriceOneTime=totalPriceOneTime;
        this.requestedFor=requestedFor;
        this.trackingNumber=trackingNumber;
    }

    /**
     * Sets only the id; every other field stays null, so the getters for this instance return null
     * except getId.
     */
    public RecommitmentRequestViewModel(Integer id) {
        this.id=id;
    }



    /*-----------*/
    /* Accessors */
    /*-----------*/
    public String getAccountId() { return accountId; }

    /**
     * Unboxes the Integer id into an int, so the id must be non-null here or the call throws a
     * NullPointerException.
     */
    public int getId() { return id;}

    public String getOfferId() { return offerId; }

    public String getOfferTitle() { return offerTitle; }

    public String getOrderId() { return orderId; }

    public String getRequestedBy() { return requestedBy; }

    public String getRequestedFor() { return requestedFor; }

    public String getRequestedOn() { return requestedOn; }

    public String getStatus() { return status; }

    public Double getTotalPriceMonthly() { return totalPriceMonthly; }

    public Double getTotalPriceOneTime() { return totalPriceOneTime; }

    public String getTrackingNumber() { return trackingNumber; }

    public String getTreatedBy() { return treatedBy; }

    public String getTreatedOn() { return treatedOn; }

}
