/*
 * Passes a debounced click on the contact view to the SMS validation fragment's onContactClicked.
 * The binding class installs it on that view.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContactClickListener extends DebouncingOnClickListener {
  public final SmsChallengeValidationFragment fragment;

  public ContactClickListener(SmsChallengeValidationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onContactClicked();
  }
}
