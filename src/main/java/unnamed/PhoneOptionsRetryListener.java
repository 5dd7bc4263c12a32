package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;

/**
 * Retry button of the "phone options could not be loaded" dialog of the package choice step: the
 * same commitment is asked again, with the same flag.
 */
public final class PhoneOptionsRetryListener implements View.OnClickListener {
    public final RecommitmentPackageChoiceFragment fragment;
    public final OfferCommitmentViewModel offer;
    public final boolean unselect;

    public PhoneOptionsRetryListener(RecommitmentPackageChoiceFragment fragment, OfferCommitmentViewModel offer, boolean unselect) {
        this.fragment = fragment;
        this.offer = offer;
        this.unselect = unselect;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.getPhoneOption(this.offer, this.unselect);
    }
}
