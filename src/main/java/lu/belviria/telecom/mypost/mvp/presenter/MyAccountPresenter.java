/*
 * Drives the account screen by loading pending option requests and the recommitment eligibility of
 * every subscriber, while keeping a loading count for the view's loader. fetchPendingRequests and
 * fetchRecommitmentCount each add one to loadingSemaphore and show the loader, and their reply
 * paths remove units through decrementSemaphore, which hides the loader at zero or below. For
 * eligibility, each subscriber gets its own EligibilityCompletion. Super admins first look up the
 * subscriber's current recommitment request and treat a NEW one as eligible; other cases and other
 * users ask the eligibility service.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import unnamed.AsyncResultCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.view.MyAccountView;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.Counter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MyAccountPresenter extends Presenter<MyAccountView> {
    private final RecommitmentDataService dataService;
    private final RecommitmentEligibilityDataService eligibilityDataService;
    private final OptionDataService optionDataService;
    /**
     * Number of loading requests still running; the view's loader stays visible while it is above
     * zero.
     */
    private int loadingSemaphore;

    public MyAccountPresenter(RecommitmentDataService recommitmentDataService,
                              RecommitmentEligibilityDataService recommitmentEligibilityDataService,
                              OptionDataService optionDataService,
                              ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        dataService = recommitmentDataService;
        eligibilityDataService = recommitmentEligibilityDataService;
        this.optionDataService = optionDataService;
    }

    public boolean isUser4pAdmin() {
        // Reads the flag from the shared preference singleton on each call; the presenter keeps no
        // copy.
        return SharedPreferenceManager.Companion.getInstance().getCanSeeAdvantages4p();
    }

    // Hides the loader once no loading request is left
    final void decrementSemaphore() {
        loadingSemaphore--;

        // Uses <= rather than == so a count that has gone below zero still hides the loader.
        if (loadingSemaphore <= 0)
            Optional.ofNullable(getView()).ifPresent(MyAccountView::hideLoader);
    }

    private void fetchEligibility(String msisdn, Function1<? super RecommitmentEligibilityModel, Unit> completion) {
        // The second callback receives the answer, and the first is a no-op. The completion is
        // also handed to an AsyncResultCallback together with 0.
        eligibilityDataService.getEligibility(msisdn,
                model -> { },
                model -> fetchEligibilityResult(this, completion, (RecommitmentEligibilityModel) model),
                new AsyncResultCallback(completion, 0));
    }

    private static void fetchEligibilityResult(MyAccountPresenter presenter, Function1<? super RecommitmentEligibilityModel, Unit> completion, RecommitmentEligibilityModel model) {
        Unit ignored;
        // A null answer becomes a NOT_ELIGIBLE model, so the completion still runs and its shared
        // counter still moves.
        if (model != null) {
            completion.invoke(model);
            ignored = Unit.INSTANCE;
        } else {
            ignored = null;
        }
        if (ignored == null) {
            fetchEligibilityNotEligible(completion, null);
        }
    }

    public static void fetchEligibilityNotEligible(Function1<? super RecommitmentEligibilityModel, Unit> completion, String error) {
        // The error text is not used. The result is a not-eligible model, which
        // EligibilityCompletion counts but does not store.
        completion.invoke(new RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE));
    }

    private void fetchEligibilityWithRequest(String msisdn,
                                             Function1<? super RecommitmentEligibilityModel, Unit> completion) {
        dataService.currentRecommitmentRequest(msisdn,
                request -> handleEligibilityRequest(completion, this, msisdn, (RecommitmentRequestModel) request),
                error -> handleEligibilityRequestError(this, msisdn, completion, (String) error));
    }

    private static void handleEligibilityRequest(Function1<? super RecommitmentEligibilityModel, Unit> completion,
                                                 MyAccountPresenter presenter,
                                                 String msisdn,
                                                 RecommitmentRequestModel it) {
        // A missing request yields a null status, which takes the same path as any status other
        // than NEW.
        RecommitmentRequestModel.StatusType status = it != null ? it.getStatus() : null;
        // A NEW request counts the subscriber as ELIGIBLE at once, with no eligibility service
        // call.
        if (status == RecommitmentRequestModel.StatusType.NEW) {
            RecommitmentEligibilityModel model = new RecommitmentEligibilityModel(true, RecommitmentEligibilityModel.Reason.ELIGIBLE);
            completion.invoke(model);
        } else {
            presenter.fetchEligibility(msisdn, completion);
        }
    }

    private static void handleEligibilityRequestError(MyAccountPresenter presenter, String msisdn, Function1<? super RecommitmentEligibilityModel, Unit> completion, String error) {
        // A failed request lookup is not shown to the user; eligibility is asked from the
        // eligibility service instead.
        presenter.fetchEligibility(msisdn, completion);
    }

    public final void fetchPendingRequests() {
        // Paired with the decrementSemaphore call that both reply handlers make.
        loadingSemaphore++;

        Optional.ofNullable(getView()).ifPresent(MyAccountView::showLoader);

        optionDataService.getOptionPendingRequest(
                pendingRequests -> handlePendingRequests(this, (List<OptionRequestModel>) pendingRequests),
                error -> handlePendingRequestsError(this, (String) error));
    }

    private static void handlePendingRequests(MyAccountPresenter presenter, List<? extends OptionRequestModel> pendingRequests) {
        // Stays null when the service gave no list, and is then treated like a list with no NEW
        // requests.
        List<OptionRequestModel> requests = null;
        if (pendingRequests != null) {
            requests = new ArrayList<>();
            for (OptionRequestModel request : pendingRequests) {
                if (request.getStatus() == OptionRequestModel.Status.NEW) {
                    requests.add(request);
                }
            }
        }

        // Only a non-empty list of NEW requests reaches the view; e.g. five requests of which two
        // are NEW show 2, while no NEW request leaves the item unchanged.
        Optional<List<OptionRequestModel>> optionalRequests = Optional.ofNullable(requests).filter(list -> !list.isEmpty());

        optionalRequests.ifPresent(list -> Optional.ofNullable(presenter.getView()).ifPresent(view -> view.updateOptionsRequestsItem(list.size())));

        presenter.decrementSemaphore();
    }

    private static void handlePendingRequestsError(MyAccountPresenter presenter, String error) {
        presenter.decrementSemaphore();
    }

    public final void fetchRecommitmentCount() {
        loadingSemaphore++;

        Optional.ofNullable(getView()).ifPresent(MyAccountView::showLoader);

        dataService.getSubscribers(
                subscribers -> handleRecommitmentCount(this, (List<SubscriberViewModel>) subscribers),
                error -> handleRecommitmentCountError(this, (String) error));
    }

    private static void handleRecommitmentCount(MyAccountPresenter presenter, List<SubscriberViewModel> subscribers) {
        HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers = new HashMap<>();
        // With no subscribers the loader may hide now, because no completion will run. Otherwise
        // the count is lowered without hiding, and the loop adds one per subscriber. If
        // fetchRecommitmentCount left it at 1, three subscribers take it to 0 and then 3, and
        // their three completions bring it back to 0.
        if (subscribers == null || subscribers.isEmpty())
            presenter.decrementSemaphore();
        else
            --presenter.loadingSemaphore;
        Counter nbRequests = new Counter();
        // Every completion shares this Counter, the map and the list, so the view is told once,
        // after all subscribers have answered.
        nbRequests.count = subscribers != null ? subscribers.size() : 0;
        if (subscribers != null) {
            List<SubscriberViewModel> toIterate = subscribers;
            Iterator<SubscriberViewModel> iterator = toIterate.iterator();

            while (iterator.hasNext()) {
                SubscriberViewModel subscriber = iterator.next();
                ++presenter.loadingSemaphore;
                EligibilityCompletion eligibilityCompletion = new EligibilityCompletion(eligibleSubscribers, subscriber, nbRequests, presenter, subscribers);

                // The rights check runs again for each subscriber, against the session's current
                // subscriber account.
                if (SessionService.getInstance().getSubscriberAccount().hasSuperAdminRights()) {
                    String msisdn = subscriber.getMsisdn();
                    presenter.fetchEligibilityWithRequest(msisdn, eligibilityCompletion);
                } else {
                    String msisdn = subscriber.getMsisdn();
                    presenter.fetchEligibility(msisdn, eligibilityCompletion);
                }
            }
        }
    }

    private static void handleRecommitmentCountError(MyAccountPresenter presenter, String error) {
        // A null error becomes an empty string before lookup. With no view attached, the error
        // view passed on is null.
        String errorMessage = error != null ? error : "";

        presenter.errorMessageForType(errorMessage, Optional.ofNullable(presenter.getView()).map(BaseView::getErrorView).orElse(null));
        presenter.decrementSemaphore();
    }

    public final boolean isOnlyOneUser() {
        List<AccountModel> allAccounts = SessionService.getInstance().getAllAccounts();
        boolean onlyOneUser;
        // True only when the account list holds exactly one account; a null or empty list gives
        // false.
        if (allAccounts != null
                && !SessionService.getInstance().getAllAccounts().isEmpty()
                && SessionService.getInstance().getAllAccounts().size() == 1) {
            onlyOneUser = true;
        } else {
            onlyOneUser = false;
        }

        return onlyOneUser;
    }
}
