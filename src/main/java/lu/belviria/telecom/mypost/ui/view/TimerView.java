/*
 * A timer widget that inflates its own layout, binds a title and a value text, and holds at most
 * one TimerCountDown at a time. setTimerMinutes replaces the countdown, and that countdown updates
 * this view's value text and reads resetCallable when it finishes.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TimerViewBinding;
import androidx.viewbinding.ViewBindings;

public class TimerView extends ConstraintLayout {
  public TimerViewBinding binding;
  public TimerCountDown countDownTimer;
  public long timerMillis;
  public TimerOwner resetCallable;

  public TimerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View inflate = LayoutInflater.from(getContext()).inflate(2131559997, this, false);
    addView(inflate);
    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
    // i tracks the ID being looked up, so the exception names whichever required text view is
    // missing.
    int i = 2131363610;
    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363610);
    if (textView != null) {
      i = 2131363627;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363627);
      if (textView2 != null) {
        // The inflated root is passed twice, filling both the root slot and the container slot of
        // the binding.
        this.binding =
            new TimerViewBinding(textView, textView2, constraintLayout, constraintLayout);
        return;
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public void setTimerMinutes(long minutes) {
    timerMillis = minutes;
    // The old countdown is cancelled first, so a replaced timer doesn't keep ticking onto the same
    // text.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    countDownTimer = new TimerCountDown(this, timerMillis);
  }

  public void setTimerTitle(String timerTitle) {
    ((TextView) this.binding.timerTitle).setText(timerTitle);
  }

  public interface TimerOwner {}
}
