package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Handles the result of the recommitment submission flow. Every outcome except RESULT_OK clears
 * paymentOpened on the fragment.
 */
public final class RecommitmentResultCallback implements ActivityResultCallback {
    public final RecommitmentContractFragment fragment;

    public RecommitmentResultCallback(RecommitmentContractFragment recommitmentContractFragment) {
        this.fragment = recommitmentContractFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RecommitmentContractFragment recommitmentContractFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        // -1 is RESULT_OK; 2 and 3 are the order error and phone order abort results
        if (resultCode == -1) {
            // Only on RESULT_OK, and only while the fragment is attached, is the draft marked
            // submitted. This branch leaves paymentOpened unchanged.
            if (recommitmentContractFragment.getActivity() != null) {
                recommitmentContractFragment.draftSubmitted();
            }
        } else if (resultCode == 2) {
            ViewUtil.showOrderErrorInfoDialog(recommitmentContractFragment.getContext(), null);
            recommitmentContractFragment.paymentOpened = false;
        } else if (resultCode == 3) {
            ViewUtil.showPhoneOrderAbortInfoDialog(recommitmentContractFragment.getContext(), null);
            recommitmentContractFragment.paymentOpened = false;
        } else {
            // Any other result code just clears the flag and shows no dialog.
            recommitmentContractFragment.paymentOpened = false;
        }
    }
}
