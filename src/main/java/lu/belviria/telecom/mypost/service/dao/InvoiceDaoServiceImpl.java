/*
 * Stores invoice data per account, invoice delivery settings and per-line preferences in the
 * greenDAO database, and keeps downloaded invoice PDFs in a file cache. Every database method
 * follows one pattern: an anonymous DatabaseUtil.DatabaseAsynchronous does the query or write in
 * run against the given DaoSession, and finish forwards what run returned to the callback when one
 * was supplied. Invoice lists are replaced wholesale, with at most six invoices kept. Settings and
 * preferences are upserted row by row. The PDF methods delegate to FileUtil and share one naming
 * scheme: detailed PDFs end in "detail.pdf" and plain ones in ".pdf".
 */
package lu.belviria.telecom.mypost.service.dao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.AccountInvoice;
import lu.belviria.telecom.mypost.model.database.AccountInvoiceDao;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.Invoice;
import lu.belviria.telecom.mypost.model.database.InvoicePreferences;
import lu.belviria.telecom.mypost.model.database.InvoicePreferencesDao;
import lu.belviria.telecom.mypost.model.database.InvoiceSettings;
import lu.belviria.telecom.mypost.model.database.InvoiceSettingsDao;
import lu.belviria.telecom.mypost.model.network.response.ContactItemNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoiceDeliveryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoiceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.InvoicesNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.InvoiceFactory;
import lu.belviria.telecom.mypost.service.factory.InvoicePreferencesFactory;
import lu.belviria.telecom.mypost.service.factory.InvoiceSettingsFactory;
import lu.belviria.telecom.mypost.util.FileUtil;

import org.greenrobot.greendao.query.QueryBuilder;

public class InvoiceDaoServiceImpl implements InvoiceDaoService {

    public InvoiceDaoServiceImpl() {
        //empty constructor
    }

    /**
     * Inserts the response invoices under accountInvoice, linked by its id. The index check runs
     * before each insert, so items 0 through 5 are written and the method returns on the seventh.
     * For example, ten invoices give six rows and the last four are dropped. The list is iterated
     * directly, so it must not be null.
     */
    private void attachInvoiceItem(DaoSession daoSession, AccountInvoice accountInvoice, List<InvoiceNetworkResponse> invoices) {
        int index = 0;
        for (InvoiceNetworkResponse itemResponse: invoices){
            if(index > 5)return;
            Invoice invoice = new Invoice();
            invoice.setInvoiceInternalId(accountInvoice.getId());
            InvoiceFactory.fillToDBSync(invoice, itemResponse);
            daoSession.getInvoiceDao().insertOrReplace(invoice);
            index++;
        }
    }

    /**
     * Replaces, rather than merges, the stored invoices for the response's account, then passes
     * the new AccountInvoice to the callback.
     */
    @Override
    public void saveInvoicesResponse(final InvoicesNetworkResponse invoicesNetworkResponse, final AsyncServiceCallBack<AccountInvoice> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<AccountInvoice>() {
            @Override
            public AccountInvoice run(DaoSession daoSession) {

               String accountId = invoicesNetworkResponse.getAccountId();

                QueryBuilder<AccountInvoice> query = daoSession.getAccountInvoiceDao().queryBuilder();
                query.where(AccountInvoiceDao.Properties.AccountId.eq(accountId));
                AccountInvoice accountInvoice = query.unique();
                // An existing account row is deleted together with its invoices, children first,
                // so no invoice rows are left pointing at the removed row.
                if (accountInvoice != null){
                    for (Invoice invoice: accountInvoice.getInvoices()){
                        invoice.delete();
                    }
                    accountInvoice.delete();
                }
                // A new AccountInvoice is built from the response every time, so the saved row
                // holds only the latest data.
                accountInvoice = new AccountInvoice();
                InvoiceFactory.fillToDBSync(accountInvoice, invoicesNetworkResponse);
                daoSession.getAccountInvoiceDao().insertOrReplace(accountInvoice);
                // The id is read after insertOrReplace, which is when greenDAO writes the
                // generated key back into the entity. Without an id the invoices would have no
                // parent to link to, so they are skipped.
                if (accountInvoice.getId() != null) {
                    //attach invoices
                    attachInvoiceItem(daoSession, accountInvoice, invoicesNetworkResponse.getInvoices());
                }

                return accountInvoice;
            }

            @Override
            public void finish(AccountInvoice result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Looks up the single AccountInvoice for accountId. The result is null when nothing was saved
     * for that account, and unique() fails if more than one row matches.
     */
    @Override
    public void getInvoices(final String accountId, final AsyncServiceCallBack<AccountInvoice> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<AccountInvoice>() {
            @Override
            public AccountInvoice run(DaoSession daoSession) {
                QueryBuilder<AccountInvoice> query = daoSession.getAccountInvoiceDao().queryBuilder();
                query.where(AccountInvoiceDao.Properties.AccountId.eq(accountId));
                return query.unique();
            }

            @Override
            public void finish(AccountInvoice result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Upserts the InvoiceSettings row for the response's account and passes the saved entity back.
     */
    @Override
    public void saveInvoiceSettingsResponse(final ContactItemNetworkResponse contactItemNetworkResponse, final AsyncServiceCallBack<InvoiceSettings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<InvoiceSettings>() {
            @Override
            public InvoiceSettings run(DaoSession daoSession) {
                String accountId = contactItemNetworkResponse.getAccountId();
                QueryBuilder<InvoiceSettings> query = daoSession.getInvoiceSettingsDao().queryBuilder();
                query.where(InvoiceSettingsDao.Properties.AccountId.eq(accountId));
                // limit(1) keeps unique() from failing when several rows share the account id; the
                // first match is reused.
                query.limit(1);
                InvoiceSettings invoiceSetting = query.unique();
                // A null accountId skips reuse, so each such save inserts a new row. Otherwise a
                // found row is filled and written in place, keeping its key.
                if (accountId == null || invoiceSetting == null){
                    invoiceSetting = new InvoiceSettings();
                }
                InvoiceSettingsFactory.fillToDBSync(invoiceSetting, contactItemNetworkResponse);
                daoSession.getInvoiceSettingsDao().insertOrReplace(invoiceSetting);
                return invoiceSetting;
            }

            @Override
            public void finish(InvoiceSettings result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Same find-or-create upsert as the network overload, but the values come from the view model.
     */
    @Override
    public void saveInvoiceSettingsResponse(final InvoiceSettingsViewModel invoiceSettingsViewModel, final AsyncServiceCallBack<InvoiceSettings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<InvoiceSettings>() {
            @Override
            public InvoiceSettings run(DaoSession daoSession) {
                String accountId = invoiceSettingsViewModel.getAccountId();
                QueryBuilder<InvoiceSettings> query = daoSession.getInvoiceSettingsDao().queryBuilder();
                query.where(InvoiceSettingsDao.Properties.AccountId.eq(accountId));
                query.limit(1);
                InvoiceSettings invoiceSetting = query.unique();
                if (accountId == null || invoiceSetting == null){
                    invoiceSetting = new InvoiceSettings();
                }
                InvoiceSettingsFactory.fillToDBSync(invoiceSetting, invoiceSettingsViewModel);
                daoSession.getInvoiceSettingsDao().insertOrReplace(invoiceSetting);
                return invoiceSetting;
            }

            @Override
            public void finish(InvoiceSettings result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Reads the first InvoiceSettings row for accountId, or null when there is none.
     */
    @Override
    public void getInvoiceSettings(final String accountId, final AsyncServiceCallBack<InvoiceSettings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<InvoiceSettings>() {
            @Override
            public InvoiceSettings run(DaoSession daoSession) {
                QueryBuilder<InvoiceSettings> query = daoSession.getInvoiceSettingsDao().queryBuilder();
                query.where(InvoiceSettingsDao.Properties.AccountId.eq(accountId));
                query.limit(1);
                return query.unique();
            }

            @Override
            public void finish(InvoiceSettings result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Upserts one InvoicePreferences row per delivery entry, matched by msisdn, and returns the
     * rows in input order. The same language is passed to the factory for every row. An empty list
     * writes nothing and returns an empty list.
     */
    @Override
    public void saveInvoicePreferencesResponse(final List<InvoiceDeliveryNetworkResponse> invoicesDeliveryNetworkResponse,final String language, final AsyncServiceCallBack<List<InvoicePreferences>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<InvoicePreferences>>() {
            @Override
            public List<InvoicePreferences> run(DaoSession daoSession) {
                ArrayList<InvoicePreferences> list = new ArrayList<>();
                for(InvoiceDeliveryNetworkResponse invoiceDeliveryNetworkResponse : invoicesDeliveryNetworkResponse) {
                    QueryBuilder<InvoicePreferences> query = daoSession.getInvoicePreferencesDao().queryBuilder();
                    query.where(InvoicePreferencesDao.Properties.Msisdn.eq(invoiceDeliveryNetworkResponse.getMsisdn()));
                    // There is no limit here, so unique() expects at most one stored row per
                    // msisdn.
                    InvoicePreferences invoicePreferences = query.unique();
                    if(invoicePreferences == null){
                        invoicePreferences = new InvoicePreferences();
                    }
                    InvoicePreferencesFactory.fillToDBSync(invoicePreferences,language  , invoiceDeliveryNetworkResponse);
                    daoSession.getInvoicePreferencesDao().insertOrReplace(invoicePreferences);
                    list.add(invoicePreferences);
                }
                return list;
            }

            @Override
            public void finish(List<InvoicePreferences> result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Returns every stored preference row without a filter; an empty table gives an empty list.
     */
    @Override
    public void getInvoicePreferences(final AsyncServiceCallBack<List<InvoicePreferences>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<InvoicePreferences>>() {
            @Override
            public List<InvoicePreferences> run(DaoSession daoSession) {
                return daoSession.getInvoicePreferencesDao().loadAll();
            }

            @Override
            public void finish(List<InvoicePreferences> result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Applies the detailed-bill flags from the map, keyed by msisdn, together with the language.
     * Only msisdns that already have a row are updated. Unknown keys are skipped and left out of
     * the returned list, so that list can be shorter than the map.
     */
    @Override
    public void saveInvoicePreferences(final Map<String, Boolean> preferencesMap,final String language ,final AsyncServiceCallBack<List<InvoicePreferences>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<InvoicePreferences>>() {
            @Override
            public List<InvoicePreferences> run(DaoSession daoSession) {
                ArrayList<InvoicePreferences> list = new ArrayList<>();
                for(Map.Entry<String , Boolean> entry : preferencesMap.entrySet()) {
                    QueryBuilder<InvoicePreferences> query = daoSession.getInvoicePreferencesDao().queryBuilder();
                    query.where(InvoicePreferencesDao.Properties.Msisdn.eq(entry.getKey()));
                    InvoicePreferences invoicePreferences = query.unique();
                    if(invoicePreferences != null){
                        invoicePreferences.setDetailedBill(entry.getValue());
                        invoicePreferences.setLanguage(language);
                        daoSession.getInvoicePreferencesDao().insertOrReplace(invoicePreferences);
                        list.add(invoicePreferences);
                    }
                }
                return list;
            }

            @Override
            public void finish(List<InvoicePreferences> result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Changes only the language of an existing settings row. When no row matches accountId,
     * nothing is written and the callback receives null.
     */
    @Override
    public void saveInvoiceSettings(final String accountId, final String language, final AsyncServiceCallBack<InvoiceSettings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<InvoiceSettings>() {
            @Override
            public InvoiceSettings run(DaoSession daoSession) {
                QueryBuilder<InvoiceSettings> query = daoSession.getInvoiceSettingsDao().queryBuilder();
                query.where(InvoiceSettingsDao.Properties.AccountId.eq(accountId));
                query.limit(1);
                InvoiceSettings invoiceSetting = query.unique();
                if(invoiceSetting != null){
                    invoiceSetting.setLanguage(language);
                    daoSession.getInvoiceSettingsDao().insertOrReplace(invoiceSetting);
                }
                return invoiceSetting;
            }

            @Override
            public void finish(InvoiceSettings result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Writes the PDF bytes to the cache under a name built from pdfname: for "A1", hasDetails true
     * gives "A1detail.pdf" and false gives "A1.pdf". The saved file goes straight to callback,
     * which must not be null here. The lambda returns kotlin.Unit.INSTANCE because FileUtil takes
     * a Kotlin function.
     */
    @Override
    public void saveInvoicePdf(byte[] pdf, String pdfname, boolean hasDetails, AsyncServiceCallBack<File> callback) {
        FileUtil.saveFileInPdfCache(MyPostApplication.getInstance(), pdf, hasDetails ? pdfname + "detail.pdf" : pdfname + ".pdf", (file)-> { callback.asyncResult(file); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Asks FileUtil to remove the cached PDFs it matches for pdfname, and passes the removed count
     * it reports to callback.
     */
    @Override
    public void clearInvoicePdf(String pdfname, FileUtil.FileDeleteAsynchronousCallback callback ){
        FileUtil.removePdfInPdfCacheFiles(MyPostApplication.getInstance(), pdfname, (removedFileCount)-> { callback.finish(removedFileCount); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Appends ".pdf" to filename, so "A1" resolves "A1.pdf"; reaching the detailed copy takes
     * "A1detail" as the name.
     */
    @Override
    public File getFileInPdfCache(String filename) {
        return FileUtil.getFileInPdfCache(MyPostApplication.getInstance(), filename + ".pdf");
    }

    /**
     * Asks FileUtil to remove cache files containing "detail", the marker that saveInvoicePdf adds
     * to detailed PDFs, and passes the removed count to callback.
     */
    @Override
    public void clearInvoicePdf(FileUtil.FileDeleteAsynchronousCallback callback) {
        FileUtil.removeAllCacheFilesContaining(MyPostApplication.getInstance(),"detail", (removedFileCount)-> { callback.finish(removedFileCount); return kotlin.Unit.INSTANCE; });
    }
}
