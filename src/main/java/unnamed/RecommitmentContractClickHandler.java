/*
 * Click handler for the recommitment contract fragment; action 0 confirms the documents and leaves
 * the screen, and any other action opens a PDF web view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import lu.belviria.telecom.mypost.model.network.URLBuilder;
import lu.belviria.telecom.mypost.util.Navigator;

public final class RecommitmentContractClickHandler implements View.OnClickListener {
    public final int action;
    public final RecommitmentContractFragment fragment;

    public RecommitmentContractClickHandler(RecommitmentContractFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final RecommitmentContractFragment fragment = this.fragment;
                // Set even when the fragment is detached, so the confirmation is recorded
                // regardless.
                fragment.documentsChecked = true;
                if (fragment.getActivity() != null) {
                    // Back is pressed first; the intro view is then opened only when an msisdn is
                    // present.
                    fragment.getActivity().onBackPressed();
                    if (fragment.msisdn != null) {
                        Navigator.showRecommitmentIntroView(fragment.getActivity(), fragment.msisdn);
                    }
                }
                break;
            }
            default: {
                final Fragment fragment = this.fragment;
                // The title comes from a string resource and the URL from URLBuilder.getStcUrl().
                Navigator.showPdfWebView(fragment.getActivity(), fragment.getActivity().getString(2131952928), URLBuilder.getStcUrl());
            }
        }
    }
}
