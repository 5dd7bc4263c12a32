/*
 * Horizontal gauge whose filled bar extends to a guideline: the guideline's fractional position
 * shows progress and the bar's background shows a severity level. The constructor inflates and
 * binds the layout. It throws with the missing view's resource name when a required child is
 * absent.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import unnamed.HorizontalGaugeBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class HorizontalGaugeView extends ConstraintLayout {
    public HorizontalGaugeBinding binding;

    public HorizontalGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        View content = LayoutInflater.from(getContext()).inflate(2131559991, this, false);
        addView(content);

        int missingId = 2131362615;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(content, 2131362615);
        if (guideline != null) {
            missingId = 2131363281;
            View bar = ViewBindings.findChildViewById(content, 2131363281);
            if (bar != null) {
                binding = new HorizontalGaugeBinding((ConstraintLayout) content, guideline, bar, 2);
                return;
            }
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * percentage is a fraction, not 0 to 100: 0.75 places the guideline three quarters of the way
     * across the layout. The value is narrowed to float.
     */
    public final void setProgressBar(double percentage) {
        ((Guideline) binding.guideline).setGuidelinePercent((float) percentage);
    }

    public final void setProgressColor(ProgressLevel type) {
        // Each level maps to its own drawable. A null level throws NullPointerException from the
        // enum switch.
        switch (type) {
            case NORMAL:
                binding.bar.setBackgroundResource(2131231050);
                break;
            case WARNING:
                binding.bar.setBackgroundResource(2131231051);
                break;
            case CRITICAL:
                binding.bar.setBackgroundResource(2131231049);
                break;
        }
    }

    public enum ProgressLevel {
        NORMAL,
        WARNING,
        CRITICAL;
    }
}
