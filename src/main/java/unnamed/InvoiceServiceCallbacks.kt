package unnamed

import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.InvoiceWrapperModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.model.viewmodel.InvoicePreferencesViewModel
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel
import lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
import lu.belviria.telecom.mypost.service.data.InvoiceDataService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * The callback form of the invoice service used by the presenters of the older invoice screens
 * (InvoicesPresenter, InvoicePreferencesPresenter, InvoiceSettingsPresenter): each call runs the
 * suspending InvoiceDataService call on the main thread and answers through the callbacks, with
 * the models of those screens. A failure gives the server's message (empty for other errors).
 * There is no cached copy, so the "cached" callbacks are never called.
 */
object InvoiceServiceCallbacks {

    private val scope = MainScope()

    internal fun <T> call(error: AsyncServiceCallBack<String>?, block: suspend () -> T, done: (T) -> Unit) {
        scope.launch {
            val result = try {
                block()
            } catch (e: NetworkException) {
                error?.asyncResult(e.errorMessage)
                return@launch
            } catch (e: Exception) {
                error?.asyncResult("")
                return@launch
            }
            done(result)
        }
    }

    /** The invoices of the account, newest first as the server lists them. */
    @JvmStatic
    fun getInvoices(
        service: InvoiceDataService,
        accountId: String,
        cached: AsyncServiceCallBack<List<InvoiceViewModel>>?,
        fetched: AsyncServiceCallBack<List<InvoiceViewModel>>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.getInvoices(accountId) }) { wrapper -> fetched.asyncResult(wrapper.invoices.map { toViewModel(it, wrapper) }) }
    }

    /**
     * Brings the stored PDFs in line with the invoices: those of invoices no longer listed are
     * deleted (the others are downloaded when opened). done hears whether that went through.
     */
    @JvmStatic
    fun downloadOrDeleteInvoicePdf(
        oldInvoices: List<InvoiceViewModel>?,
        newInvoices: List<InvoiceViewModel>,
        done: AsyncServiceCallBack<Boolean>,
    ) {
        val kept = newInvoices.map { it.number + FileUtil.ENDPOINT_PDF }.toSet()
        val stored = File(MyPostApplication.sharedInstance.cacheDir, "invoices/").listFiles()
        val deleted = stored?.filter { it.name !in kept }?.map { it.delete() }?.all { it } ?: true
        done.asyncResult(deleted)
    }

    /** Where the PDF of the invoice is stored (the file may not exist yet). */
    @JvmStatic
    fun getPDF(invoiceId: String): File =
        FileUtil.getFileInPdfCache(MyPostApplication.sharedInstance, invoiceId + FileUtil.ENDPOINT_PDF)

    /** Downloads the invoice PDF of the master account into the place getPDF names. */
    @JvmStatic
    fun downloadPdf(
        service: InvoiceDataService,
        invoiceId: String,
        forceRefresh: Boolean,
        done: AsyncServiceCallBack<File>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.downloadPdf(SharedPreferenceManager.getInstance().masterUserAccountId, invoiceId, false) }) { file ->
            if (file == null) {
                error.asyncResult("")
            } else {
                val stored = getPDF(invoiceId)
                if (file.absolutePath != stored.absolutePath) {
                    file.copyTo(stored, overwrite = true)
                }
                done.asyncResult(stored)
            }
        }
    }

    /** The detailed-bill choice of each line of the account. */
    @JvmStatic
    fun getInvoicePreferences(
        service: InvoiceDataService,
        accountId: String,
        cached: AsyncServiceCallBack<List<InvoicePreferencesViewModel>>?,
        fetched: AsyncServiceCallBack<List<InvoicePreferencesViewModel>>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.fetchInvoicePreferences() }) { preferences ->
            fetched.asyncResult(preferences.map { InvoicePreferencesViewModel(it.language, it.msisdn, it.offerCode, it.offerTitle, it.isDetailedBill) })
        }
    }

    /** Saves the detailed-bill choices (msisdn to detailed bill), then the invoice language. */
    @JvmStatic
    fun saveInvoicePreferences(
        service: InvoiceDataService,
        accountId: String,
        preferences: Map<String, Boolean>,
        languageId: String?,
        done: AsyncServiceCallBack<Void?>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, {
            service.saveInvoicePreferences(preferences)
            if (languageId != null) service.saveInvoiceSettings(languageId)
        }) { done.asyncResult(null) }
    }

    /** The delivery method, e-mail, language and postal address of the invoices. */
    @JvmStatic
    fun getInvoiceSettings(
        service: InvoiceDataService,
        accountId: String,
        cached: AsyncServiceCallBack<InvoiceSettingsViewModel>?,
        fetched: AsyncServiceCallBack<InvoiceSettingsViewModel>,
        error: AsyncServiceCallBack<String>,
    ) {
        call(error, { service.fetchInvoiceSettings() }) { model ->
            fetched.asyncResult(
                InvoiceSettingsViewModel(
                    model.preferredCommunicationEmail, model.communicationMethod, model.accountId, model.language,
                    model.country, model.city, model.street, model.number, model.zipcode
                )
            )
        }
    }

    @JvmStatic
    fun saveInvoiceSettings(
        service: InvoiceDataService,
        settings: InvoiceSettingsViewModel,
        done: AsyncServiceCallBack<Void?>,
        error: AsyncServiceCallBack<String>,
    ) {
        val model = InvoiceSettingsModel(
            settings.preferredCommunicationEmail, settings.communicationMethod, settings.accountId, settings.language,
            settings.country, settings.city, settings.street, settings.number, settings.zipcode
        )
        call(error, { service.saveInvoiceSettings(model) }) { done.asyncResult(null) }
    }

    private fun toViewModel(invoice: InvoiceModel, wrapper: InvoiceWrapperModel) = InvoiceViewModel(
        invoice.id, invoice.status, wrapper.accountId, wrapper.customerId, invoice.date, invoice.number,
        invoice.unpaidAmountInclVAT, invoice.unpaidAmountExclVAT, invoice.dueAmountInclVAT, invoice.dueAmountExclVAT,
        invoice.hasPdfDetailsAvailable(), invoice.hasPdfAvailable(), invoice.statusDetails, invoice.statusDescription,
        invoice.dueDate
    )
}
