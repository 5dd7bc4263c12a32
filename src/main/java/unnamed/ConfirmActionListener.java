package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;

/**
 * Positive button of the plain confirmation of the request sheet (shown when the device has no
 * secure lock): sends the answer with the comment.
 */
public final class ConfirmActionListener implements View.OnClickListener {
    public final ActivationRequestActivity activity;
    public final boolean sendRequest;
    public final String code;

    public ConfirmActionListener(ActivationRequestActivity activity, boolean sendRequest, String code) {
        this.activity = activity;
        this.sendRequest = sendRequest;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmRequest(this.sendRequest, this.code);
    }
}
