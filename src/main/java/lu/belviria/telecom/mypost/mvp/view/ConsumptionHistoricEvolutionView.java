/*
 * Loading screen that shows consumption history once it is handed a list of
 * ConsumptionHistoricViewModel entries for its RecyclerView.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionHistoricViewModel;

public interface ConsumptionHistoricEvolutionView extends LoadingView {

    @Override
    TextView getErrorView();

    void putDataIntoRecyclerView(List<ConsumptionHistoricViewModel> consumptionHistoricViewModelList);
}
