/*
 * Consent operations keyed by a line. Three callback methods report success through one callback
 * and failure text through a String error callback. updateConsents sends a list of consent
 * requests, and consentPdf delivers a File. fetchAccessPermission is suspend-style.
 */
package lu.belviria.telecom.mypost.service.data;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.network.request.gdpr.ConsentNetworkRequest;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface GdprDataService {


    void consentCategories(AbstractService.AsyncServiceCallBack<List<CategoryDescriptionViewModel>> callBack, AbstractService.AsyncServiceCallBack<String> errorCallBack);

    void consents(String line, AbstractService.AsyncServiceCallBack<List<ConsentViewModel>> callBack, AbstractService.AsyncServiceCallBack<String> errorCallBack);

    /**
     * Success carries no value: the Void callback only marks completion.
     */
    void updateConsents(String line, List<ConsentNetworkRequest> consentNetworkRequestList, AbstractService.AsyncServiceCallBack<Void> callBack, AbstractService.AsyncServiceCallBack<String> errorCallBack);

    void consentPdf(String line, AbstractService.AsyncServiceCallBack<File> callBack, AbstractService.AsyncServiceCallBack<String> errorCallBack);

    /**
     * Resumes with Unit, so the caller learns only that the call finished, with no data.
     */
    Object fetchAccessPermission(String msisdn, Continuation<? super Unit> continuation);

}
