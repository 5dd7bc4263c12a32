package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;

import lu.belviria.telecom.mypost.util.PhotoUtil;

/**
 * Gallery result of the contract screen: the picked image, read at 600 by 600, becomes one more
 * identity document photo. An unreadable image adds nothing.
 */
public final class PickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final RecommitmentContractFragment fragment;

    public PickerResultCallback(RecommitmentContractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri imageUri = result.getData().getData();
        if (imageUri == null) {
            return;
        }
        try {
            this.fragment.addPhoto(new PhotoUtil().getBitmapFromGallery(imageUri, 600, 600));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
