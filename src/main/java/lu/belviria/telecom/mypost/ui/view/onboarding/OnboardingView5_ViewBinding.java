/*
 * Binding helper for OnboardingView5: the constructor looks up the five annotated views in the
 * given view and stores them into the target's fields, and unbind clears those fields again. A
 * lookup fails in the constructor when an id is missing or its view has the wrong type.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class OnboardingView5_ViewBinding implements Unbinder {
  public OnboardingView5 target;

  public OnboardingView5_ViewBinding(OnboardingView5 target, View view) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(view, R.id.tab_title, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(view, R.id.tab_info, "field 'tabInfo'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(view, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.topBackground = Utils.findRequiredView(view, R.id.topBackground, "field 'topBackground'");
    target.continueFab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'continueFab'", Button.class);
  }

  @Override
  public final void unbind() {
    OnboardingView5 target = this.target;
    // A second call on the same binding throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the animation callbacks in OnboardingView5 check for before
    // touching a view.
    target.tabTitle = null;
    target.tabInfo = null;
    target.cardImage = null;
    target.topBackground = null;
    target.continueFab = null;
  }
}
