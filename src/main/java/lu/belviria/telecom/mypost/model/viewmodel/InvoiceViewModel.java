/*
 * Carries one invoice for display and for passing between Android components: identifiers, status
 * codes, four nullable amounts with and without VAT, PDF availability flags, and issue and due
 * dates. The display helpers turn amounts into euro text and turn statusDetails into color
 * resources. The Parcel constructor, reached through CREATOR, rebuilds an instance from what
 * writeToParcel wrote. isPaid reads status, while the color methods read statusDetails.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Objects;

import lu.belviria.telecom.mypost.R;

/**
 * The parcel layout is seven strings, then four null-flagged doubles, then two boolean bytes,
 * then two null-flagged dates written as longs.
 * Reading and writing must keep that same order.
 */
public class InvoiceViewModel implements Parcelable {
    /**
     * INVOICE_PAID is matched against status in isPaid and against statusDetails in
     * getStatusColor.
     */
    public static final String INVOICE_PAID = "INVOICE_PAID";
    public static final String INVOICE_UNPAID = "INVOICE_UNPAID";

    public static final String DIRECT_DEBIT_DONE = "DIRECT_DEBIT_DONE";
    public static final String INVOICE_UNPAID_AND_DATE_LIMIT_REACHED = "INVOICE_UNPAID_AND_DATE_LIMIT_REACHED";
    public static final String DIRECT_DEBIT_FAILED = "DIRECT_DEBIT_FAILED";
    public static final String DIRECT_DEBIT_IN_PROGRESS = "DIRECT_DEBIT_IN_PROGRESS";
    public static final String DIRECT_DEBIT_PLANNED = "DIRECT_DEBIT_PLANNED";
    public static final String DIRECT_DEBIT_PARTIAL_PAID = "DIRECT_DEBIT_PARTIAL_PAID";

    /**
     * Grouping every three digits, always two decimals, then a literal space and euro sign.
     * Symbols come from the default locale; under an English locale, 1234.5 becomes "1,234.50 €".
     */
    public static final String AMOUNT_FORMAT = "#,##0.00 €";

    private String id;
    private String status;
    private String accountId;
    private String customerId;
    private String number;
    private Double unpaidAmountInclVAT;
    private Double unpaidAmountExclVAT;
    private Double dueAmountInclVAT;
    private Double dueAmountExclVAT;
    private boolean pdfDetailsAvailable;
    private boolean pdfAvailable;
    private String statusDetails;
    private String statusDescription;
    private Date date;
    private Date dueDate;

    public InvoiceViewModel(String id, String status, String accountId, String customerId,
                            Date date, String number, Double unpaidAmountInclVAT, Double unpaidAmountExclVAT,
                            Double dueAmountInclVAT, Double dueAmountExclVAT,
                            boolean pdfDetailsAvailable, boolean pdfAvailable, String statusDetails, String statusDescription,
                            Date dueDate){
        this.id = id;
        this.status = status;
        this.accountId = accountId;
        this.customerId = customerId;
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
        this.dueDate = dueDate;
    }

    /**
     * DecimalFormat.format rejects a null Double with an IllegalArgumentException, so
     * dueAmountInclVAT must be set before calling this. A new formatter is built on each call.
     */
    public String getDueAmountInclVATString() {
        DecimalFormat decimalFormat = new DecimalFormat(AMOUNT_FORMAT);
        return decimalFormat.format(this.dueAmountInclVAT);
    }

    /**
     * Formats unpaidAmountInclVAT, which must be non-null for the same reason as the due amount.
     */
    public String getRemainingAmountInclVATString() {
        DecimalFormat decimalFormat = new DecimalFormat(AMOUNT_FORMAT);
        return decimalFormat.format(this.unpaidAmountInclVAT);
    }

    @ColorRes
    public int getStatusColor() {
        // A switch on a null String throws a NullPointerException, so null is handled first and
        // given the neutral color.
        if (statusDetails == null) return R.color.invoice_status_text;

        // For example, "DIRECT_DEBIT_FAILED" gives the alert color, "INVOICE_PAID" gives green,
        // and "DIRECT_DEBIT_PLANNED" or "INVOICE_UNPAID" fall to the neutral default.
        switch (statusDetails) {
            case DIRECT_DEBIT_PARTIAL_PAID:
            case DIRECT_DEBIT_FAILED:
            case INVOICE_UNPAID_AND_DATE_LIMIT_REACHED:
                return R.color.invoice_status_text_alert;
            case DIRECT_DEBIT_DONE:
            case INVOICE_PAID:
                return R.color.invoice_status_text_green;
            default:
                return R.color.invoice_status_text;
        }
    }

    /**
     * Fields are read in parcel order, not in the order of the main constructor's parameters. The
     * date comes late here, after the amounts and flags.
     */
    public InvoiceViewModel(Parcel in) {
        id = in.readString();
        status = in.readString();
        accountId = in.readString();
        customerId = in.readString();
        number = in.readString();
        statusDetails = in.readString();
        statusDescription = in.readString();
        // A flag byte of 0 marks a null amount with no double after it; any other value means a
        // double follows.
        if (in.readByte() == 0) {
            unpaidAmountInclVAT = null;
        } else {
            unpaidAmountInclVAT = in.readDouble();
        }
        if (in.readByte() == 0) {
            unpaidAmountExclVAT = null;
        } else {
            unpaidAmountExclVAT = in.readDouble();
        }
        if (in.readByte() == 0) {
            dueAmountInclVAT = null;
        } else {
            dueAmountInclVAT = in.readDouble();
        }
        if (in.readByte() == 0) {
            dueAmountExclVAT = null;
        } else {
            dueAmountExclVAT = in.readDouble();
        }
        // Booleans travel as single bytes, where any non-zero value reads as true.
        pdfDetailsAvailable = in.readByte() != 0;
        pdfAvailable = in.readByte() != 0;
        // Each date is a flag byte, followed by epoch milliseconds only when the flag is non-zero;
        // date is read before dueDate.
        date = in.readByte() == 0 ? null : new Date(in.readLong());
        dueDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * Used by Android to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<InvoiceViewModel> CREATOR = new Creator<InvoiceViewModel>() {
        @Override
        public InvoiceViewModel createFromParcel(Parcel in) {
            return new InvoiceViewModel(in);
        }

        @Override
        public InvoiceViewModel[] newArray(int size) {
            return new InvoiceViewModel[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(accountId);
        dest.writeString(customerId);
        dest.writeString(number);
        dest.writeString(statusDetails);
        dest.writeString(statusDescription);
        // The flag byte is written before the value so the reader knows whether a double follows.
        if (unpaidAmountInclVAT == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unpaidAmountInclVAT);
        }
        if (unpaidAmountExclVAT == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unpaidAmountExclVAT);
        }
        if (dueAmountInclVAT == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dueAmountInclVAT);
        }
        if (dueAmountExclVAT == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dueAmountExclVAT);
        }
        dest.writeByte((byte) (pdfDetailsAvailable ? 1 : 0));
        dest.writeByte((byte) (pdfAvailable ? 1 : 0));
        // The presence flag is always written, but the long only when the date exists, which
        // matches the conditional read.
        dest.writeByte((byte) (date == null ? 0 : 1));
        if (date != null) dest.writeLong(date.getTime());
        dest.writeByte((byte) (dueDate == null ? 0 : 1));
        if (dueDate != null) dest.writeLong(dueDate.getTime());
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * <code>int</code> getAmountColor() :
     * Get the color of the amount
     *
     * @return the resource for the color
     */
    @SuppressLint("ResourceType")
    @ColorRes
    public int getAmountColor() {
        // Uses the same alert set as getStatusColor but has no green case, so paid invoices get
        // the neutral color. Objects.equals lets a null statusDetails fall to neutral without
        // throwing.
        if (Objects.equals(statusDetails, DIRECT_DEBIT_FAILED)
                || Objects.equals(statusDetails, DIRECT_DEBIT_PARTIAL_PAID)
                || Objects.equals(statusDetails, INVOICE_UNPAID_AND_DATE_LIMIT_REACHED)
        ) {
            return R.color.invoice_status_text_alert;
        } else {
            return R.color.invoice_status_text;
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public Date getDate() {
        return date;
    }

    public Double getDueAmountExclVAT() {
        return dueAmountExclVAT;
    }

    public Double getDueAmountInclVAT() {
        return dueAmountInclVAT;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public Double getUnpaidAmountExclVAT() {
        return unpaidAmountExclVAT;
    }

    public Double getUnpaidAmountInclVAT() {
        return unpaidAmountInclVAT;
    }

    public boolean hasPdfAvailable() {
        return pdfAvailable;
    }

    public boolean hasPdfDetailsAvailable() {
        return pdfDetailsAvailable;
    }

    /**
     * Compares status, not statusDetails, ignoring case, so "invoice_paid" counts as paid. A null
     * status throws.
     */
    public boolean isPaid() {
        return getStatus().equalsIgnoreCase(INVOICE_PAID);
    }

}
