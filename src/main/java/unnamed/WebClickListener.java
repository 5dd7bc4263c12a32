package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PhoneUtil;

/**
 * Website link of the refusal reason: opens the operator's website. Nothing happens while the screen is detached.
 */
public final class WebClickListener extends ClickableSpan {
    public final RecommitmentReasonFragment fragment;

    public WebClickListener(RecommitmentReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Navigator.openWeb(activity, Uri.parse("https://www.operator.example"));
        }
    }
}
