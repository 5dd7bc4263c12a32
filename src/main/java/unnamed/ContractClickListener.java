/*
 * Handles a tap on one contract row by opening the recommitment contract screen for the index
 * captured at construction, using the fragment's current activity.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.util.Navigator;

public final class ContractClickListener implements View.OnClickListener {
    public final RecommitmentContractsFragment fragment;
    public final int index;

    public ContractClickListener(RecommitmentContractsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommitmentContractsFragment recommitmentContractsFragment = this.fragment;
        // A fragment without an activity ignores the click rather than navigating with null.
        if (recommitmentContractsFragment.getActivity() != null) {
            Navigator.showRecommitmentContractFragment(recommitmentContractsFragment.getActivity(), this.index);
        }
    }
}
