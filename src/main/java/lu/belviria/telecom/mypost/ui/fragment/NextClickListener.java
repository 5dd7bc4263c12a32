/*
 * Passes a debounced click on the next button to the fragment's onNextClicked. The binding class
 * attaches it to that button.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  public final SmsChallengeValidationFragment fragment;

  public NextClickListener(SmsChallengeValidationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onNextClicked();
  }
}
