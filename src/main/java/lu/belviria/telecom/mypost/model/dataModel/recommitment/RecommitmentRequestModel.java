/*
 * Turns a recommitment request response into an immutable model of ids, offer data, who and when,
 * a status and two price totals. The static createFrom hands the work to the shared Companion. The
 * Companion replaces every missing value with a default: 0 for the id, "" for text, 0.0 for totals
 * and COMPLETED for a missing or unknown status. As a result, objects built this way pass all the
 * constructor's null checks and have no null fields.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommitmentRequestModel {

    public static final int $stable = 0;
    public static final RecommitmentRequestModel.Companion Companion = new RecommitmentRequestModel.Companion((DefaultConstructorMarker) null);
    private final int id;
    private final String accountId;
    private final String orderId;
    private final String offerId;
    private final String offerTitle;
    private final String requestedBy;
    private final String requestedOn;
    private final StatusType status;
    private final String treatedBy;
    private final String treatedOn;
    /**
     * Boxed so that direct construction may pass null; through createFrom they are always set,
     * which also means a missing total and a real 0.0 look the same.
     */
    private final Double totalPriceMonthly;
    private final Double totalPriceOneTime;
    private final String requestedFor;
    private final String trackingNumber;

    public RecommitmentRequestModel(int id, String accountId, String orderId, String offerId, String offerTitle, String requestedBy, String requestedOn, StatusType status, String treatedBy, String treatedOn, Double totalPriceMonthly, Double totalPriceOneTime, String requestedFor, String trackingNumber) {
        // Eight parameters are rejected when null. orderId, treatedBy, the two totals and
        // trackingNumber are not checked, so they may be null when the constructor is called
        // directly.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(offerTitle, "offerTitle");
        Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
        Intrinsics.checkNotNullParameter(requestedOn, "requestedOn");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(treatedOn, "treatedOn");
        Intrinsics.checkNotNullParameter(requestedFor, "requestedFor");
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
        this.totalPriceMonthly = totalPriceMonthly;
        this.totalPriceOneTime = totalPriceOneTime;
        this.requestedFor = requestedFor;
        this.trackingNumber = trackingNumber;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferTitle() {
        return this.offerTitle;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getRequestedBy() {
        return this.requestedBy;
    }

    public final String getRequestedFor() {
        return this.requestedFor;
    }

    public final String getRequestedOn() {
        return this.requestedOn;
    }

    public final StatusType getStatus() {
        return this.status;
    }

    public final Double getTotalPriceMonthly() {
        return this.totalPriceMonthly;
    }

    public final Double getTotalPriceOneTime() {
        return this.totalPriceOneTime;
    }

    public final String getTrackingNumber() {
        return this.trackingNumber;
    }

    public final String getTreatedBy() {
        return this.treatedBy;
    }

    public final String getTreatedOn() {
        return this.treatedOn;
    }

    /**
     * Each key equals its constant's name, so toString() gives the same text as name(), and
     * valueOf on that text returns the same constant.
     */
    public static enum StatusType {
        NEW("NEW"),
        CREATION_ERROR("CREATION_ERROR"),
        PENDING_CREATION("PENDING_CREATION"),
        PENDING_DELIVERY("PENDING_DELIVERY"),
        CANCELLED("CANCELLED"),
        COMPLETED("COMPLETED"),
        ERROR("ERROR"),
        IN_PROGRESS("IN_PROGRESS"),
        TO_PAY("TO_PAY"),
        SUSPENDED("SUSPENDED"),
        PROVISIONING_ERROR("PROVISIONING_ERROR"),
        POSTPONED("POSTPONED"),
        WAITING_PROVISIONING("WAITING_PROVISIONING"),
        VALIDATED("VALIDATED");

        private final String key;

        private StatusType(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    public static RecommitmentRequestModel createFrom(RecommitmentRequestResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final RecommitmentRequestModel createFrom(RecommitmentRequestResponse dto) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            RecommitmentRequestModel.StatusType status;
            try {
                String statusName = dto.getStatus();
                // Turning null into "" still makes valueOf throw, so a missing status ends in the
                // catch below just like an unknown one.
                if (statusName == null) {
                    statusName = "";
                }

                // Matching is exact and case-sensitive, so "validated" or "PENDING DELIVERY"
                // become COMPLETED.
                status = RecommitmentRequestModel.StatusType.valueOf(statusName);
            } catch (Exception e) {
                // Unknown or missing status falls back to COMPLETED
                status = RecommitmentRequestModel.StatusType.COMPLETED;
            }

            // The id is unboxed only when present; a missing id becomes 0.
            Integer idValue = dto.getId();
            int id;
            if (idValue != null) {
                id = idValue;
            } else {
                id = 0;
            }

            // The same null-to-"" step repeats for every text field, reusing the single variable
            // value. Fields the constructor does not require, such as orderId, are defaulted too.
            String value = dto.getAccountId();
            String accountId;
            if (value == null) {
                accountId = "";
            } else {
                accountId = value;
            }

            value = dto.getOrderId();
            String orderId;
            if (value == null) {
                orderId = "";
            } else {
                orderId = value;
            }

            value = dto.getOfferId();
            String offerId;
            if (value == null) {
                offerId = "";
            } else {
                offerId = value;
            }

            value = dto.getOfferTitle();
            String offerTitle;
            if (value == null) {
                offerTitle = "";
            } else {
                offerTitle = value;
            }

            value = dto.getRequestedBy();
            String requestedBy;
            if (value == null) {
                requestedBy = "";
            } else {
                requestedBy = value;
            }

            value = dto.getRequestedOn();
            String requestedOn;
            if (value == null) {
                requestedOn = "";
            } else {
                requestedOn = value;
            }

            value = dto.getTreatedBy();
            String treatedBy;
            if (value == null) {
                treatedBy = "";
            } else {
                treatedBy = value;
            }

            value = dto.getTreatedOn();
            String treatedOn;
            if (value == null) {
                treatedOn = "";
            } else {
                treatedOn = value;
            }

            // The total is unboxed here and boxed back into a Double by the constructor, so a
            // missing total arrives as 0.0, never null.
            Double priceValue = dto.getTotalPriceMonthly();
            double totalPriceMonthly;
            if (priceValue != null) {
                totalPriceMonthly = (double) priceValue;
            } else {
                totalPriceMonthly = 0.0D;
            }

            priceValue = dto.getTotalPriceOneTime();
            double totalPriceOneTime;
            if (priceValue != null) {
                totalPriceOneTime = (double) priceValue;
            } else {
                totalPriceOneTime = 0.0D;
            }

            value = dto.getRequestedFor();
            String requestedFor;
            if (value == null) {
                requestedFor = "";
            } else {
                requestedFor = value;
            }

            value = dto.getTrackingNumber();
            String trackingNumber;
            if (value == null) {
                trackingNumber = "";
            } else {
                trackingNumber = value;
            }

            // Arguments must follow the constructor's order, with status eighth, between
            // requestedOn and treatedBy. For example, a dto with status "VALIDATED", a null id and
            // a null tracking number gives id 0, status VALIDATED and trackingNumber "".
            return new RecommitmentRequestModel(id, accountId, orderId, offerId, offerTitle, requestedBy, requestedOn, status, treatedBy, treatedOn, totalPriceMonthly, totalPriceOneTime, requestedFor, trackingNumber);
        }
    }
}
