/*
 * Loads the user's recommitment requests, keeps those in a fixed set of statuses, sorts them and
 * hands them to the attached view. fetchRequestsList starts the loader and passes two dispatcher
 * objects to the data service. The public static methods forward a loaded list or an error string
 * to the private handlers. Both handlers check for a detached view, since a response can arrive
 * after the view is gone, and stop the loader when a view is present.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.view.ParcelListView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

import unnamed.CallbackDispatcher;
import unnamed.CallbackDispatcher4;
import unnamed.RequestComparator;

public class ParcelListPresenter extends Presenter<ParcelListView> {

    /**
     * Public and assigned only in the constructor; fetchRequestsList reads it on every call.
     */
    public RecommitmentDataService dataService;

    public ParcelListPresenter(RecommitmentDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    public static int dispatchCompareRequestedOn(RecommitmentRequestModel model, RecommitmentRequestModel t1) {
        return compareRequestedOn(model, t1);
    }

    public static void onParcelsLoaded(ParcelListPresenter presenter, List list) {
        presenter.handleRequestsLoaded(list);
    }

    public static void onRequestsError(ParcelListPresenter presenter, String string) {
        presenter.handleRequestsError(string);
    }

    private void handleRequestsError(String error) {
        // The error string is not shown to the user; the only effect is that the loader stops.
        if (getView() != null) {
            getView().stopLoader();
        }
    }

    private static int compareRequestedOn(RecommitmentRequestModel request1, RecommitmentRequestModel request2) {
        // Orders two requests by requestedOn as longs, ascending: 100 against 200 gives a negative
        // value, and equal times give 0.
        return Long.valueOf(request1.getRequestedOn()).compareTo(Long.valueOf(request2.getRequestedOn()));

    }


    private void handleRequestsLoaded(List<RecommitmentRequestModel> requests) {
        ArrayList<RecommitmentRequestModel> filteredRequests = new ArrayList<>();
        for (RecommitmentRequestModel request : requests) {
            // A request is kept when it has a tracking number and status NEW, or when its status
            // is IN_PROGRESS, TO_PAY, SUSPENDED, COMPLETED or VALIDATED, whatever its tracking
            // number. A NEW request without a tracking number is skipped, and so is every other
            // status. Statuses are compared by their string form.
            if (request.getTrackingNumber() == null || !request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.NEW.toString()))
                if (!request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.IN_PROGRESS.toString()))
                    if (!request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.TO_PAY.toString()))
                        if (!request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.SUSPENDED.toString()))
                            if (!request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.COMPLETED.toString()))
                                if (!request.getStatus().toString().equals(RecommitmentRequestModel.StatusType.VALIDATED.toString()))
                                    continue;

            filteredRequests.add(request);
        }

        Collections.sort(filteredRequests, new RequestComparator(2));
        if (getView() != null) {
            getView().stopLoader();
            getView().fillRecyclerView(filteredRequests);
        }
    }

    public void fetchRequestsList() {
        // Needs an attached view, because unlike the handlers this line does not check for null.
        getView().startLoader();
        dataService.requestList(new CallbackDispatcher4(this, 5),
                new CallbackDispatcher(this, 6));
    }
}
