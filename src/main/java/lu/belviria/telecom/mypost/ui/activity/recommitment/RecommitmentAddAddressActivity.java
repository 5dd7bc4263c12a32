/*
 * Hosts the add-address step of the recommitment flow. onCreate applies the saved language,
 * inflates the layout, checks each required child view, builds the binding, and on a fresh start
 * adds a RecommitmentAddAddressFragment into the container. The fragment reports back through
 * onDeliveryAddressReady, which puts the address in RecommitmentBaseActivity's static field, logs
 * an event and finishes with RESULT_OK. Back and the close button both finish with
 * RESULT_CANCELED. getErrorView hands the binding's error view to callers of ErrorViewProvider.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.AddAddressBinding;
import unnamed.BaseActivity;
import unnamed.ErrorViewProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.RecommitmentAddAddressFragment;
import androidx.viewbinding.ViewBindings;

public class RecommitmentAddAddressActivity extends BaseActivity
        implements RecommitmentAddAddressFragment.DeliveryAddressListener, ErrorViewProvider {
    public static final int DEFAULT_MODE = 0;

    public AddAddressBinding binding;

    @Override
    public final TextView getErrorView() {
        return binding.errorView;
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super finishes the activity, so the caller sees a cancel for
        // both system back and the close button, which calls this method.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is set before inflation, so strings in the inflated layout use the stored
        // language rather than the device default.
        LanguageUtil.setNewLocaleRuntime(
                this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        View view = getLayoutInflater().inflate(2131558451, null, false);
        // Id reported in the error below when a required view is missing
        int missingId = 2131362218;
        // Each check sets missingId before its lookup, so the first lookup that returns null
        // leaves its id in missingId and falls through to the throw below.
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362218);
        if (closeButton != null) {
            missingId = 2131362447;
            TextView errorView = (TextView) ViewBindings.findChildViewById(view, 2131362447);
            if (errorView != null) {
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362550);
                if (fragmentContainer != null) {
                    // The root view is passed to the binding twice, as its root and as one of its
                    // named views.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = 2131363639;
                    // These two views are only checked for presence; the binding keeps no
                    // reference to them.
                    if (ViewBindings.findChildViewById(view, 2131363639) != null) {
                        missingId = 2131363646;
                        if (ViewBindings.findChildViewById(view, 2131363646) != null) {
                            missingId = 2131363652;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131363652);
                            if (titleTextView != null) {
                                binding = new AddAddressBinding(rootLayout, closeButton, errorView, fragmentContainer, rootLayout, titleTextView);
                                setContentView(binding.getRoot());

                                binding.closeButton.setOnClickListener(clickedView -> onBackPressed());

                                // After recreation the fragment manager restores the fragment
                                // already in the container, so adding one here as well would stack
                                // a second copy.
                                if (savedInstanceState == null) {
                                    RecommitmentAddAddressFragment fragment;
                                    fragment = new RecommitmentAddAddressFragment();

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.add(2131362550, fragment, null);
                                    fragmentTransaction.commit();
                                }
                                return;
                            }
                        }
                    }
                } else {
                    // Set in this branch because the container lookup is the one check that does
                    // not assign missingId first.
                    missingId = 2131362550;
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDeliveryAddressReady(DeliveryAddressViewModel address) {
        // The static field outlives this activity, which is how the address gets back to the
        // recommitment screens once this one finishes.
        RecommitmentBaseActivity.deliveryAddress = address;

        MyPostApplication.Companion.getSharedInstance().saveEvent("192", null);
        // The result has to be set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
