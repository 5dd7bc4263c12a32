package lu.belviria.telecom.mypost.ui.activity.recommitment;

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
import unnamed.ImageLoadFailure;
import unnamed.ImageLoadTarget;
import unnamed.ImageRequestListener;
import unnamed.ImageRequestOptions;
import unnamed.IntroClickListener;
import unnamed.IntroFifthClickListener;
import unnamed.IntroFourthClickListener;
import unnamed.IntroThirdClickListener;
import unnamed.RecommitmentIntroBinding;
import unnamed.TypedValueCache;

/**
 * Intro screen for recommitment. It loads an eligibility image for the current language, and any
 * result coming back from a started activity closes it.
 */
public class RecommitmentIntroActivity extends AppCompatActivity {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public RecommitmentIntroBinding binding;

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent)
    {
        super.onActivityResult(i, resultCode, intent);
        // Finishes on every result, whatever the request or result code.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492925, null, false);
        ImageView eligibilityImageView = view.findViewById(2131296490);
        ImageView headerImageView = view.findViewById(2131296651);
        Button primaryButton = view.findViewById(2131297745);
        Button closeButton = view.findViewById(2131297746);
        TextView titleTextView = view.findViewById(2131297928);
        TextView descriptionTextView = view.findViewById(2131298051);
        Button footerButton = view.findViewById(2131298166);
        Button secondaryFooterButton = view.findViewById(2131298167);

        // Find the first required view that the layout lacks
        int missingId = 0;
        // The checks run in order, so the exception names the first missing ID. The animation view
        // is checked but not put into the binding.
        if ((LottieAnimationView) view.findViewById(2131296464) == null) missingId = 2131296464;
        else if (eligibilityImageView == null) missingId = 2131296490;
        else if (headerImageView == null) missingId = 2131296651;
        else if (primaryButton == null) missingId = 2131297745;
        else if (closeButton == null) missingId = 2131297746;
        else if (titleTextView == null) missingId = 2131297928;
        else if (descriptionTextView == null) missingId = 2131298051;
        else if (footerButton == null) missingId = 2131298166;
        else if (secondaryFooterButton == null) missingId = 2131298167;
        if (missingId != 0)
        {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new RecommitmentIntroBinding(root, eligibilityImageView, headerImageView, primaryButton, closeButton,
                titleTextView, descriptionTextView, footerButton, secondaryFooterButton);
        setContentView(root);
        binding.headerImageView.setOnClickListener(new IntroClickListener(this, 3));
        binding.closeButton.setOnClickListener(new CloseClickListener(this, 5));
        binding.primaryButton.setOnClickListener(new IntroThirdClickListener(this, 3));
        binding.secondaryFooterButton.setOnClickListener(new IntroFourthClickListener(this, 6));
        binding.footerButton.setOnClickListener(new IntroFifthClickListener(this, 7));
        (Glide.c(this).get(this)
            .addDefaultRequestListener(new ImageRequestListener<Object>() {
                // Nothing extra happens when the image loads.
                @Override
                public final void onLoadFinished(Object obj, ImageLoadTarget imageLoadTarget, ImageLoadFailure imageLoadFailure) {
                }

                // The URL puts the current language in upper case, so "fr" gives
                // promoRecommitment-eligibility-FR.png. If that file fails to load, a bundled
                // drawable replaces it so the view is not left empty.
                @Override
                public final void onLoadFailed(Object obj, ImageLoadTarget imageLoadTarget) {
                    ThreadLocal<TypedValue> typedValue = TypedValueCache.tempTypedValue;
                    RecommitmentIntroActivity.this.binding.eligibilityImageView.setImageDrawable(getResources().getDrawable(2131165712, null));
                }
            })
            .load(String.format("https://cdn.carrier.example/my-app/mobile-web-assets/promoRecommitment-eligibility-%s.png", SharedPreferenceManager.instance.getCurrentLanguage()
                    .toUpperCase()))
            .apply(ImageRequestOptions.DEFAULT))
            .into(this.binding.eligibilityImageView);
        // The expired-document dialog opens on top of the intro. The screen is fully built either
        // way.
        if (SharedPreferenceManager.instance.hasDocumentExpired())
        {
            ViewUtil.showDocumentExpiredDialog(this);
        }
    }
}
