/*
 * Maps barring settings between network responses, database rows and view models. The fillToDbSync
 * overloads copy fields onto existing BarringsDetail and BarringsDetailValues rows, from either a
 * response or a view model. They leave the row untouched when the source is null. The dbToView
 * overloads run the conversion on a FactoryAsyncTask and pass the result to the callback. The
 * private converters walk the Barrings, detail, values hierarchy and build a view model at each
 * level.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.model.database.BarringsDetail;
import lu.belviria.telecom.mypost.model.database.BarringsDetailValues;
import lu.belviria.telecom.mypost.model.network.response.BarringsDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BarringsDetailValuesNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailValuesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public class BarringsFactory {

    /**
     * Copies only activated, code, description, description2 and title; the row's id and nested
     * values list keep whatever they held.
     */
    public static void fillToDbSync(BarringsDetail barringsDetail, BarringsDetailNetworkResponse response) {
        if (response != null) {
            barringsDetail.setActivated(response.getActivated());
            barringsDetail.setCode(response.getCode());
            barringsDetail.setDescription(response.getDescription());
            barringsDetail.setDescription2(response.getDescription2());
            barringsDetail.setTitle(response.getTitle());

        }
    }

    public static void fillToDbSync(BarringsDetailValues barringsDetailValues, BarringsDetailValuesNetworkResponse response) {
        if (response != null) {
            barringsDetailValues.setLabel(response.getLabel());
            barringsDetailValues.setSelected(response.isSelected());
            barringsDetailValues.setValue(response.getValue());

        }
    }

    /**
     * Writes view-model values back onto a row, the reverse of barringsDetailValuesdbToViewSync.
     */
    public static void fillToDbSync(BarringsDetailValues barringsDetailValues, BarringsDetailValuesViewModel viewModel) {
        if (viewModel != null) {
            barringsDetailValues.setLabel(viewModel.getLabel());
            barringsDetailValues.setSelected(viewModel.isSelected());
            barringsDetailValues.setValue(viewModel.getValue());

        }
    }

    /**
     * Same five fields as the response overload, taken from an edited view model; the nested
     * values are not copied here.
     */
    public static void fillToDbSync(BarringsDetail barringsDetail, BarringsDetailViewModel viewModel) {
        if (viewModel != null) {
            barringsDetail.setActivated(viewModel.getActivated());
            barringsDetail.setCode(viewModel.getCode());
            barringsDetail.setDescription(viewModel.getDescription());
            barringsDetail.setDescription2(viewModel.getDescription2());
            barringsDetail.setTitle(viewModel.getTitle());

        }
    }

    public static void dbToView(Barrings barrings, AbstractService.AsyncServiceCallBack<BarringsViewModel> callBack) {
        // The explicit type arguments fix which dbToViewSync overload the method reference binds
        // to, since three private overloads share that name.
        new FactoryAsyncTask<Barrings, BarringsViewModel>(callBack, BarringsFactory::dbToViewSync).execute(barrings);
    }

    /**
     * Overloads are chosen by argument type: getBarringsDetailList() selects the List overload,
     * which converts each detail together with its nested values; the pending flag is passed
     * through unchanged.
     */
    private static BarringsViewModel dbToViewSync(Barrings barrings) {
        return new BarringsViewModel(dbToViewSync(barrings.getBarringsDetailList()), barrings.getIsPending());
    }

    public static void dbToView(BarringsDetail barringsDetail, AbstractService.AsyncServiceCallBack<BarringsDetailViewModel> callBack) {
        new FactoryAsyncTask<BarringsDetail, BarringsDetailViewModel>(callBack, BarringsFactory::dbToViewSync).execute(barringsDetail);
    }

    /**
     * Builds the same view model as one iteration of the List overload, including the id and the
     * converted values list.
     */
    private static BarringsDetailViewModel dbToViewSync(BarringsDetail barringsDetail) {
        return new BarringsDetailViewModel(barringsDetail.getId(), barringsDetail.getCode(), barringsDetail.getTitle(), barringsDetail.getDescription(),
                barringsDetail.getDescription2(), barringsDetail.getActivated(), barringsDetailValuesdbToViewSync(barringsDetail.getBarringsDetailValuesList()));
    }

    private static List<BarringsDetailViewModel> dbToViewSync(List<BarringsDetail> barringsDetailList) {
        List<BarringsDetailViewModel> barringsDetailViewModelList = new ArrayList<>();
        for (BarringsDetail barringsDetail : barringsDetailList) {
            barringsDetailViewModelList.add(new BarringsDetailViewModel(barringsDetail.getId(), barringsDetail.getCode(), barringsDetail.getTitle(), barringsDetail.getDescription(),
                    barringsDetail.getDescription2(), barringsDetail.getActivated(), barringsDetailValuesdbToViewSync(barringsDetail.getBarringsDetailValuesList())));
        }
        return barringsDetailViewModelList;
    }

    /**
     * The view-model constructor takes value, label, selected in that order; an empty list gives
     * an empty list, and a null list throws when iterated.
     */
    private static List<BarringsDetailValuesViewModel> barringsDetailValuesdbToViewSync(List<BarringsDetailValues> barringsDetailValuesList) {
        List<BarringsDetailValuesViewModel> barringsDetailValuesViewModels = new ArrayList<>();
        for (BarringsDetailValues barringsDetailValues : barringsDetailValuesList) {
            barringsDetailValuesViewModels.add(new BarringsDetailValuesViewModel(barringsDetailValues.getValue(), barringsDetailValues.getLabel(), barringsDetailValues.getSelected()));
        }
        return barringsDetailValuesViewModels;
    }
}
