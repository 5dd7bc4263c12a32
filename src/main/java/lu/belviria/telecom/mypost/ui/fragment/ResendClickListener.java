/*
 * Passes a debounced click on the resend button to the fragment's onResendClicked. The binding
 * class attaches it to that button.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResendClickListener extends DebouncingOnClickListener {
  public final SmsChallengeValidationFragment fragment;

  public ResendClickListener(SmsChallengeValidationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onResendClicked();
  }
}
