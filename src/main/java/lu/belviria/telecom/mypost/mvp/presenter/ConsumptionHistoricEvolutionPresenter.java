/*
 * Loads consumption history for one subscriber and date range, category by category, and passes
 * the collected view models to the view. getData starts a chain in which each category is
 * requested only after the previous request has answered, every step appending to one shared list,
 * and showData runs after the fourth answer. getData calls the view without a null check, so a
 * view must be attached then; by the time showData runs it may be gone, hence the check there.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricViewModel;
import lu.belviria.telecom.mypost.mvp.view.ConsumptionHistoricEvolutionView;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class ConsumptionHistoricEvolutionPresenter extends Presenter<ConsumptionHistoricEvolutionView> {

    private ConsumptionDataService dataService;

    public ConsumptionHistoricEvolutionPresenter(ConsumptionDataService dataService,
                                                 ErrorMessageDataService errorMessageDataService) {

        super(errorMessageDataService);

        this.dataService = dataService;
    }

    /**
     * Expects at least four categories; entries after the fourth are never requested, and an empty
     * list requests nothing.
     */
    public void getData(String fDate, String tDate, String subscriberId, List<String> categories) {

        view.showLoadingIndicator();

        // Results land in category order because requests run one at a time; a failed category
        // adds nothing, so the view can receive fewer than four items.
        ArrayList<ConsumptionHistoricViewModel> data = new ArrayList<>();

        if (!categories.isEmpty()) {

            // Categories are loaded one after another; the data is shown once the fourth one has answered
            getDataForCategory(fDate, tDate, subscriberId, categories.get(0), data,
                    (result) -> getDataForCategory(fDate, tDate, subscriberId, categories.get(1), data,
                            (result1) -> getDataForCategory(fDate, tDate, subscriberId, categories.get(2), data,
                                    (result2) -> getDataForCategory(fDate, tDate, subscriberId, categories.get(3), data,
                                            (result3) -> showData(data, result3))
                            )
                    )
            );
        }
    }

    /**
     * Always calls callBack once the request answers, true on success and false on error, so the
     * chain moves on past a failed category.
     */
    private void getDataForCategory(String fDate, String tDate, String subscriberId, String category, List<ConsumptionHistoricViewModel> data, AbstractService.AsyncServiceCallBack<Boolean> callBack) {
        dataService.getConsumptionHistoric(
                fDate, tDate, subscriberId, category,
                (result) -> {
                    data.add(result);

                    callBack.asyncResult(true);
                },
                (errorMessage) -> callBack.asyncResult(false));
    }

    private void showData(List<ConsumptionHistoricViewModel> data, Boolean noop) {
        if (view != null) {
            view.putDataIntoRecyclerView(data);

            view.hideLoadingIndicator();
        }
    }

}
