/*
 * Service callback shared by two recommitment presenters, with kind choosing the target. Kind 0
 * passes the result, as a RecommitmentPhoneOptionViewModel, to
 * RecommitmentPackageChoicePresenter.relayPhoneOptions. Any other kind passes it, as a String, to
 * RecommitmentPhoneChoicePresenter.onPhoneOptionError. Both receive the stored offer and flag.
 */
package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentPhoneOptionViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageChoicePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneChoicePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class PhoneOptionsCallback implements AbstractService.AsyncServiceCallBack {
    public final Presenter presenter;
    public final boolean flag;
    public final OfferCommitmentViewModel offer;
    public final int kind;

    public PhoneOptionsCallback(Presenter presenter, OfferCommitmentViewModel offer, boolean flag, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.flag = flag;
        this.offer = offer;
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The presenter and the result type must match the kind. A kind of 0 with another
                // presenter type, or a result of the wrong type, throws ClassCastException.
                RecommitmentPackageChoicePresenter.relayPhoneOptions((RecommitmentPackageChoicePresenter) this.presenter, this.offer, this.flag, (RecommitmentPhoneOptionViewModel) obj);
                return;
            default:
                RecommitmentPhoneChoicePresenter.onPhoneOptionError((RecommitmentPhoneChoicePresenter) this.presenter, this.offer, this.flag, (String) obj);
                return;
        }
    }
}
