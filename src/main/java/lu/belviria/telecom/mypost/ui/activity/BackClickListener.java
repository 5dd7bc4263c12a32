/*
 * Click listener for the validation screen's toolbar back button; each click that gets past the
 * debouncing of DebouncingOnClickListener is passed on to the activity's onBackClicked.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final SmsChallengeValidationActivity activity;

  public BackClickListener(SmsChallengeValidationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onBackClicked();
  }
}
