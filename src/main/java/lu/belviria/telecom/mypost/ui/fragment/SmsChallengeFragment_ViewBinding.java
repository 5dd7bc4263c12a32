/*
 * Connects SmsChallengeFragment's public view fields and click handlers to an inflated layout, and
 * is returned by ButterKnife.bind in onCreateView. The constructor looks up each id in source,
 * checks its type and writes the view into the fragment. For the next, offer and help views it
 * also keeps the view and installs a debouncing click listener that forwards to onNextClicked,
 * onOfferClicked or onContactClicked. unbind reverses this once: it nulls every field and removes
 * the three listeners, and a second call throws.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class SmsChallengeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held until unbind, and a null target afterwards marks the bindings as cleared.
   */
  public SmsChallengeFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields are nulled.
   */
  public View nextButtonView;

  public View offerButtonView;

  public View contactButtonView;

  public SmsChallengeFragment_ViewBinding(final SmsChallengeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_title_textview, "field 'titleTextview'", TextView.class);
    target.subtitleTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_subtitle_textview, "field 'subtitleTextview'", TextView.class);
    target.packageChoice = Utils.findRequiredViewAsType(source, R.id.sms_challenge_package_choice, "field 'packageChoice'", RadioGroup.class);
    target.phonePackage = Utils.findRequiredViewAsType(source, R.id.sms_challenge_phone_package, "field 'phonePackage'", RadioButton.class);
    target.dataPackage = Utils.findRequiredViewAsType(source, R.id.sms_challenge_data_package, "field 'dataPackage'", RadioButton.class);
    Utils.findRequiredView(source, R.id.sms_challenge_variant_content, "field 'variantContent'");
    target.numberTitle = Utils.findRequiredViewAsType(source, R.id.sms_challenge_number_title, "field 'numberTitle'", TextView.class);
    target.prefixTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_phone_prefix_textview, "field 'prefixTextview'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.sms_challenge_phone_edit, "field 'phoneEdit'", EditText.class);
    target.errorTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_phone_error_textview, "field 'errorTextview'", TextView.class);
    target.infoTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_info_textview, "field 'infoTextview'", TextView.class);
    target.subinfoTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_subinfo_textview, "field 'subinfoTextview'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so the same View can be
    // stored and also given a listener.
    view = Utils.findRequiredView(source, R.id.sms_challenge_next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = Utils.castView(view, R.id.sms_challenge_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener calls doClick, which forwards the click to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_challenge_offer_button, "field 'offerButton' and method 'onOfferClicked'");
    target.offerButton = Utils.castView(view, R.id.sms_challenge_offer_button, "field 'offerButton'", Button.class);
    offerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOfferClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_challenge_help_button, "field 'buttonContact' and method 'onContactClicked'");
    target.buttonContact = Utils.castView(view, R.id.sms_challenge_help_button, "field 'buttonContact'", LinearLayout.class);
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactClicked();
      }
    });
    target.contactCustumerServiceTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_contact_custumer_service_text_view, "field 'contactCustumerServiceTextview'", TextView.class);
    target.needHelpTextview = Utils.findRequiredViewAsType(source, R.id.sms_challenge_need_help_text_view, "field 'needHelpTextview'", TextView.class);
    target.simHelperLinearLayout = Utils.findRequiredViewAsType(source, R.id.sms_challenge_sim_helper, "field 'simHelperLinearLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // A local copy is taken, the method throws if the bindings were already cleared, and target is
    // nulled before any other step so a repeated call fails fast.
    SmsChallengeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null guards in its text, animation and delayed
    // callbacks return early.
    target.titleTextview = null;
    target.subtitleTextview = null;
    target.packageChoice = null;
    target.phonePackage = null;
    target.dataPackage = null;
    target.numberTitle = null;
    target.prefixTextview = null;
    target.phoneEdit = null;
    target.errorTextview = null;
    target.infoTextview = null;
    target.subinfoTextview = null;
    target.nextButton = null;
    target.offerButton = null;
    target.buttonContact = null;
    target.contactCustumerServiceTextview = null;
    target.needHelpTextview = null;
    target.simHelperLinearLayout = null;

    // The listeners are removed so clicks after unbind no longer reach the fragment's handlers.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    offerButtonView.setOnClickListener(null);
    offerButtonView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
  }
}
