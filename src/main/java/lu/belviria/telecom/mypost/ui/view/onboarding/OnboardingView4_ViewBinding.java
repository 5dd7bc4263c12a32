/*
 * Connects OnboardingView4's public view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each of the seventeen fields by ID under source: the six
 * profile rows as OnboardingProfileView and the continue button as a Button. It fails at bind time
 * if any view is absent or of another type. unbind nulls every field, and the delayed animation
 * callbacks and the toggle runnable in the view check for that.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.ui.view.OnboardingProfileView;

public class OnboardingView4_ViewBinding implements Unbinder {
  public OnboardingView4 target;

  public OnboardingView4_ViewBinding(OnboardingView4 target, View source) {
    this.target = target;

    target.topBackground = Utils.findRequiredView(source, 2131363661, "field 'topBackground'");
    target.contactsSwitch = Utils.findRequiredViewAsType(source, 2131362274, "field 'contactsSwitch'", Switch.class);
    target.item1 = Utils.findRequiredViewAsType(source, 2131362760, "field 'item1'", OnboardingProfileView.class);
    target.item2 = Utils.findRequiredViewAsType(source, 2131362761, "field 'item2'", OnboardingProfileView.class);
    target.item3 = Utils.findRequiredViewAsType(source, 2131362762, "field 'item3'", OnboardingProfileView.class);
    target.item4 = Utils.findRequiredViewAsType(source, 2131362763, "field 'item4'", OnboardingProfileView.class);
    target.item5 = Utils.findRequiredViewAsType(source, 2131362764, "field 'item5'", OnboardingProfileView.class);
    target.item6 = Utils.findRequiredViewAsType(source, 2131362765, "field 'item6'", OnboardingProfileView.class);
    target.contactsContainer = Utils.findRequiredView(source, 2131362272, "field 'contactsContainer'");
    target.contactsSeparator = Utils.findRequiredView(source, 2131362273, "field 'contactsSeparator'");
    target.tabTitle = Utils.findRequiredViewAsType(source, 2131363534, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, 2131363533, "field 'tabInfo'", TextView.class);
    target.smartphone = Utils.findRequiredView(source, 2131363460, "field 'smartphone'");
    target.profileText = Utils.findRequiredViewAsType(source, 2131363274, "field 'profileText'", TextView.class);
    target.profilesList = Utils.findRequiredView(source, 2131363278, "field 'profilesList'");
    // The view for this ID in the layout has to be a Button, because OnboardingView4 declares
    // continueFab as one.
    target.continueFab = Utils.findRequiredViewAsType(source, 2131362291, "field 'continueFab'", Button.class);
    target.contactsTextview = Utils.findRequiredViewAsType(source, 2131362275, "field 'contactsTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingView4 target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets pending callbacks in OnboardingView4 see that the view is no longer
    // bound and return early.
    target.topBackground = null;
    target.contactsSwitch = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;
    target.contactsContainer = null;
    target.contactsSeparator = null;
    target.tabTitle = null;
    target.tabInfo = null;
    target.smartphone = null;
    target.profileText = null;
    target.profilesList = null;
    target.continueFab = null;
    target.contactsTextview = null;
  }
}
