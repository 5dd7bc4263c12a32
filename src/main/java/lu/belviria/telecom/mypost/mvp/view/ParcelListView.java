/*
 * Parcel list screen contract: start and stop a loader, then fill a recycler view with a list.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface ParcelListView extends BaseView {

    void startLoader();

    void stopLoader();

    /**
     * The list it fills holds RecommitmentRequestModel items.
     */
    void fillRecyclerView(List<RecommitmentRequestModel> parcelList);
}
