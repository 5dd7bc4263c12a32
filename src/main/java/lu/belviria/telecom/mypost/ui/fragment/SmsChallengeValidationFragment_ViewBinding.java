/*
 * ButterKnife view binding for the SMS validation fragment. The constructor finds each required
 * view in source by id, casts it and stores it in the fragment's field. It also installs the three
 * debounced click listeners and keeps those three views so unbind can detach them. unbind clears
 * every field it set and may run only once.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmsChallengeValidationFragment_ViewBinding implements Unbinder {

  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public SmsChallengeValidationFragment fragment;

  /**
   * These three view fields are kept only so unbind can remove their click listeners.
   */
  public View contactButtonView;

  public View nextButtonView;

  public View resendButtonView;

  public SmsChallengeValidationFragment_ViewBinding(
      final SmsChallengeValidationFragment fragment, View source) {
    this.fragment = fragment;

    fragment.codeEdit =
        Utils.findRequiredViewAsType(
            source, 2131362221, "field 'codeEdit'", EditText.class);
    fragment.codeUnderline = Utils.findRequiredView(source, 2131362223, "field 'codeUnderline'");
    fragment.errorTextview =
        Utils.findRequiredViewAsType(
            source, 2131362450, "field 'errorTextview'", TextView.class);
    View view;
    // Looked up once and then cast, so the same view gets both the field and the click listener. A
    // missing view makes Utils throw with this description.
    view = Utils.findRequiredView(source, 2131362047, "field 'buttonContact' and method 'onContactClicked'");
    fragment.buttonContact =
        Utils.castView(
            view, 2131362047, "field 'buttonContact'", LinearLayout.class);
    contactButtonView = view;
    view.setOnClickListener(
        new ContactClickListener(fragment));
    view = Utils.findRequiredView(source, 2131363060, "field 'nextButton' and method 'onNextClicked'");
    fragment.nextButton = Utils.castView(view, 2131363060, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new NextClickListener(fragment));
    view = Utils.findRequiredView(source, 2131363338, "field 'resendButton' and method 'onResendClicked'");
    fragment.resendButton = Utils.castView(view, 2131363338, "field 'resendButton'", Button.class);
    resendButtonView = view;
    view.setOnClickListener(new ResendClickListener(fragment));
    fragment.titleTextview =
        Utils.findRequiredViewAsType(
            source, 2131363635, "field 'titleTextview'", TextView.class);
    fragment.subtitleTextview =
        Utils.findRequiredViewAsType(
            source, 2131363518, "field 'subtitleTextview'", TextView.class);
    fragment.codeTitleTextview =
        Utils.findRequiredViewAsType(
            source, 2131362222, "field 'codeTitleTextview'", TextView.class);
    fragment.contactCustumerServiceTextview =
        Utils.findRequiredViewAsType(
            source,
            2131362271,
            "field 'contactCustumerServiceTextview'",
            TextView.class);
    fragment.needHelpTextview =
        Utils.findRequiredViewAsType(
            source, 2131363050, "field 'needHelpTextview'", TextView.class);
  }

  @Override
  public final void unbind() {
    SmsChallengeValidationFragment fragment = this.fragment;
    // A second unbind throws IllegalStateException instead of clearing anything twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.codeEdit = null;
    fragment.codeUnderline = null;
    fragment.errorTextview = null;
    fragment.buttonContact = null;
    fragment.nextButton = null;
    fragment.resendButton = null;
    fragment.titleTextview = null;
    fragment.subtitleTextview = null;
    fragment.codeTitleTextview = null;
    fragment.contactCustumerServiceTextview = null;
    fragment.needHelpTextview = null;

    // Removing the listeners drops their reference to the fragment, which the views would
    // otherwise keep.
    this.contactButtonView.setOnClickListener(null);
    this.contactButtonView = null;
    this.nextButtonView.setOnClickListener(null);
    this.nextButtonView = null;
    this.resendButtonView.setOnClickListener(null);
    this.resendButtonView = null;
  }
}
