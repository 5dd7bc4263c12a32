package unnamed;

import androidx.activity.result.ActivityResult;

import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Handles the result of the recommitment submission flow. Every outcome except RESULT_OK clears
 * submissionInProgress on the fragment.
 */
public final class RecommitmentResultCallback implements x4 {
    public final RecommitmentContractFragment fragment;

    public RecommitmentResultCallback(RecommitmentContractFragment recommitmentContractFragment) {
        this.fragment = recommitmentContractFragment;
    }

    @Override
    public final void b(Object obj) {
        RecommitmentContractFragment recommitmentContractFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        // -1 is RESULT_OK; 2 and 3 are the order error and phone order abort results
        if (resultCode == -1) {
            // Only on RESULT_OK, and only while the fragment is attached, is the draft marked
            // submitted. This branch leaves submissionInProgress unchanged.
            if (recommitmentContractFragment.A() != null) {
                recommitmentContractFragment.draftSubmitted();
            }
        } else if (resultCode == 2) {
            ViewUtil.showOrderErrorInfoDialog(recommitmentContractFragment.D(), null);
            recommitmentContractFragment.submissionInProgress = false;
        } else if (resultCode == 3) {
            ViewUtil.showPhoneOrderAbortInfoDialog(recommitmentContractFragment.D(), null);
            recommitmentContractFragment.submissionInProgress = false;
        } else {
            // Any other result code just clears the flag and shows no dialog.
            recommitmentContractFragment.submissionInProgress = false;
        }
    }
}
