/*
 * Routes an activity result to one of two owners, picked by the kind given at construction. Kind 0
 * treats the owner as a HomeActivity and the result as an ActivityResult, and relaunches a fresh
 * HomeActivity when the result code is -1. Any other kind treats the owner as a
 * RecommitmentContractFragment and the result as a Boolean that decides how its picture launchers
 * are opened.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public ActivityResultDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        // The owner and result casts both follow kind, so a kind paired with the wrong owner or
        // result type fails with a ClassCastException.
        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) owner;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1) {
                    // Set before finish() and startActivity() so any code that reads it during
                    // those calls already sees true.
                    homeActivity.restarting = true;
                    Intent intent = new Intent(homeActivity, HomeActivity.class);
                    intent.addFlags(335544320);
                    intent.putExtra("SHOW_INVOICE_ON_RESUME", true);
                    homeActivity.finish();
                    homeActivity.startActivity(intent);
                }
                break;
            default:
                RecommitmentContractFragment fragment = (RecommitmentContractFragment) owner;
                if (((Boolean) result).booleanValue()) {
                    ViewUtil.showChoosePictureResultLauncherDialog(fragment.getContext(), (ActivityResultLauncher) fragment.photoCaptureResult, (ActivityResultLauncher) fragment.pickerResult);
                } else {
                    Navigator.showGalleryResultLauncher((ActivityResultLauncher) fragment.pickerResult);
                }
                break;
        }
    }
}
