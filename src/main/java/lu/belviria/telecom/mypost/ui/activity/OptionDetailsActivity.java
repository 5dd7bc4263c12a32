/*
 * Shows one option-details screen, picked by a string key from the launching intent. onCreate
 * applies the saved language, inflates the layout, reads the option id, a secondary long id and
 * the screen key, then maps the key to a new fragment with its arguments. The fragment goes into
 * the container only on a fresh start. The activity reports RESULT_CANCELED by default and changes
 * to RESULT_OK, then finishes, only when a child started with request code 200 returns OK.
 * findViews fills the view fields inherited from the base class.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.PendingOptionAnswerFragment;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.ActivatedNotEditableOptionFragment;
import unnamed.ActivationPendingOptionFragment;
import unnamed.AnnulationPendingOptionFragment;
import unnamed.AvailableOptionFragment;
import unnamed.BaseOptionDetailsActivity;
import unnamed.BlockedOptionFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.OptionDetailsFragment;
import unnamed.PendingRequestOptionFragment;

public class OptionDetailsActivity extends BaseOptionDetailsActivity {

  //<editor-fold desc="Lifecycle">
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before setContentView, so any locale change it makes is already in place when the
    // layout is inflated.
    LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());

    setContentView(2131558445);

    String optionId = getIntent().getStringExtra("ARGS_OPTION_ID");
    // Falls back to 0 when the launcher did not supply the extra.
    long optionSecondId = getIntent().getLongExtra("ARGS_OPTION_SECOND_ID", 0);
    String screenToUse = getIntent().getStringExtra("ARGS_FRAGMENT_ID");
    // Without a screen key the activity fails right here with NullPointerException. A switch on a
    // null String would throw anyway; this just makes the failure happen at the read.
    Objects.requireNonNull(screenToUse);
    Fragment fragment;

    switch (screenToUse) {
      // These two screens get the option id and a request id as plain string arguments. They do
      // not use the createArguments bundle that carries the secondary id.
      case "PendingOptionAnswerFragment":
        String optionOfferId = getIntent().getStringExtra("ARGS_OPTION_ID");
        String requestId = getIntent().getStringExtra("ARGS_REQUEST_ID");
        fragment = new PendingOptionAnswerFragment();

        Bundle arg = new Bundle();
        arg.putString("ARGS_OPTION_ID", optionOfferId);
        arg.putString("ARGS_REQUEST_ID", requestId);
        fragment.setArguments(arg);
        break;

      case "ActivateRequestedOptionFragment":
        String optionOfferOfferId = getIntent().getStringExtra("ARGS_OPTION_ID");
        String requestOfferId = getIntent().getStringExtra("ARGS_REQUEST_ID");
        fragment = new ActivateRequestedOptionFragment();

        Bundle argOffer = new Bundle();
        argOffer.putString("ARGS_OPTION_ID", optionOfferOfferId);
        argOffer.putString("ARGS_REQUEST_ID", requestOfferId);
        fragment.setArguments(argOffer);
        break;

      case "ActivationPendingOptionFragment":
        fragment = new ActivationPendingOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      case "AvailableOptionFragment":
        fragment = new AvailableOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      case "AnnulationPendingOptionFragment":
        fragment = new AnnulationPendingOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      case "AvailableActivableOptionFragment":
        fragment = new AvailableActivableOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      case "ActivatedNotEditableOptionFragment":
        fragment = new ActivatedNotEditableOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      // The key "ActivatedOptionFragment" maps to OptionDetailsFragment; no class with the key's
      // name is created.
      case "ActivatedOptionFragment":
        fragment = new OptionDetailsFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      case "BlockedOptionFragment":
        fragment = new BlockedOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;

      // Any key not matched above also lands here, so an unknown key opens the pending-request
      // screen instead of failing.
      case "PendingRequestOptionFragment":
      default:
        fragment = new PendingRequestOptionFragment();
        fragment.setArguments(BaseOptionDetailsFragment.createArguments(optionSecondId, optionId));
        break;
    }

    // After recreation the fragment manager restores the fragment added earlier. Adding again
    // would stack a second copy in the container, so the fragment just built is dropped.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // 1 is the add operation
      transaction.add(R.id.container, fragment, null);
      transaction.commit();
    }

    // This is the default result, so leaving by back or any other path reports cancelled unless
    // onActivityResult replaces it.
    setResult(RESULT_CANCELED);
  }

  //</editor-fold>

  @Override
  public final void findViews() {
    // contentLayout and footerLayout are inherited fields that the base class reads. The lookups
    // need the layout set in onCreate.
    setAlphaBackgroundView(findViewById(R.id.alpha_background_view));
    contentLayout = (ConstraintLayout) findViewById(R.id.content_layout);
    footerLayout = (ConstraintLayout) findViewById(R.id.optionDetailsFooterView);
  }

  @Override
  public final void setContentDescriptions() {
  }

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 200 with RESULT_OK is passed on. Then the activity returns RESULT_OK to
    // its own caller and closes. Any other code or result leaves the screen open and the result
    // still RESULT_CANCELED.
    if (requestCode == 200) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
  }
}
