/*
 * Click listener that asks the recommitment phone-choice fragment's presenter for the phone option
 * of a given offer, passing along a selection flag. The presenter is read from the fragment at
 * click time. The offer and the flag are fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;

public final class PhoneChoiceClickListener implements View.OnClickListener {
    public final RecommitmentPhoneChoiceFragment fragment;
    public final OfferCommitmentViewModel offer;
    public final boolean selected;

    public PhoneChoiceClickListener(RecommitmentPhoneChoiceFragment recommitmentPhoneChoiceFragment, OfferCommitmentViewModel offerCommitmentViewModel, boolean selected) {
        this.fragment = recommitmentPhoneChoiceFragment;
        this.offer = offerCommitmentViewModel;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        RecommitmentPhoneChoiceFragment recommitmentPhoneChoiceFragment = this.fragment;
        OfferCommitmentViewModel offerCommitmentViewModel = this.offer;
        boolean selected = this.selected;
        recommitmentPhoneChoiceFragment.presenter.getPhoneOption(offerCommitmentViewModel, selected);
    }
}
