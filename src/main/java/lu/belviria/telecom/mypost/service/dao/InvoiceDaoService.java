/*
 * Declares the invoice storage contract: per-account invoices, delivery settings and per-msisdn
 * preferences, plus a small invoice PDF cache. The database operations report their result through
 * an AsyncServiceCallBack instead of returning it. getFileInPdfCache answers directly.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.io.File;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.database.AccountInvoice;
import lu.belviria.telecom.mypost.model.database.InvoicePreferences;
import lu.belviria.telecom.mypost.model.database.InvoiceSettings;
import lu.belviria.telecom.mypost.model.network.response.ContactItemNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoicesNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.FileUtil;

public interface InvoiceDaoService extends AbstractService {
    void saveInvoicesResponse(InvoicesNetworkResponse invoicesNetworkResponse, AsyncServiceCallBack<AccountInvoice> callback);

    void getInvoices(String accountId, AsyncServiceCallBack<AccountInvoice> callback);
    void saveInvoiceSettingsResponse(ContactItemNetworkResponse contactItemNetworkResponse, AsyncServiceCallBack<InvoiceSettings> callback);
    /**
     * Overload that saves settings edited locally, taken from the view model rather than from a
     * network response.
     */
    void saveInvoiceSettingsResponse(InvoiceSettingsViewModel invoiceSettingsViewModel, AsyncServiceCallBack<InvoiceSettings> callback);
    void getInvoiceSettings(String accountId, AsyncServiceCallBack<InvoiceSettings> callback);
    void saveInvoicePreferencesResponse(List<InvoiceDeliveryNetworkResponse> invoicesDeliveryNetworkResponse, String language, AsyncServiceCallBack<List<InvoicePreferences>> callback);
    /**
     * Updates existing preferences from an msisdn-to-flag map together with a language; in the
     * implementation it creates no new rows.
     */
    void saveInvoicePreferences(Map<String , Boolean> preferencesMap, String language , AsyncServiceCallBack<List<InvoicePreferences>> callback);
    void getInvoicePreferences(AsyncServiceCallBack<List<InvoicePreferences>> callback);
    void saveInvoiceSettings(String accountId, String language, AsyncServiceCallBack<InvoiceSettings> callback);

    /**
     * hasDetails selects which of two cached copies of an invoice, detailed or plain, is written
     * under pdfname.
     */
    void saveInvoicePdf(byte[] pdf, String pdfname, boolean hasDetails, AsyncServiceCallBack<File> callback);
    File getFileInPdfCache(String filename);
    /**
     * Two clearing overloads: without a name it clears the detailed PDFs, and with pdfname it
     * removes the files FileUtil matches for that name.
     */
    void clearInvoicePdf(FileUtil.FileDeleteAsynchronousCallback callback);
    void clearInvoicePdf(String pdfname, FileUtil.FileDeleteAsynchronousCallback callback);
}
