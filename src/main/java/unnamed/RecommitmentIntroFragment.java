/*
 * Reads the line number in onCreate, binds the views in onCreateView and wires them in
 * onViewCreated, where each renewal choice goes through startRecommitment with the launcher
 * registered at construction. Whatever the launched screen returns, and a tap on close, both end
 * in close, which takes the fragment out of its parent manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * The renewal intro shown over the home screen for one line (MSISDN_KEY): the eligibility image,
 * then a choice of how to renew. Each choice starts RecommitmentActivity in its mode (1 package
 * only, 2 package then phone, 3 phone then package); its result, or the close button, removes the
 * intro. It is the in-home form of RecommitmentIntroActivity and uses the same layout.
 */
public final class RecommitmentIntroFragment extends Fragment {
    public RecommitmentIntroBinding binding;
    public String msisdn;
    /**
     * Registered as a field so registration happens before the fragment is created, as the
     * Activity Result API requires; the callback ignores the result, so both a finished and a
     * cancelled renewal close the intro.
     */
    public final ActivityResultLauncher<Intent> recommitmentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> close());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when no arguments were given, and is then handed on as null to the renewal
        // screen.
        msisdn = getArguments() != null ? getArguments().getString("MSISDN_KEY") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recommitment_intro, container, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RecommitmentIntroBinding(root, (ImageView) view.findViewById(R.id.eligibility_image_view),
                (ImageView) view.findViewById(R.id.header_image_view), (Button) view.findViewById(R.id.primary_button),
                (Button) view.findViewById(R.id.close_button), (TextView) view.findViewById(R.id.title_text_view),
                (TextView) view.findViewById(R.id.description_text_view), (Button) view.findViewById(R.id.footer_button),
                (Button) view.findViewById(R.id.secondary_footer_button));
        // A clickable root keeps the touches from reaching the home screen underneath.
        root.setClickable(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.headerImageView.setOnClickListener(v -> {
            if (getActivity() != null) Navigator.openRecommitmentWebView(getActivity());
        });
        binding.closeButton.setOnClickListener(v -> close());
        binding.primaryButton.setOnClickListener(v -> startRecommitment(2));
        binding.secondaryFooterButton.setOnClickListener(v -> startRecommitment(3));
        binding.footerButton.setOnClickListener(v -> startRecommitment(1));
        // The current language code is upper-cased into the image address, so "fr" asks for the FR
        // image; on a failed load Glide shows the bundled drawable, and the request follows this
        // fragment's lifecycle.
        Glide.with(this)
                .load(String.format("https://cdn.carrier.example/my-app/mobile-web-assets/promoRecommitment-eligibility-%s.png",
                        SharedPreferenceManager.getInstance().getCurrentLanguage().toUpperCase()))
                .error(R.drawable.eligibility_image_view)
                .into(binding.eligibilityImageView);
        // Checked each time the view is created, so the dialog shows again after a rebuild while
        // the document stays expired.
        if (SharedPreferenceManager.getInstance().hasDocumentExpired()) {
            ViewUtil.showDocumentExpiredDialog(getContext());
        }
    }

    public void startRecommitment(int mode) {
        Activity activity = getActivity();
        // Without an activity the tap does nothing; the launcher is handed on so the renewal's
        // result comes back to close.
        if (activity != null) {
            Navigator.showRecommitmentView(activity, mode, msisdn, recommitmentLauncher);
        }
    }

    /** Removes the intro from the screen. */
    public void close() {
        FragmentActivity activity = getActivity();
        // Skips the transaction when detached or no longer added; commitAllowingStateLoss lets the
        // removal run after the state was saved, where commit would throw IllegalStateException.
        if (activity != null && isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
