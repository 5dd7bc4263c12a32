/*
 * Binds OnboardingView2 for ButterKnife.bind(this). The constructor looks up nineteen required
 * views by id in the source hierarchy and stores each in the matching public field of the target.
 * unbind releases them by setting those same nineteen fields to null. The proMode flag and the
 * continue listener are not touched.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class OnboardingView2_ViewBinding implements Unbinder {
  public OnboardingView2 target;

  /**
   * target is kept only so that unbind can clear its fields later.
   */
  public OnboardingView2_ViewBinding(OnboardingView2 target, View source) {
    this.target = target;

    // A missing id fails the lookup. For the typed lookups, a view of another class also fails,
    // and the description string names the field in the error.
    target.pulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsatorLayout, "field 'pulsatorLayout'", PulsatorLayout.class);
    // photo1 to photo4 and the four badges are kept as plain Views, so any view class in the
    // layout is accepted.
    target.photo1 = Utils.findRequiredView(source, R.id.photo_1, "field 'photo1'");
    target.photo2 = Utils.findRequiredView(source, R.id.photo_2, "field 'photo2'");
    target.photo3 = Utils.findRequiredView(source, R.id.photo_3, "field 'photo3'");
    target.photo4 = Utils.findRequiredView(source, R.id.photo_4, "field 'photo4'");
    target.badge1 = Utils.findRequiredView(source, R.id.badge_1, "field 'badge1'");
    target.badge2 = Utils.findRequiredView(source, R.id.badge_2, "field 'badge2'");
    target.badge3 = Utils.findRequiredView(source, R.id.badge_3, "field 'badge3'");
    target.badge4 = Utils.findRequiredView(source, R.id.badge_4, "field 'badge4'");
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", TextView.class);
    target.continueFab = Utils.findRequiredView(source, R.id.continueFab, "field 'continueFab'");
    // All seven pro images must be ImageViews, even when proMode is false and they are never
    // animated.
    target.imagePro1 = Utils.findRequiredViewAsType(source, R.id.imagePro1, "field 'imagePro1'", ImageView.class);
    target.imagePro2 = Utils.findRequiredViewAsType(source, R.id.imagePro2, "field 'imagePro2'", ImageView.class);
    target.imagePro3 = Utils.findRequiredViewAsType(source, R.id.imagePro3, "field 'imagePro3'", ImageView.class);
    target.imagePro4 = Utils.findRequiredViewAsType(source, R.id.imagePro4, "field 'imagePro4'", ImageView.class);
    target.imagePro5 = Utils.findRequiredViewAsType(source, R.id.imagePro5, "field 'imagePro5'", ImageView.class);
    target.imagePro6 = Utils.findRequiredViewAsType(source, R.id.imagePro6, "field 'imagePro6'", ImageView.class);
    target.imagePro7 = Utils.findRequiredViewAsType(source, R.id.imagePro7, "field 'imagePro7'", ImageView.class);
  }

  @Override
  public final void unbind() {
    OnboardingView2 target = this.target;
    // target is cleared first, so a binding can be unbound only once; a second call, for example
    // from a second detach, throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, OnboardingView2's spring and slide callbacks see null fields and skip their
    // work, and its onDetachedFromWindow can no longer reach these views.
    target.pulsatorLayout = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.photo4 = null;
    target.badge1 = null;
    target.badge2 = null;
    target.badge3 = null;
    target.badge4 = null;
    target.tabTitle = null;
    target.tabInfo = null;
    target.continueFab = null;
    target.imagePro1 = null;
    target.imagePro2 = null;
    target.imagePro3 = null;
    target.imagePro4 = null;
    target.imagePro5 = null;
    target.imagePro6 = null;
    target.imagePro7 = null;
  }
}
