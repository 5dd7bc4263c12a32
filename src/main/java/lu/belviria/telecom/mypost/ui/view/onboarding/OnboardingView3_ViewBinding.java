/*
 * Connects OnboardingView3's public view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by ID and fails if the view is absent or of
 * the wrong type. unbind nulls every field, and that null state is what the view's checks detect.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.ui.view.TypeWriterView;

public class OnboardingView3_ViewBinding implements Unbinder {
  public OnboardingView3 target;

  public OnboardingView3_ViewBinding(OnboardingView3 target, View source) {
    this.target = target;

    // findRequiredView throws when no view with this ID exists under source, so a layout that
    // lacks any of these views fails at bind time rather than later.
    target.topBackground = Utils.findRequiredView(source, 2131363661, "field 'topBackground'");
    target.message = Utils.findRequiredView(source, 2131362968, "field 'message'");
    target.comment = Utils.findRequiredViewAsType(source, 2131362232, "field 'comment'", TypeWriterView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, 2131363534, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, 2131363533, "field 'tabInfo'", TextView.class);
    target.continueFab = Utils.findRequiredView(source, 2131362291, "field 'continueFab'");
    target.topImage = Utils.findRequiredViewAsType(source, 2131363663, "field 'topImage'", ImageView.class);
    target.imageOption = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageOption'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131363026, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingView3 target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackground = null;
    target.message = null;
    target.comment = null;
    target.tabTitle = null;
    target.tabInfo = null;
    target.continueFab = null;
    target.topImage = null;
    target.imageOption = null;
    target.name = null;
  }
}
