package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PhoneUtil;

/**
 * Customer service number of the refusal reason: dials it. Nothing happens while the screen is detached.
 */
public final class PhoneClickListener extends ClickableSpan {
    public final RecommitmentReasonFragment fragment;

    public PhoneClickListener(RecommitmentReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Navigator.makeCall(activity, PhoneUtil.INSTANCE.getCustomerServicePhone());
        }
    }
}
