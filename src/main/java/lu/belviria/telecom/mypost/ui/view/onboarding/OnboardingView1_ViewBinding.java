/*
 * Binds OnboardingView1 for ButterKnife.bind(this). The constructor looks up each required view by
 * id in the source hierarchy and stores it in the matching public field of the target. unbind
 * later sets those same nine fields back to null.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hookedonplay.decoviewlib.DecoView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.FupBarView;

public class OnboardingView1_ViewBinding implements Unbinder {
  public OnboardingView1 target;

  public OnboardingView1_ViewBinding(OnboardingView1 target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or for the typed lookups a view of another class,
    // fails here, and the description string names the field in the error.
    target.continueFab = Utils.findRequiredView(source, R.id.continueFab, "field 'continueFab'");
    target.gaugeDescription = Utils.findRequiredViewAsType(source, R.id.gauge_description, "field 'gaugeDescription'", TextView.class);
    target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", FupBarView.class);
    target.decoView = Utils.findRequiredViewAsType(source, R.id.decoView, "field 'decoView'", DecoView.class);
    target.textPercentage = Utils.findRequiredViewAsType(source, R.id.text_percentage, "field 'textPercentage'", TextView.class);
    // A view with the shadow id must exist, but no field receives it.
    Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.topBackground = Utils.findRequiredView(source, R.id.top_background, "field 'topBackground'");
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", TextView.class);
    target.gauge = Utils.findRequiredView(source, R.id.gauge, "field 'gauge'");
  }

  @Override
  public final void unbind() {
    OnboardingView1 target = this.target;
    // target is cleared first, so each binding can be unbound once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null checks in OnboardingView1's animation callbacks rely on these fields being null to
    // stop after detach.
    target.continueFab = null;
    target.gaugeDescription = null;
    target.clock = null;
    target.decoView = null;
    target.textPercentage = null;
    target.topBackground = null;
    target.tabTitle = null;
    target.tabInfo = null;
    target.gauge = null;
  }
}
