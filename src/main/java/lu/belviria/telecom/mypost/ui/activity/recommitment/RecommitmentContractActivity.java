/*
 * Hosts a RecommitmentContractFragment and serves as the ActivityContract the fragment calls back
 * into, turning those calls into dialogs, a payment web screen or closing the activity. onCreate
 * inflates the layout, checks that each required view exists, builds the binding, logs an event
 * and reuses a restored fragment instead of adding a second one. openPaymentUrl sets
 * paymentPending and launches OptionOrderWebActivity with request code 300. onActivityResult
 * handles that code: it passes the result code on through setResult, notifies the fragment on
 * RESULT_OK and otherwise clears paymentPending. Back navigation, including the close icon, goes
 * through a cancel-confirmation dialog.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import lu.belviria.telecom.mypost.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderWebActivity;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ActivityContract;
import unnamed.CancelRecommitmentListener;
import androidx.fragment.app.FragmentManager;
import unnamed.RecommitmentConfirmedListener;
import unnamed.RecommitmentContractBinding;
import unnamed.RecommitmentContractFragment;
import unnamed.ReservationEndedDismissListener;
import unnamed.ReservationEndedListener;
import unnamed.ScreenTracker;

public class RecommitmentContractActivity extends AppCompatActivity implements RecommitmentContractFragment.DraftSubmittedListener, ActivityContract
{
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Built once in onCreate and holds the root, the close icon, the error text and the fragment
     * container.
     */
    public RecommitmentContractBinding binding;
    public RecommitmentContractFragment contractFragment;

    /**
     * Read from REQUEST_ID_EXTRA in onCreate; it is 0 when the extra is absent.
     */
    public Integer requestId;
    public boolean refreshOffers;
    /**
     * Set while the payment web screen is open, so a second openPaymentUrl call is ignored. It is
     * cleared on every non-OK result but stays set after RESULT_OK.
     */
    public boolean paymentPending = false;

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent)
    {
        super.onActivityResult(i, resultCode, intent);
        // Only request code 300, the one openPaymentUrl uses, is handled here; other codes only
        // reach super.
        if (i == 300)
        {
            // Forwards the web screen's result code, whatever its value, as this activity's own
            // result before branching on it.
            setResult(resultCode);
            if (resultCode == Activity.RESULT_OK)
            {
                // Takes the first attached fragment; get(0) assumes the manager holds at least
                // one, and anything that is not the contract fragment is skipped.
                Fragment fragment = getSupportFragmentManager().getFragments()
                                       .get(0);
                if (fragment instanceof RecommitmentContractFragment)
                {
                    ((RecommitmentContractFragment) fragment).draftSubmitted();
                }
            }
            else if (resultCode == 2)
            {
                // Result code 2 shows the order error dialog, and clearing paymentPending lets the
                // user start the payment again.
                ViewUtil.showOrderErrorInfoDialog(this, null);
                paymentPending = false;
            }
            else if (resultCode == 3)
            {
                ViewUtil.showPhoneOrderAbortInfoDialog(this, null);
                paymentPending = false;
            }
            else
            {
                // Any other non-OK code, such as RESULT_CANCELED, only re-enables payment and
                // shows no dialog.
                paymentPending = false;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be cast and installed with setContentView
        // afterwards.
        View view = getLayoutInflater().inflate(R.layout.activity_recommitment_contract, null, false);
        ImageView closeImageView = view.findViewById(R.id.back_button);
        TextView errorTextView = view.findViewById(R.id.error_view);
        FrameLayout fragmentContainer = view.findViewById(R.id.fragment_container);

        // Find the first required view that the layout lacks
        int missingId = 0;
        // The checks run in a fixed order and only the first missing ID is reported. Five of the
        // nine views are checked but not kept in the binding.
        if (closeImageView == null) missingId = R.id.back_button;
        else if (errorTextView == null) missingId = R.id.error_view;
        else if (fragmentContainer == null) missingId = R.id.fragment_container;
        else if ((ImageView) view.findViewById(R.id.info_button) == null) missingId = R.id.info_button;
        else if ((Toolbar) view.findViewById(R.id.recommitment_contract_view) == null) missingId = R.id.recommitment_contract_view;
        else if ((LinearLayout) view.findViewById(R.id.recommitment_contract_view_2) == null) missingId = R.id.recommitment_contract_view_2;
        else if ((LinearLayout) view.findViewById(R.id.toolbar_layout) == null) missingId = R.id.toolbar_layout;
        else if ((TextView) view.findViewById(R.id.profile_management_view_11) == null) missingId = R.id.profile_management_view_11;
        else if ((TextView) view.findViewById(R.id.label_text) == null) missingId = R.id.label_text;
        if (missingId != 0)
        {
            // getResourceName turns the ID into its resource name for the message, so a layout
            // without a required view fails at startup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RecommitmentContractBinding(root, closeImageView, errorTextView, fragmentContainer);
        setContentView(root);

        // Runs on every onCreate, so recreating the activity, for example after rotation, logs
        // event "170" again.
        MyPostApplication.Companion.getInstance().saveEvent("170", null);

        requestId = getIntent().getIntExtra("REQUEST_ID_EXTRA", 0);
        refreshOffers = getIntent().getBooleanExtra("REFRESH_OFFERS_EXTRA", false);

        ScreenTracker.track(this);

        // Routed through onBackPressed so the close icon shows the same cancel dialog instead of
        // finishing.
        binding.closeImageView.setOnClickListener(v -> onBackPressed());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment into the
        // container, and adding a new one here would stack a duplicate.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.fragment_container);
        if (restoredFragment instanceof RecommitmentContractFragment)
        {
            contractFragment = (RecommitmentContractFragment) restoredFragment;
        }
        else
        {
            contractFragment = new RecommitmentContractFragment();
            FragmentTransaction screenTransaction = fragmentManager.beginTransaction();
            screenTransaction.add(R.id.fragment_container, contractFragment, null);
            screenTransaction.commit();
        }
    }

    @Override
    public final void openPaymentUrl(String paymentUrl)
    {
        // A second call while a payment screen is already open, such as from a double tap, returns
        // here.
        if (paymentPending) return;
        paymentPending = true;
        Intent intent = new Intent(this, OptionOrderWebActivity.class);
        intent.putExtra("PAYMENT_URL_EXTRA", paymentUrl);
        startActivityForResult(intent, 300);
    }

    @Override
    public final void showReservationEnded(String str)
    {
        ViewUtil.showReservationEndedDialog(this, new ReservationEndedListener(this, str, 1), new ReservationEndedDismissListener(this, 4));
    }

    @Override
    public final void closeScreen()
    {
        // Any result set earlier by onActivityResult reaches the caller when the activity
        // finishes.
        finish();
    }

    @Override
    public final void showRecommitmentConfirmed(String str)
    {
        ViewUtil.showRecommitmentConfirmedDialog(this, new RecommitmentConfirmedListener(2, this, str));
    }

    @Override
    public final TextView getErrorView()
    {
        return this.binding.errorTextView;
    }

    @Override
    public final void onBackPressed()
    {
        // super is not called, so back never finishes the activity by itself; what happens next is
        // left to the dialog's listener.
        ViewUtil.showCancelRecommitmentDialog(this, new CancelRecommitmentListener(this, 3));
    }
}
