/*
 * Callback run once per subscriber when that subscriber's eligibility arrives. It records any
 * reason other than NOT_ELIGIBLE under the subscriber's msisdn in a map that all sibling callbacks
 * share, then counts down a shared Counter. When the count reaches zero it hands the full
 * subscriber list and the map to the presenter's view. Every call also releases one unit of the
 * presenter's loading count, so the loader hides after the last reply.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;

import unnamed.Counter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A Kotlin function of arity one, hence super(1). MyAccountPresenter builds one instance per
 * subscriber, and all of them share the same map, Counter, presenter and list.
 */
final class EligibilityCompletion extends Lambda implements Function1 {
    public final HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers;
    public final SubscriberViewModel subscriber;
    public final Counter nbRequests;
    public final MyAccountPresenter presenter;
    public final List<SubscriberViewModel> subscribers;

    @Override
    public Object invoke(Object eligibility) {
        // Untyped entry used by Kotlin callers. The cast throws ClassCastException for any other
        // argument type, and Unit is returned because the function type expects a value.
        this.invoke((RecommitmentEligibilityModel) eligibility);
        return Unit.INSTANCE;
    }

    public final void invoke(RecommitmentEligibilityModel eligibility) {
        // NOT_ELIGIBLE subscribers are left out, so the view's map holds only the others; e.g.
        // three subscribers with one NOT_ELIGIBLE give a two-entry map.
        if (eligibility.getReason() != RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {
            Map<String, RecommitmentEligibilityModel.Reason> eligibleMap = this.eligibleSubscribers;
            String msisdn = this.subscriber.getMsisdn();
            eligibleMap.put(msisdn, eligibility.getReason());
        }

        // The Counter starts at the subscriber count, so only the last subscriber to report sees
        // zero; with three subscribers the view is told on the third call.
        --this.nbRequests.count;
        if (this.nbRequests.count == 0) {
            Optional.ofNullable(this.presenter.getView())
                    .ifPresent(view -> view.subscribersFetched(this.subscribers, this.eligibleSubscribers));
        }

        // Runs on every call, not only the last, because each subscriber added one to the loading
        // count before its request.
        this.presenter.decrementSemaphore();
    }

    EligibilityCompletion(HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers,
                          SubscriberViewModel subscriber,
                          Counter nbRequests,
                          MyAccountPresenter presenter,
                          List<SubscriberViewModel> subscribers) {
        super(1);
        this.eligibleSubscribers = eligibleSubscribers;
        this.subscriber = subscriber;
        this.nbRequests = nbRequests;
        this.presenter = presenter;
        this.subscribers = subscribers;
    }

}
