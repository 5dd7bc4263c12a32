/*
 * Invoice operations, all suspend-style, each resuming a Continuation. Reads cover PDF files,
 * invoice lists, a wrapper model, settings, preferences and an eligibility flag. Writes save
 * settings or preferences and resume with Unit, so they report only that they finished.
 */
package lu.belviria.telecom.mypost.service.data;

import java.io.File;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.InvoiceWrapperModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface InvoiceDataService extends AbstractService {


    /**
     * withDetails is passed through to the implementation; the result arrives as a File.
     */
    Object downloadPdf(String fileName, String invoiceId, boolean withDetails, Continuation<? super File> continuation);

    Object fetchInvoices(String msisdn, Continuation<? super List<InvoiceModel>> continuation);

    Object getInvoices(String msisdn, Continuation<? super InvoiceWrapperModel> continuation);

    Object fetchInvoiceSettings(Continuation<? super InvoiceSettingsModel> continuation);

    Object fetchInvoicePreferences(Continuation<? super List<InvoicePreferencesModel>> continuation);

    Object checkMergeAccountEligibilityDto(Continuation<? super Boolean> continuation);

    Object saveInvoiceSettings(InvoiceSettingsModel model, Continuation<? super Unit> continuation);

    /**
     * Maps each preference key to its new Boolean value.
     */
    Object saveInvoicePreferences(Map<String, Boolean> updatePreferences, Continuation<? super Unit> continuation);

    /**
     * Overload of the model-based saveInvoiceSettings that takes the settings as a String.
     */
    Object saveInvoiceSettings(String settings, Continuation<? super Unit> continuation);

}
