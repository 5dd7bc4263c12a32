/*
 * Binds SmsChallengeActivity's four @BindView fields to views under the given source and clears
 * them again on unbind. Each lookup uses a required-view helper, so a missing view, or one of the
 * wrong type, fails during binding rather than leaving a null field. The target reference serves
 * as the bound flag: unbind nulls it first, so a second unbind throws IllegalStateException.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;

public class SmsChallengeActivity_ViewBinding implements Unbinder {
  public SmsChallengeActivity target;

  @UiThread
  public SmsChallengeActivity_ViewBinding(SmsChallengeActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.global_loader, "field 'loader'", LottieAnimationView.class);
    target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.global_loader_container, "field 'loaderContainer'", FrameLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.content_global_errors_of_view, "field 'errorView'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    SmsChallengeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.loader = null;
    target.loaderContainer = null;
    target.errorView = null;
  }
}
