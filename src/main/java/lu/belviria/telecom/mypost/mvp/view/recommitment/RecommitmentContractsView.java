/*
 * Screen contract for a contract list: the list with eligibility data, an intro text, eligibility
 * results, a PDF, two draft popups and loading toggles.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

import unnamed.ContractData;

public interface RecommitmentContractsView extends BaseView {
    /**
     * Contracts and a String-keyed map of eligibility reasons arrive in one call, so the screen
     * can pair each entry with its reason.
     */
    void setupRecyclerView(List<ContractData> contractDatas, HashMap<String, RecommitmentEligibilityModel.Reason> eligibilityHashMap);

    void showRecommitmentIntro(String intro);

    void showLoading();

    /**
     * Passes the eligibility model together with a separate name string.
     */
    void eligibilityResponse(RecommitmentEligibilityModel eligibilityModel, String pName);

    void showPdf(File newAddresses);

    void showDraftOrderPopUp(int context, String pName);

    void showDraftPendingDeliveryPopup();

    void hideLoading();
}
