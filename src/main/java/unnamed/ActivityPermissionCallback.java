/*
 * Receives the answer to a permission request and routes it, by kind, to the screen held in
 * target. Only kind 1 is handled.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Camera permission answer; kind 1: the contract screen offers the camera/gallery chooser when
 * granted, and opens the gallery picker directly when refused.
 */
public final class ActivityPermissionCallback implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public ActivityPermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        switch (this.kind) {
            case 1:
                RecommitmentContractFragment fragment = (RecommitmentContractFragment) this.target;
                // Boolean.TRUE.equals treats a null answer the same as a refusal, so the gallery
                // picker also opens in that case.
                if (Boolean.TRUE.equals(granted)) {
                    ViewUtil.showChoosePictureResultLauncherDialog(fragment.getContext(), fragment.photoCaptureResult, fragment.pickerResult);
                } else {
                    Navigator.showGalleryResultLauncher(fragment.pickerResult);
                }
                return;
            default:
                // Any other kind means the callback was built with a number no case handles.
                // Throwing here makes that visible instead of silently dropping the answer.
                throw new IllegalStateException("No permission callback " + this.kind + " for " + this.target);
        }
    }
}
