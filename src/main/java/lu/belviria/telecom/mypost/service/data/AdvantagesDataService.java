/*
 * Two suspend-style lookups keyed by a line string. One resumes its Continuation with the
 * advantages list, the other with the billing accounts; both return Object by the Kotlin suspend
 * convention.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.model.dataModel.BillingAccountModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface AdvantagesDataService extends AbstractService {


    Object fetchAdvantages(String line, Continuation<? super List<AdvantagesModel>> continuation);

    Object fetchBillingAccounts(String line, Continuation<? super List<BillingAccountModel>> continuation);

}
