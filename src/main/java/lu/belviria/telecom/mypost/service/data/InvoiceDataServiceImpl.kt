/*
 * Sends and reads invoice and contact settings through three network services and turns their DTOs
 * into app models. Subscriber lookup and merge-eligibility checks catch every exception and fall
 * back to an empty list or false. All other calls let network and file exceptions reach the
 * caller. Invoice preferences are joined to subscribers by msisdn. Downloaded PDFs are written
 * into the app's PDF cache.
 */
package lu.belviria.telecom.mypost.service.data

import java.io.File
import java.io.FileOutputStream
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.InvoiceWrapperModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel
import lu.belviria.telecom.mypost.model.network.request.InvoiceDeliveryChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.invoice.ContactChallengeNetworkRequest
import lu.belviria.telecom.mypost.model.network.request.invoice.LanguageNetworkRequest
import lu.belviria.telecom.mypost.service.network.AccountAPIService
import lu.belviria.telecom.mypost.service.network.ContactAPIService
import lu.belviria.telecom.mypost.service.network.InvoiceAPIService
import lu.belviria.telecom.mypost.util.FileUtil
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class InvoiceDataServiceImpl(private val apiService: InvoiceAPIService,
                             private val contactAPIService: ContactAPIService,
                             private val accountApiService: AccountAPIService
) : AbstractDataServiceImpl(), InvoiceDataService {

    /***
     * Save the invoice settings for the contact
     * @param model the new settings model
     */
    override suspend fun saveInvoiceSettings(model: InvoiceSettingsModel) {
        // A language that is null or empty is passed as null, so an empty string is never sent as
        // the language.
        val network = ContactChallengeNetworkRequest(model.communicationMethod,
            model.preferredCommunicationEmail,
            if(model.language?.isNotEmpty() == true) model.language else null)
        contactAPIService.patchContact(network)
    }

    override suspend fun saveInvoiceSettings(language:String) {
        val network = LanguageNetworkRequest(language)
        contactAPIService.patchContact(network)
    }

    /**
     * Any failure yields an empty list, so fetchInvoicePreferences still returns its preferences,
     * just with no subscriber attached to any of them.
     */
    private suspend fun fetchSubscribers(): List<SubscriberModel> {
        return try {
            accountApiService.fetchSubscribers().data.map {dto -> SubscriberModel.createFrom(dto)}
        } catch (e:Exception) {
            emptyList()
        }
    }

    override suspend fun checkMergeAccountEligibilityDto(): Boolean {
        // Users without the super admin flag get false with no network call; for super admins any
        // exception also becomes false.
        return if(!SharedPreferenceManager.getInstance().isSuperAdmin) {
            false
        } else {
            try {
                val eligibilityDto = apiService.checkMergeAccountEligibilityDto()
                eligibilityDto.eligible
            } catch (e:Exception) {
                false
            }
        }
    }

    /**
     * Downloads an invoice pdf file into the pdf cache, named after [onlySuperAccounts].
     *
     * @param invoiceNumber the invoice number
     * @return the downloaded file
     * @throws Exception in case something goes wrong. *
     */
    override suspend fun downloadPdf(invoiceNumber: String, onlySuperAccounts: String, duplicate: Boolean): File? {
            val pdfBytes = apiService.downloadPdf(invoiceNumber, onlySuperAccounts, duplicate)
        // Calls with the same onlySuperAccounts value write to the same cache file, and
        // FileOutputStream truncates it, so a later download replaces the earlier one.
        val file = FileUtil.getFileInPdfCache(MyPostApplication.sharedInstance, "$onlySuperAccounts.pdf")
        val fos = FileOutputStream(file)
        // use closes the stream even if write throws; that exception, like one from the download,
        // reaches the caller.
        fos.use {
            it.write(pdfBytes)
        }
        return file
    }

    override suspend fun fetchInvoicePreferences(): List<InvoicePreferencesModel> {
        val preferences = InvoicePreferencesModel.createFrom(apiService.fetchInvoiceDelivery())
        val subscribers = fetchSubscribers()
        // Each preference gets the first subscriber with an equal msisdn, or null when none
        // matches, for example when fetchSubscribers failed and returned an empty list.
        preferences.forEach { preference ->
            preference.subscriberModel = subscribers.firstOrNull { it.msisdn == preference.msisdn }
        }
        return preferences
    }

    override suspend fun fetchInvoiceSettings(): InvoiceSettingsModel {
        return InvoiceSettingsModel.createFrom(contactAPIService.fetchContact())
    }

    override suspend fun fetchInvoices(onlySuperAccounts: String): List<InvoiceModel> {
            // Uses the same endpoint as getInvoices but keeps only the mapped invoice list and
            // drops the rest of the response.
            return apiService.fetchInvoices(onlySuperAccounts).invoices.map { invoiceDto -> InvoiceModel.createFrom(invoiceDto) }
    }

    override suspend fun getInvoices(onlySuperAccounts: String): InvoiceWrapperModel {
            val wrapper = apiService.fetchInvoices(onlySuperAccounts)
            return InvoiceWrapperModel.createFrom(wrapper)
    }

    override suspend fun saveInvoicePreferences(map: Map<String, Boolean>) {
        // The whole map goes out in one patch request, which is sent even when the map is empty.
        val request = InvoiceDeliveryChallengeNetworkRequest(map)
        apiService.patchInvoiceDelivery(request)
    }
}
