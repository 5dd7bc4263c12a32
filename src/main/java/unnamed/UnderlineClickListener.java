package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PhoneUtil;

/**
 * Link of the "not eligible in the app" reason: opens the renewal offers on the website. Nothing happens while the screen is detached.
 */
public final class UnderlineClickListener extends ClickableSpan {
    public final RecommitmentReasonFragment fragment;

    public UnderlineClickListener(RecommitmentReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Navigator.openRecommitmentWebView(activity);
        }
    }
}
