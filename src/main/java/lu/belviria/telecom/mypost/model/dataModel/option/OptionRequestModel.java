/*
 * Holds one option request: who asked, for whom, for which option and when, its status, and once
 * the request is handled, who treated it, when and with what comment. createFrom on the class
 * forwards to the shared Companion instance, which maps a network response into the model. Missing
 * text fields become empty strings and the status falls back to STATUS_CLOSED, while the two dates
 * are passed through and may be null. Every field is final, so the object does not change after
 * construction.
 */
package lu.belviria.telecom.mypost.model.dataModel.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import lu.belviria.telecom.mypost.model.network.response.option.OptionRequestNetworkResponse;

public final class OptionRequestModel {

    /**
     * Each constant keeps a key and toString returns it, so STATUS_CLOSED prints CLOSED while its
     * enum name stays STATUS_CLOSED.
     */
    public enum Status {
        NEW("NEW"),
        VALIDATED("VALIDATED"),
        REJECTED("REJECTED"),
        STATUS_CLOSED("CLOSED");

        private final String key;

        Status(String key) {
            this.key = key;
        }

        @NonNull
        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Identifier of the request.
     */
    private final String id;

    /**
     * MSISDN of the user who formulated the request.
     */
    private final String requestedByMsisdn;

    /**
     * MSISDN of the user the request was made for.
     */
    private final String requestedForMsisdn;

    /**
     * Time of the request.
     */
    private final Date requestedOn;

    /**
     * State of the request.
     */
    private final Status status;

    /**
     * Underlying option.
     */
    private final String optionCode;

    /**
     * Title of the underlying option.
     */
    private final String optionTitle;

    /**
     * Comment provided when formulating the request.
     */
    private final String requestComment;

    /**
     * MSISDN of the user who treated the request.
     */
    private final String treatedByMsisdn;

    /**
     * Time of the request's treatment.
     */
    private final Date treatedOn;

    /**
     *Comment provided when treating the request.
     */
    private final String treatComment;


    /**
     * Stores the arguments as given and performs no checks. The annotations record which values
     * the factory below always fills in.
     */
    public OptionRequestModel(@NonNull String id,
                              @NonNull String requestedByMsisdn,
                              @NonNull String requestedForMsisdn,
                              @Nullable Date requestedOn,
                              @NonNull Status status,
                              @NonNull String optionCode,
                              @NonNull String optionTitle,
                              @Nullable String requestComment,
                              @Nullable String treatedByMsisdn,
                              @Nullable Date treatedOn,
                              @Nullable String treatComment) {
        this.id = id;
        this.requestedByMsisdn = requestedByMsisdn;
        this.requestedForMsisdn = requestedForMsisdn;
        this.requestedOn = requestedOn;
        this.status = status;
        this.optionCode = optionCode;
        this.optionTitle = optionTitle;
        this.requestComment = requestComment;
        this.treatedByMsisdn = treatedByMsisdn;
        this.treatedOn = treatedOn;
        this.treatComment = treatComment;
    }

    public String getId() {
        return id;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getRequestComment() {
        return requestComment;
    }

    public String getRequestedByMsisdn() {
        return requestedByMsisdn;
    }

    public String getRequestedForMsisdn() {
        return requestedForMsisdn;
    }

    public Date getRequestedOn() {
        return requestedOn;
    }

    public Status getStatus() {
        return status;
    }

    public String getTreatComment() {
        return treatComment;
    }

    public String getTreatedByMsisdn() {
        return treatedByMsisdn;
    }

    public Date getTreatedOn() {
        return treatedOn;
    }


    /**
     * Delegates to the Companion field declared at the end of the class.
     */
    public static OptionRequestModel createFrom(@NonNull OptionRequestNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
            // private constructor
        }

        public OptionRequestModel createFrom(@NonNull OptionRequestNetworkResponse dto) {
            Status status;
            // Status.valueOf matches enum constant names, not keys. Example: VALIDATED maps to
            // VALIDATED. A null status is replaced by CLOSED, which is not a constant name, so
            // valueOf throws and the catch sets STATUS_CLOSED; a CLOSED or any other unknown text
            // from the response ends the same way.
            try {
                String statusValue = dto.getStatus();
                status = Status.valueOf(statusValue == null ? "CLOSED" : statusValue);
            } catch (Exception ex) {
                status = Status.STATUS_CLOSED;
            }

            // Each missing text value becomes an empty string, so the getters for these fields
            // never return null on models built here.
            String id = dto.getId();
            if (id == null) {id = "";}
            String requestedBy = dto.getRequestedBy();
            if (requestedBy == null) {requestedBy = "";}
            String requestedFor = dto.getRequestedFor();
            if (requestedFor == null) {requestedFor = "";}
            // Dates are not defaulted, so getRequestedOn and getTreatedOn can return null.
            Date requestedOn = dto.getRequestedOn();
            // The response's option id fills the model's optionCode.
            String optionId = dto.getOptionId();
            if (optionId == null) {optionId = "";}
            String optionTitle = dto.getOptionTitle();
            if (optionTitle == null) {optionTitle = "";}
            String requestComment = dto.getRequestComment();
            if (requestComment == null) {requestComment = "";}
            String treatedBy = dto.getTreatedBy();
            if (treatedBy == null) {treatedBy = "";}
            Date treatedOn = dto.getTreatedOn();
            String treatComment = dto.getTreatComment();
            if (treatComment == null) {treatComment = "";}

            return new OptionRequestModel(
                id,
                requestedBy,
                requestedFor,
                requestedOn,
                status,
                optionId,
                optionTitle,
                requestComment,
                treatedBy,
                treatedOn,
                treatComment);
        }
    }


    /**
     * Single shared instance; the static createFrom calls through it.
     */
    @SuppressWarnings("unused")
    public static final OptionRequestModel.Companion Companion =
            new OptionRequestModel.Companion();
}
