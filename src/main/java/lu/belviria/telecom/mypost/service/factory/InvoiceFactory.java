/*
 * Maps invoices between network responses, database rows and view models. An AccountInvoice holds
 * the account and customer ids plus a list of Invoice rows. dbToViewSync flattens it into one
 * InvoiceViewModel per invoice and repeats the account and customer ids in each. dbToView runs
 * that conversion on a FactoryAsyncTask. The two fillToDBSync overloads fill the account-level and
 * invoice-level rows separately from their responses.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.AccountInvoice;
import lu.belviria.telecom.mypost.model.database.Invoice;
import lu.belviria.telecom.mypost.model.network.response.InvoiceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoicesNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class InvoiceFactory {
    public static void dbToView(AccountInvoice accountInvoice, AbstractService.AsyncServiceCallBack<List<InvoiceViewModel>> callBack) {
        new FactoryAsyncTask<>(callBack, InvoiceFactory::dbToViewSync).execute(accountInvoice);
    }

    /**
     * Public, so callers can also convert synchronously; an AccountInvoice with no invoices yields
     * an empty list.
     */
    public static List<InvoiceViewModel> dbToViewSync(AccountInvoice accountInvoice) {
        List<InvoiceViewModel> accountInvoiceDetailViewModel = new ArrayList<>();
        for (Invoice invoice : accountInvoice.getInvoices()) {
            accountInvoiceDetailViewModel.add(new InvoiceViewModel(invoice.getInvoiceId(),
                    invoice.getStatus(),
                    accountInvoice.getAccountId(),
                    accountInvoice.getCustomerId(),
                    invoice.getDate(),
                    invoice.getNumber(),
                    invoice.getUnpaidAmountInclVat(),
                    invoice.getUnpaidAmountExclVat(),
                    invoice.getDueAmountInclVat(),
                    invoice.getDueAmountExclVat(),
                    invoice.getPdfDetailsAvailable(),
                    invoice.getPdfAvailable(),
                    invoice.getStatusDetails(),
                    invoice.getStatusDescription(),
                    invoice.getDueDate()));
        }
        return accountInvoiceDetailViewModel;
    }


    /**
     * Sets only the account and customer ids; the invoice list is not touched here.
     */
    public static AccountInvoice fillToDBSync(AccountInvoice accountInvoiceDetail, InvoicesNetworkResponse response) {
        accountInvoiceDetail.setAccountId(response.getAccountId());
        accountInvoiceDetail.setCustomerId(response.getCustomerId());
        return accountInvoiceDetail;
    }


    public static Invoice fillToDBSync(Invoice invoice, InvoiceNetworkResponse response) {
        invoice.setDate(response.getDate());
        // The response field id becomes invoiceId on the row.
        invoice.setInvoiceId(response.getId());
        invoice.setNumber(response.getNumber());
        invoice.setStatus(response.getStatus());
        invoice.setPdfAvailable(response.isPdfAvailable());
        invoice.setPdfDetailsAvailable(response.isPdfDetailsAvailable());
        invoice.setStatusDetails(response.getStatusDetails());
        invoice.setStatusDescription(response.getStatusDescription());
        invoice.setDueDate(response.getDueDate());
        // A missing dueAmount object is stored as 0.0 for both the excl-VAT and incl-VAT amounts
        // rather than left unset.
        if (response.getDueAmount() != null) {
            invoice.setDueAmountExclVat(response.getDueAmount().getExclVAT());
            invoice.setDueAmountInclVat(response.getDueAmount().getInclVAT());
        } else {
            invoice.setDueAmountExclVat(0d);
            invoice.setDueAmountInclVat(0d);
        }
        // Same rule for the unpaid amount: a response with no unpaidAmount ends with
        // unpaidAmountExclVat 0.0 and unpaidAmountInclVat 0.0, while the due amounts still come
        // from the response.
        if (response.getUnpaidAmount() != null) {
            invoice.setUnpaidAmountExclVat(response.getUnpaidAmount().getExclVAT());
            invoice.setUnpaidAmountInclVat(response.getUnpaidAmount().getInclVAT());
        } else {
            invoice.setUnpaidAmountExclVat(0d);
            invoice.setUnpaidAmountInclVat(0d);
        }
        return invoice;
    }
}
