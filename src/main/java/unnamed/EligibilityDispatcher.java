package unnamed;

import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Renewal eligibility of a line read for the profile page; kind is the selector the call site
 * passes (3). The completion always gets a model.
 */
public final class EligibilityDispatcher implements AbstractService.AsyncServiceCallBack<RecommitmentEligibilityModel> {
    public final int kind;
    public final Object target;
    public final Function1 completion;

    public EligibilityDispatcher(int kind, Object target, Function1 completion) {
        this.kind = kind;
        this.target = target;
        this.completion = completion;
    }

    @Override
    public void asyncResult(RecommitmentEligibilityModel model) {
        ProfileManagementPresenter.dispatchEligibilityResult((ProfileManagementPresenter) this.target, this.completion, model);
    }
}
