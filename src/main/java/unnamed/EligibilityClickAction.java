/*
 * Runs when a contract row's eligibility control is tapped. It reads that subscriber's reason from
 * the eligibility map at tap time, then either asks the fragment's presenter to start a
 * recommitment or opens the access-refused screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.HashMap;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class EligibilityClickAction extends Lambda implements Function0
{
    /**
     * Keys are MSISDNs. setupRecyclerView passes the fragment's own map here, not a copy, so
     * reasons that eligibilityResponse or clearEligibility later add or remove are seen on the
     * next tap.
     */
    public final HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers;
    public final ContractData contractData;
    public final RecommitmentContractsFragment fragment;
    
    public EligibilityClickAction(final HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers, final ContractData contractData, final RecommitmentContractsFragment fragment) {
        super(0);
        this.eligibleSubscribers = eligibleSubscribers;
        this.contractData = contractData;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // Only ELIGIBLE starts a recommitment; any other reason, or a number missing from the map,
        // goes to the refusal screen. For example, with {A: ELIGIBLE}, tapping B passes a null
        // reason there.
        if (this.eligibleSubscribers.get(this.contractData.subscriber.getMsisdn()) == RecommitmentEligibilityModel.Reason.ELIGIBLE) {
            final RecommitmentContractsPresenter presenter = this.fragment.getPresenter();
            final String msisdn = this.contractData.subscriber.getMsisdn();
            Intrinsics.checkNotNullExpressionValue(msisdn, "contractData.subscriber.msisdn");
            presenter.currentRecommitmentFor(msisdn);
        }
        else {
            Navigator.showEligiblityAccessRefusedFragment(this.fragment.getActivity(), this.eligibleSubscribers.get(this.contractData.subscriber.getMsisdn()), TextUtil.formattedMsisdn(this.contractData.subscriber.getMsisdn()));
        }
        // Returns Unit because the action is called as a no-argument Kotlin function.
        return Unit.INSTANCE;
    }
}
