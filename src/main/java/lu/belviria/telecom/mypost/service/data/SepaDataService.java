/*
 * Declares SEPA mandate operations: reading the bill address, submitting a mandate for a contact
 * and msisdn, listing mandates and downloading a PDF by id as a File. Results and String errors go
 * to separate callbacks.
 */
package lu.belviria.telecom.mypost.service.data;

import java.io.File;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SubmitedSepaMandateViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface SepaDataService extends AbstractService {
	void getBillAddress(AsyncServiceCallBack<DeliveryAddressViewModel> result, AsyncServiceCallBack<String> errorCallBack);

	void submitSepaMandate(String contactId, String msisdn, AsyncServiceCallBack<SubmitedSepaMandateViewModel> result, AsyncServiceCallBack<String> errorCallBack);

	void consultSepaMandates(AsyncServiceCallBack<SepaMandatesModel> result, AsyncServiceCallBack<String> errorCallBack);

	void downloadPdfFile(String id, AsyncServiceCallBack<File> result, AsyncServiceCallBack<String> errorCallBack);

	/**
	 * Suspend-style form of the mandate listing, returning either the model or a suspension
	 * marker.
	 */
	Object fetchSepaMandates(Continuation<? super SepaMandatesModel> continuation);
}
