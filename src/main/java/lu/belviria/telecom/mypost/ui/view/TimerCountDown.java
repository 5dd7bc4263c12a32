/*
 * A countdown that ticks once per second and writes the remaining time as mm:ss into its
 * TimerView's value text. When it finishes, it shows a reservation-ended dialog on the activity it
 * reaches through the view's resetCallable. It reads the view's binding and timer fields directly.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.os.CountDownTimer;

import java.util.Locale;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.CallbackDispatcher2;
import unnamed.ReservationEndedCancelClickHandler;
import unnamed.ReservationEndedOkClickHandler;

public final class TimerCountDown extends CountDownTimer {
  public final TimerView timerView;

  public TimerCountDown(TimerView timerView, long j) {
    // j is the total duration in milliseconds, and 1000 sets the tick interval.
    super(j, 1000);
    this.timerView = timerView;
  }

  @Override
  public final void onFinish() {
    // Requires resetCallable to be a CallbackDispatcher2 whose target is a RecommitmentActivity.
    // Otherwise the cast throws here.
    RecommitmentActivity activity = (RecommitmentActivity) ((CallbackDispatcher2) this.timerView.resetCallable).target;
    // The dialog is skipped once the activity is destroyed, so nothing is attached to a finished
    // screen.
    if (!activity.isDestroyed()) {
      ViewUtil.showReservationEndedDialog(activity, new ReservationEndedOkClickHandler(activity, 1), new ReservationEndedCancelClickHandler(activity, 1));
    }
    if (this.timerView.countDownTimer != null) {
      this.timerView.countDownTimer.cancel();
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Example: 125000 ms gives 2 minutes, and the remainder of 5000 ms gives 5 seconds, so the
    // text shows 02:05.
    int minutes = (int) millisUntilFinished / 60000;
    int seconds = (int) (millisUntilFinished % 60000) / 1000;
    this.timerView.binding.timerValue.setText(String.format(Locale.FRENCH, "%02d:%02d", minutes, seconds));
  }
}
