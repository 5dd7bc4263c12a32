/*
 * Screen contract listing option requests, each paired with its option detail, alongside the
 * accounts.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;

public interface OptionRequestsView extends LoadingView {

    /**
     * Each map key is a request and its value the matching option detail; the account list is
     * passed next to the map, not inside it.
     */
    void displayOptionRequests(Map<OptionRequestModel, OptionDetailModel> requestsMap, List<AccountModel> accountList);
}
