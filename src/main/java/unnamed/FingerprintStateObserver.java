/*
 * Observer for integer fingerprint dialog states. It picks the dialog image from the transition
 * between the last drawn state, held in N0.y, and the new one, and it sets the status text colour.
 * On each update it cancels and reposts M0 with a 2000 ms delay.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

public final class FingerprintStateObserver implements zz2 {
    public final h11 fragment;

    public FingerprintStateObserver(h11 h) {
        this.fragment = h;
    }

    @Override
    public final void a(Object object) {
        Integer value = (Integer) object;
        // The pending M0 is removed first, so only one is queued after the repost at the end.
        fragment.L0.removeCallbacks(fragment.M0);
        h11 fragment = this.fragment;
        int state = value.intValue();

        if (fragment.Q0 != null) {
            int prevState = fragment.N0.y;
            Drawable drawable = null;
            Context context = fragment.D();
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                int resId = R.drawable.fingerprint_dialog_fp_icon;
                // Only 0→1, 1→2, 2→1 and 1→3 pick a drawable. Any other pair, such as 0→2, leaves
                // both the image and N0.y unchanged.
                if (prevState == 0 && state == 1) {
                    drawable = ActivityCompatHelper.a.b(context, resId);
                } else if (prevState == 1 && state == 2) {
                    resId = R.drawable.fingerprint_dialog_error;
                    drawable = ActivityCompatHelper.a.b(context, resId);
                } else if (prevState == 2 && state == 1 || prevState == 1 && state == 3) {
                    drawable = ActivityCompatHelper.a.b(context, resId);
                }
            }
            if (drawable != null) {
                fragment.Q0.setImageDrawable(drawable);
                // h11.b.a is applied only on transitions between 1 and 2.
                boolean shouldAnimate = (prevState == 1 && state == 2) ||
                        (prevState == 2 && state == 1);
                if (shouldAnimate) {
                    h11.b.a(drawable);
                }

                fragment.N0.y = state;
            }
        }

        fragment = this.fragment;
        TextView statusTextView = fragment.R0;
        if (statusTextView != null) {
            // State 2 uses colour O0; any other state uses P0.
            boolean shouldColorize = (state == 2);
            statusTextView.setTextColor(shouldColorize ? fragment.O0 : fragment.P0);
        }
        fragment.L0.postDelayed(fragment.M0, 2000L);
    }
}
