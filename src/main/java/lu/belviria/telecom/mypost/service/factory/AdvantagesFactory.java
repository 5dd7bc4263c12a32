/*
 * Converts Advantages between database rows, network responses and view models. dbToView runs the
 * list conversion on a FactoryAsyncTask and reports the result through the callback. fillToDBSync
 * synchronously copies the ten response fields onto an existing row and returns that same row.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.Advantages;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.AdvantagesViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class AdvantagesFactory {

    public static void dbToView(List<Advantages> advantages, AbstractService.AsyncServiceCallBack<List<AdvantagesViewModel>> callBack) {
        new FactoryAsyncTask<>(callBack, AdvantagesFactory::dbToViewSync).execute(advantages);
    }

    /**
     * Keeps input order with one view model per row; an empty list gives an empty list, and a null
     * list throws when iterated.
     */
    private static List<AdvantagesViewModel> dbToViewSync(List<Advantages> advantages) {
        List<AdvantagesViewModel> advantagesViewModelList = new ArrayList<>();
        for (Advantages advantage : advantages) {
            advantagesViewModelList.add(new AdvantagesViewModel(advantage.getRole(),
                    advantage.getAlias(), advantage.getMsisdn(), advantage.getTitle(),
                    advantage.getDescription(), advantage.getVasCode(), advantage.getActivated(),
                    advantage.getEligible(), advantage.getOfferName(), advantage.getOfferSize()));
        }
        return advantagesViewModelList;
    }

    /**
     * Mutates and returns the passed row, so it can be used inline; response must not be null,
     * since each getter is called on it.
     */
    public static Advantages fillToDBSync(Advantages advantages, AdvantagesDetailNetworkResponse response) {
        advantages.setRole(response.getRole());
        advantages.setAlias(response.getAlias());
        advantages.setMsisdn(response.getMsisdn());
        advantages.setTitle(response.getTitle());
        advantages.setDescription(response.getDescription());
        advantages.setVasCode(response.getVasCode());
        advantages.setActivated(response.getActivated());
        advantages.setEligible(response.getEligible());
        advantages.setOfferName(response.getOfferName());
        advantages.setOfferSize(response.getOfferSize());
        return advantages;
    }
}
