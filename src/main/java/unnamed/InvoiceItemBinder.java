package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;

/**
 * Builds the row of one invoice on a page of the invoices pager: number, date, status and amount,
 * with a PDF button when the invoice has a PDF.
 */
public final class InvoiceItemBinder {

    /** The screen that shows the PDFs and styles the rows. */
    public interface PdfClickListener {
        /** The PDF button of a row; the button is turned off until the PDF is shown or fails. */
        void onPdfRequested(String invoiceId, boolean isSearch, Button v);

        void setupItemView(View itemView);
    }

    private InvoiceItemBinder() {
    }

    public static View bind(Context context, ViewGroup parent, InvoiceViewModel invoice, PdfClickListener listener) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_invoice_row, parent, false);
        ((TextView) row.findViewById(R.id.invoice_row_number)).setText(invoice.getNumber());
        ((TextView) row.findViewById(R.id.invoice_row_date)).setText(invoice.getDate() != null ? DateFormat.getDateInstance(DateFormat.LONG).format(invoice.getDate()) : "");
        ((TextView) row.findViewById(R.id.invoice_row_status)).setText(invoice.getStatusDescription());
        ((TextView) row.findViewById(R.id.invoice_row_amount)).setText(invoice.getDueAmountInclVATString());
        Button pdf = row.findViewById(R.id.invoice_row_pdf);
        pdf.setVisibility(invoice.hasPdfAvailable() ? View.VISIBLE : View.GONE);
        pdf.setOnClickListener(v -> {
            pdf.setEnabled(false);
            listener.onPdfRequested(invoice.getNumber(), false, pdf);
        });
        listener.setupItemView(row);
        return row;
    }
}
