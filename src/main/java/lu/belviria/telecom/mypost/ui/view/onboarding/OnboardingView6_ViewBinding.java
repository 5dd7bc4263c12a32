/*
 * Binding helper for OnboardingView6: the constructor fills the target's twelve annotated fields
 * from the given view, and unbind sets them back to null. A lookup fails in the constructor when
 * an id is missing or its view has the wrong type; the stars are bound in numbering order after
 * the two SIM images.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class OnboardingView6_ViewBinding implements Unbinder {
  public OnboardingView6 target;

  /**
   * The target is stored first so that unbind can later reach the same instance whose fields were
   * filled here.
   */
  public OnboardingView6_ViewBinding(OnboardingView6 target, View view) {
    this.target = target;

    target.topBackground = Utils.findRequiredView(view, R.id.topBackground, "field 'topBackground'");
    target.tabTitle = Utils.findRequiredViewAsType(view, R.id.tab_title, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(view, R.id.tab_info, "field 'tabInfo'", TextView.class);
    target.continueFab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'continueFab'", Button.class);
    target.backSimImageView = Utils.findRequiredViewAsType(view, R.id.sim_back, "field 'backSimImageView'", ImageView.class);
    target.frontSimImageView = Utils.findRequiredViewAsType(view, R.id.sim_front, "field 'frontSimImageView'", ImageView.class);
    target.star1ImageView = Utils.findRequiredViewAsType(view, R.id.star_1, "field 'star1ImageView'", ImageView.class);
    target.star2ImageView = Utils.findRequiredViewAsType(view, R.id.star_2, "field 'star2ImageView'", ImageView.class);
    target.star3ImageView = Utils.findRequiredViewAsType(view, R.id.star_3, "field 'star3ImageView'", ImageView.class);
    target.star4ImageView = Utils.findRequiredViewAsType(view, R.id.star_4, "field 'star4ImageView'", ImageView.class);
    target.star5ImageView = Utils.findRequiredViewAsType(view, R.id.star_5, "field 'star5ImageView'", ImageView.class);
    target.star6ImageView = Utils.findRequiredViewAsType(view, R.id.star_6, "field 'star6ImageView'", ImageView.class);
  }

  @Override
  public final void unbind() {
    OnboardingView6 target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding no longer holds the
    // page afterwards.
    this.target = null;

    // These nulls are what the null checks in OnboardingView6's animation callbacks detect after
    // the page is unbound.
    target.topBackground = null;
    target.tabTitle = null;
    target.tabInfo = null;
    target.continueFab = null;
    target.backSimImageView = null;
    target.frontSimImageView = null;
    target.star1ImageView = null;
    target.star2ImageView = null;
    target.star3ImageView = null;
    target.star4ImageView = null;
    target.star5ImageView = null;
    target.star6ImageView = null;
  }
}
