/*
 * Fills the fragment's view fields from an inflated hierarchy and clears them again on unbind,
 * following ButterKnife's binding pattern. Required lookups fail when a view is missing or has the
 * wrong type, while optional lookups leave the field null. Subclass bindings call this constructor
 * first and call its unbind last.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import lu.belviria.telecom.mypost.R;

public class BaseOptionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  public BaseOptionDetailsFragment target;

  public BaseOptionDetailsFragment_ViewBinding(BaseOptionDetailsFragment target, View source) {
    this.target = target;

    target.proOrderView = Utils.findOptionalViewAsType(source, R.id.proOrderView, "field 'proOrderView'", ConstraintLayout.class);
    target.bottomButton = Utils.findOptionalViewAsType(source, R.id.bottomButton, "field 'bottomButton'", Button.class);
    target.optionContainer = Utils.findOptionalViewAsType(source, R.id.optionContainer, "field 'optionContainer'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Required lookup, so every layout used with this fragment must contain toolbarText and
    // icBack.
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.icBack = Utils.findRequiredView(source, R.id.icBack, "field 'icBack'");
    target.loader = Utils.findOptionalViewAsType(source, R.id.loader, "field 'loader'", LottieAnimationView.class);
    target.errorBanner = Utils.findOptionalViewAsType(source, R.id.errorBanner, "field 'errorBanner'", TextView.class);
    // Looked up directly without a type check, so the field is null when the layout lacks this id;
    // the loading methods check for that.
    target.foregroundView = source.findViewById(R.id.foregroundView);
    target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BaseOptionDetailsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the fragment does not keep the old hierarchy alive.
    target.proOrderView = null;
    target.bottomButton = null;
    target.optionContainer = null;
    target.tabLayout = null;
    target.toolbarText = null;
    target.icBack = null;
    target.loader = null;
    target.errorBanner = null;
    target.foregroundView = null;
    target.container = null;
  }
}
