/*
 * Sends a camera activity result to the branch chosen by kind. Only kind 1 has a branch; any other
 * kind throws.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Camera result; kind 1: the contract screen (RecommitmentContractFragment) keeps the small
 * bitmap the camera returns in the "data" extra as one more identity document photo.
 */
public final class CaptureResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public CaptureResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 1:
                RecommitmentContractFragment fragment = (RecommitmentContractFragment) this.target;
                // A cancelled capture or a result with no intent adds nothing, and neither does a
                // result whose intent has no extras.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Bundle extras = result.getData().getExtras();
                    if (extras != null) {
                        // Bundle.get returns null for an absent key, and the cast lets that null
                        // through to addPhoto.
                        fragment.addPhoto((Bitmap) extras.get("data"));
                    }
                }
                return;
            default:
                // The kind is fixed when the callback is created, so this branch is reached only
                // for a kind that has no case above.
                throw new IllegalStateException("No camera callback " + this.kind + " for " + this.target);
        }
    }
}
