/*
 * Holds one invoice as an immutable value that is built from a network response and passed between
 * Android components as a Parcelable. Companion.createFrom, reached through the static createFrom,
 * turns the response into a model. It replaces missing text with empty strings and a missing or
 * unknown status category with INFO. writeToParcel and Creator.createFromParcel then carry every
 * field through a Parcel in one fixed order. The getters expose the raw values; the String getters
 * format amounts for display, and getStatusColor maps the category to a color resource.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.Date;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.network.response.invoice.InvoiceNetworkResponse;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

public final class InvoiceModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, and it must read the fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<InvoiceModel> CREATOR = new Creator();

    /**
     * Coarse status grouping that drives getStatusColor; when parsed from the network or from a
     * Parcel, a value is matched by its exact, case-sensitive constant name.
     */
    public enum StatusCategory{

        SUCCESS,
        DANGER,
        INFO
    }

    /**
     * DecimalFormat pattern with a grouping separator, always two decimals and a literal euro
     * suffix; the separators come from the default locale, so 1234.5 becomes "1,234.50 €" with
     * English symbols.
     */
    public static final String AMOUNT_FORMAT = "#,##0.00 €";
    private final String id;
    private final String status;
    private final Date date;
    private final String number;

    /**
     * The four amounts stay null when the response lacks the matching amount object, so null here
     * means unknown rather than zero.
     */
    @Nullable
    private final Double unpaidAmountInclVAT;
    @Nullable
    private final Double unpaidAmountExclVAT;
    @Nullable
    private final Double dueAmountInclVAT;
    @Nullable
    private final Double dueAmountExclVAT;

    private final boolean pdfDetailsAvailable;

    private final boolean pdfAvailable;

    @Nullable
    private final String statusDetails;

    private final String statusDescription;

    private final StatusCategory statusCategory;

    @Nullable
    private final Date dueDate;

    public InvoiceModel(String id, String status, Date date, String number,
                        @Nullable Double unpaidAmountInclVAT, @Nullable Double unpaidAmountExclVAT,
                        @Nullable Double dueAmountInclVAT, @Nullable Double dueAmountExclVAT,
                        boolean pdfDetailsAvailable, boolean pdfAvailable, @Nullable String statusDetails,
                        String statusDescription, StatusCategory statusCategory,
                        @Nullable Date dueDate) {
        this.id = id;
        this.status = status;
        this.date = date;
        this.number = number;

        this.unpaidAmountInclVAT = unpaidAmountInclVAT;
        this.unpaidAmountExclVAT = unpaidAmountExclVAT;
        this.dueAmountInclVAT = dueAmountInclVAT;
        this.dueAmountExclVAT = dueAmountExclVAT;
        this.pdfDetailsAvailable = pdfDetailsAvailable;
        this.pdfAvailable = pdfAvailable;
        this.statusDetails = statusDetails;
        this.statusDescription = statusDescription;
        this.statusCategory = statusCategory;
        this.dueDate = dueDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(id);
        out.writeString(status);
        out.writeSerializable(date);
        out.writeString(number);

        // Each nullable Double is written as a presence int (0 for null, 1 for a value), followed
        // by the double only when it is present; Creator reads the same int to decide whether a
        // double follows.
        if(unpaidAmountInclVAT == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeDouble(unpaidAmountInclVAT);
        }

        if(unpaidAmountExclVAT == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeDouble(unpaidAmountExclVAT);
        }

        if(dueAmountInclVAT == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeDouble(dueAmountInclVAT);
        }

        if(dueAmountExclVAT == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeDouble(dueAmountExclVAT);
        }

        out.writeInt(pdfDetailsAvailable ? 1 : 0);
        out.writeInt(pdfAvailable ? 1 : 0);

        out.writeString(statusDetails);
        out.writeString(statusDescription);
        // The enum travels by name and is restored with valueOf, so both sides rely on the same
        // constant names.
        out.writeString(statusCategory.name());

        // Dates go through Java serialization, so a null due date is written and read back as
        // null.
        out.writeSerializable(dueDate);
    }

    public Date getDate() {
        return date;
    }

    @Nullable
    public Double getDueAmountExclVAT() {
        return dueAmountExclVAT;
    }

    @Nullable
    public Double getDueAmountInclVAT() {
        return dueAmountInclVAT;
    }

    @NonNull
    public String getDueAmountInclVATString() {
        // Returns an empty string rather than a formatted zero when the due amount is unknown; a
        // zero amount is still formatted, so 0.0 gives "0.00 €".
        if(dueAmountInclVAT == null)
            return "";

        DecimalFormat df = new DecimalFormat(AMOUNT_FORMAT);

        return df.format(dueAmountInclVAT);
    }

    @Nullable
    public Date getDueDate() {
        return dueDate;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    @NonNull
    public String getRemainingAmountInclVATString() {

        // Unlike the due amount, an unpaid amount of exactly zero also yields an empty string, so
        // only a real remaining balance is shown; 0.004 is not zero and is formatted as "0.00 €".
        if(unpaidAmountInclVAT == null || unpaidAmountInclVAT == 0)
            return "";

        DecimalFormat df = new DecimalFormat(AMOUNT_FORMAT);

        return df.format(unpaidAmountInclVAT);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns a color resource ID, not a resolved color: SUCCESS maps to green and DANGER to red,
     * while INFO or a null category falls through to blue.
     */
    public int getStatusColor(){

        int color = R.color.myPostBlue;

        if(StatusCategory.SUCCESS.equals(statusCategory)){
            color =  R.color.myPostLightGreen;
        }else if(StatusCategory.DANGER.equals(statusCategory)) {
           color =  R.color.myPostRed;
        }

        return color;
    }

    public StatusCategory getStatusCategory() {
        return statusCategory;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    @Nullable
    public String getStatusDetails() {
        return statusDetails;
    }

    @Nullable
    public Double getUnpaidAmountExclVAT() {
        return unpaidAmountExclVAT;
    }

    @Nullable
    public Double getUnpaidAmountInclVAT() {
        return unpaidAmountInclVAT;
    }

    public boolean hasPdfAvailable() {
        return pdfAvailable;
    }

    public boolean hasPdfDetailsAvailable() {
        return pdfDetailsAvailable;
    }

    public static final class Creator implements Parcelable.Creator<InvoiceModel> {
        @Override
        public InvoiceModel createFromParcel(Parcel in) {
            // Reads in writeToParcel's order; a single mismatch would shift every field read after
            // it.
            String id = in.readString();
            String status = in.readString();
            Date date = (Date) in.readSerializable();
            String number = in.readString();

            Double unpaidAmountInclVAT;
            if (in.readInt() == 0) {
                unpaidAmountInclVAT = null;
            } else {
                unpaidAmountInclVAT = in.readDouble();
            }

            Double unpaidAmountExclVAT;
            if (in.readInt() == 0) {
                unpaidAmountExclVAT = null;
            } else {
                unpaidAmountExclVAT = in.readDouble();
            }

            Double dueAmountInclVAT;
            if (in.readInt() == 0) {
                dueAmountInclVAT = null;
            } else {
                dueAmountInclVAT = in.readDouble();
            }

            Double dueAmountExclVAT;
            if (in.readInt() == 0) {
                dueAmountExclVAT = null;
            } else {
                dueAmountExclVAT = in.readDouble();
            }

            boolean pdfDetailsAvailable = (in.readInt() != 0);
            boolean pdfAvailable = (in.readInt() != 0);

            String statusDetails = in.readString();
            String statusDescription = in.readString();
            StatusCategory statusCategory = StatusCategory.valueOf(in.readString());

            Date dueDate = (Date) in.readSerializable();

            return new InvoiceModel(id, status, date, number,
                    unpaidAmountInclVAT, unpaidAmountExclVAT,
                    dueAmountInclVAT, dueAmountExclVAT,
                    pdfDetailsAvailable, pdfAvailable, statusDetails,
                    statusDescription, statusCategory, dueDate);
        }

        @Override
        public InvoiceModel[] newArray(int size) {
            return new InvoiceModel[size];
        }
    }

    /**
     * Single shared instance, and the private constructor prevents any others from being created.
     */
    public static final Companion Companion = new Companion();

    /**
     * Static entry point that forwards to the Companion instance.
     */
    public static InvoiceModel createFrom(InvoiceNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {

        private Companion() {

        }

        public InvoiceModel createFrom(InvoiceNetworkResponse dto) {
            StatusCategory statusCategory;

            try {
                // A null category is treated as "INFO". An unknown or differently cased name, such
                // as "success" or "WARNING", makes valueOf throw; the exception is caught and the
                // category also falls back to INFO.
                statusCategory = StatusCategory.valueOf(dto.getStatusCategory() == null ? "INFO" : dto.getStatusCategory());
            } catch (Exception e) {
                statusCategory = StatusCategory.INFO;
            }
            // Missing text fields become empty strings, except statusDetails, which stays null. A
            // missing date is passed to the date parser as an empty string, and the pdf flags are
            // passed through as returned.
            return new InvoiceModel(dto.getId() == null ? "" : dto.getId(),
                    dto.getStatus() == null ? "" : dto.getStatus(),
                    DateFormatUtil.getInstance().dateForNetworkFormat(dto.getDate() == null ? "" : dto.getDate()),
                    dto.getNumber() == null ? "" : dto.getNumber(),
                    dto.getUnpaidAmount() == null ? null : dto.getUnpaidAmount().getInclVAT(),
                    dto.getUnpaidAmount() == null ? null : dto.getUnpaidAmount().getExclVAT(),
                    dto.getDueAmount() == null ? null : dto.getDueAmount().getInclVAT(),
                    dto.getDueAmount() == null ? null : dto.getDueAmount().getExclVAT(),
                    dto.getPdfDetailsAvailable(),
                    dto.getPdfAvailable(),
                    dto.getStatusDetails(),
                    dto.getStatusDescription() == null ? "" : dto.getStatusDescription(),
                    statusCategory,
                    DateFormatUtil.getInstance().dateForNetworkFormat(dto.getDueDate() == null ? "" : dto.getDueDate()));
        }
    }
}
