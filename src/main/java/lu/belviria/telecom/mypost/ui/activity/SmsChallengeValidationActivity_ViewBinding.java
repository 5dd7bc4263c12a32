/*
 * Binds SmsChallengeValidationActivity's seven @BindView fields and routes the toolbar back
 * button's clicks to onBackClicked through BackClickListener. The constructor fails fast on any
 * missing or wrongly typed view through the required-view helpers. unbind undoes both parts: it
 * nulls the fields and removes the click listener from the stored back button view. A second
 * unbind throws, because target is cleared first.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;

public class SmsChallengeValidationActivity_ViewBinding implements Unbinder {
  public SmsChallengeValidationActivity target;

  /**
   * Kept apart from target.backButton so unbind can still detach the listener after that field is
   * nulled.
   */
  public View backButtonView;

  @UiThread
  public SmsChallengeValidationActivity_ViewBinding(final SmsChallengeValidationActivity target,
      View source) {
    this.target = target;

    View view;
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.global_loader, "field 'loader'", LottieAnimationView.class);
    target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.global_loader_container, "field 'loaderContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain view, then cast for the field and reused for the listener, so both
    // refer to the same back button.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, R.id.toolbar_back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.content_global_errors_of_view, "field 'errorView'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    SmsChallengeValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.loader = null;
    target.loaderContainer = null;
    target.toolbar = null;
    target.backButton = null;
    target.title = null;
    target.errorView = null;

    // Removing the listener drops the view's reference to BackClickListener and, through it, to
    // the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
