/*
 * Binding helper for OnboardingView7: the constructor fills the page's five annotated fields from
 * the given view, and unbind nulls them again. A lookup fails in the constructor if an id is
 * missing or its view has the wrong type.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;

public class OnboardingView7_ViewBinding implements Unbinder {
  public OnboardingView7 target;

  public OnboardingView7_ViewBinding(OnboardingView7 target, View view) {
    this.target = target;

    target.topBackground = Utils.findRequiredView(view, R.id.topBackground, "field 'topBackground'");
    target.buttonClose = Utils.findRequiredViewAsType(view, R.id.buttonClose, "field 'buttonClose'", TextView.class);
    // Uses the same literal ids as the @BindView annotations on the page's title and info fields.
    target.tabInfo = Utils.findRequiredViewAsType(view, 2131363095, "field 'tabInfo'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(view, 2131363094, "field 'tabTitle'", TextView.class);
    target.lottieOnboarding7 = Utils.findRequiredViewAsType(view, R.id.lottieOnboarding7, "field 'lottieOnboarding7'", LottieAnimationView.class);
  }

  @Override
  public final void unbind() {
    OnboardingView7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind finds target null and throws above.
    this.target = null;

    target.topBackground = null;
    target.buttonClose = null;
    target.tabInfo = null;
    target.tabTitle = null;
    target.lottieOnboarding7 = null;
  }
}
