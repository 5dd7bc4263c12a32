/*
 * Shows the recommitment intro screen and starts the renewal flow from it. onCreate inflates the
 * layout, checks the required views, builds the binding and gives five views click listeners, each
 * constructed with this activity and a fixed int. It loads a language-specific eligibility image
 * over the network, falls back to a bundled drawable if the load fails, and shows a
 * document-expired dialog when SharedPreferenceManager reports expiry. startRecommitment opens
 * RecommitmentActivity, and any result from a started activity finishes this screen.
 */
package lu.belviria.telecom.mypost.ui.activity.recommitment;

import lu.belviria.telecom.mypost.R;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.CloseClickListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.IntroClickListener;
import unnamed.IntroFifthClickListener;
import unnamed.IntroFourthClickListener;
import unnamed.IntroThirdClickListener;
import unnamed.RecommitmentIntroBinding;

public class RecommitmentIntroActivity extends AppCompatActivity {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public RecommitmentIntroBinding binding;

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent)
    {
        super.onActivityResult(i, resultCode, intent);
        // Finishes on every request and result code, including a cancelled renewal, so the user is
        // not returned to the intro.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be cast and installed with setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_recommitment_intro, null, false);
        ImageView eligibilityImageView = view.findViewById(R.id.eligibility_image_view);
        ImageView headerImageView = view.findViewById(R.id.header_image_view);
        Button primaryButton = view.findViewById(R.id.primary_button);
        Button closeButton = view.findViewById(R.id.close_button);
        TextView titleTextView = view.findViewById(R.id.title_text_view);
        TextView descriptionTextView = view.findViewById(R.id.description_text_view);
        Button footerButton = view.findViewById(R.id.footer_button);
        Button secondaryFooterButton = view.findViewById(R.id.secondary_footer_button);

        // Find the first required view that the layout lacks
        int missingId = 0;
        // The animation view is only checked for presence and is not kept in the binding. The
        // checks stop at the first missing ID, which is then reported.
        if ((LottieAnimationView) view.findViewById(R.id.loading_view_2) == null) missingId = R.id.loading_view_2;
        else if (eligibilityImageView == null) missingId = R.id.eligibility_image_view;
        else if (headerImageView == null) missingId = R.id.header_image_view;
        else if (primaryButton == null) missingId = R.id.primary_button;
        else if (closeButton == null) missingId = R.id.close_button;
        else if (titleTextView == null) missingId = R.id.title_text_view;
        else if (descriptionTextView == null) missingId = R.id.description_text_view;
        else if (footerButton == null) missingId = R.id.footer_button;
        else if (secondaryFooterButton == null) missingId = R.id.secondary_footer_button;
        if (missingId != 0)
        {
            // A layout without one of these views makes the screen fail at startup, with the
            // missing view's resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RecommitmentIntroBinding(root, eligibilityImageView, headerImageView, primaryButton, closeButton,
                titleTextView, descriptionTextView, footerButton, secondaryFooterButton);
        setContentView(root);
        binding.headerImageView.setOnClickListener(new IntroClickListener(this, 3));
        binding.closeButton.setOnClickListener(new CloseClickListener(this, 5));
        binding.primaryButton.setOnClickListener(new IntroThirdClickListener(this, 3));
        binding.secondaryFooterButton.setOnClickListener(new IntroFourthClickListener(this, 6));
        binding.footerButton.setOnClickListener(new IntroFifthClickListener(this, 7));
        (Glide.with(this)
            .addDefaultRequestListener(new RequestListener<Object>() {
                // Registered through addDefaultRequestListener, so it applies to every request
                // started by this activity's Glide RequestManager, not only the eligibility image.
                // The image address embeds the current language in upper case, so a language such
                // as "fr" requests the "-FR" file; a null language would throw on toUpperCase.
                @Override
                public final boolean onResourceReady(Object obj, Object model, Target<Object> imageLoadTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide deliver the loaded image to the target as usual.
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException imageLoadFailure, Object obj, Target<Object> imageLoadTarget, boolean isFirstResource) {
                    // On any load failure, including a missing file for the current language, the
                    // bundled eligibility drawable is shown instead; the null argument means no
                    // theme is applied.
                    RecommitmentIntroActivity.this.binding.eligibilityImageView.setImageDrawable(getResources().getDrawable(R.drawable.eligibility_image_view, null));
                    // Returning true marks the failure as handled, so Glide applies no failure
                    // handling of its own to the target and the fallback drawable stays.
                    return true;
                }
            })
            .load(String.format("https://cdn.carrier.example/my-app/mobile-web-assets/promoRecommitment-eligibility-%s.png", SharedPreferenceManager.getInstance().getCurrentLanguage()
                    .toUpperCase()))
            .apply(new RequestOptions()))
            .into(this.binding.eligibilityImageView);
        // Checked after the image request is started; the dialog appears over the intro rather
        // than replacing it.
        if (SharedPreferenceManager.getInstance().hasDocumentExpired())
        {
            ViewUtil.showDocumentExpiredDialog(this);
        }
    }

    /**
     * Starts the renewal in the given mode (1 package only, 2 package then phone, 3 phone then
     * package) for the line this intro was opened for; its result closes the intro.
     */
    public void startRecommitment(int mode) {
        Intent intent = new Intent(this, RecommitmentActivity.class);
        // The mode goes under the Navigator key. The MSISDN is forwarded unchanged and is null if
        // the intro was started without it.
        intent.putExtra(lu.belviria.telecom.mypost.util.Navigator.RECOMMITMENT_MODE, mode);
        intent.putExtra("MSISDN_KEY", getIntent().getStringExtra("MSISDN_KEY"));
        // The request code is never checked on return, because onActivityResult finishes
        // regardless.
        startActivityForResult(intent, DEFAULT_REQUEST_CODE);
    }
}
