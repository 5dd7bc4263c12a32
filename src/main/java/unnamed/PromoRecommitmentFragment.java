/*
 * Fragment that shows a promo card with two buttons and an image loaded according to the current
 * language. onAttach keeps the host as a ResettableListener when the host implements that
 * interface. onCreateView inflates the layout, checks that each required child exists and keeps
 * the buttons, image and root in a binding. onViewCreated needs that binding: it wires both
 * buttons, adds swipe handling to the root and starts the image load.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daasuu.ei.R;

import java.util.Arrays;

import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.SwipeListener;

public final class PromoRecommitmentFragment extends HiltFragmentImpl {

    public static final int DEFAULT_ARG = 0;
    public PromoRecommitmentBinding binding;
    /**
     * Remains null when the host context does not implement ResettableListener.
     */
    public ResettableListener listener;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ResettableListener) {
            this.listener = (ResettableListener) context;
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558851, container, false);
        // i tracks the id being looked up, so the exception reports the first child that is
        // missing.
        int i = 2131362014;
        // The container, card, message and title views are only checked for presence; they are not
        // kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362014) != null) {
            i = 2131362289;
            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362289);
            if (button != null) {
                i = 2131362686;
                if ((CardView) ViewBindings.findChildViewById(inflate, 2131362686) != null) {
                    i = R.id.message;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.message) != null) {
                        i = 2131363306;
                        ImageView imageview1 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363306);
                        if (imageview1 != null) {
                            i = 2131363328;
                            Button button1 = (Button) ViewBindings.findChildViewById(inflate, 2131363328);
                            if (button1 != null) {
                                ConstraintLayout constraintLayout1 = (ConstraintLayout) inflate;
                                if ((TextView) ViewBindings.findChildViewById(inflate, butterknife.R.id.title) != null) {
                                    // The root layout is passed twice to the binding, once as the
                                    // root and once as the container.
                                    this.binding = new PromoRecommitmentBinding(constraintLayout1, button, imageview1, button1, constraintLayout1);
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.root");
                                    return constraintLayout1;
                                }
                                // Reached only when the title is missing, so the error names that
                                // id.
                                i = butterknife.R.id.title;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(resourceName);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A clickable root consumes touches, so they do not fall through to views beneath the
        // fragment.
        view.setClickable(true);
        // Each button gets its own click listener built with this fragment and a distinct numeric
        // argument, 20 for the first and 21 for the second.
        binding.firstButton.setOnClickListener(new ClickDispatcher2(PromoRecommitmentFragment.this, 20));
        binding.secondButton.setOnClickListener(new ActionClickListener(PromoRecommitmentFragment.this, 21));
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SwipeDownHandler swipeCallback = new SwipeDownHandler(this);
        // The swipe listener is built on the root with a SwipeDownHandler for this fragment; no
        // reference to it is kept here.
        new SwipeListener(root, swipeCallback, 0, 0, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        final Context context = getContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        PromoImageListener glideListener = new PromoImageListener(this);

        // The listener is added as a default for this fragment's request manager, so it applies to
        // every request that manager makes, not only the one below.
        requestManager.addDefaultRequestListener((com.bumptech.glide.request.RequestListener) glideListener);

        String language = SharedPreferenceManager.Companion.getInstance().getCurrentLanguage();
        String s = "https://cdn.example/app/mobile-web-assets/promoRecommitment-eligibility-%s.png";
        Object[] args = new Object[1];
        // The language code is uppercased with the default locale before being placed in the
        // template: "en" becomes "EN".
        String s1 = language.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(s1, "this as java.lang.String).toUpperCase()");
        args[0] = s1;
        // The single argument fills the only %s in the template.
        String url = String.format(s, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(url, "format(format, *args)");
        com.bumptech.glide.RequestBuilder items = requestManager.load(url);
        // Glide chooses the disk caching strategy per resource.
        com.bumptech.glide.RequestBuilder center = (com.bumptech.glide.RequestBuilder) items.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        // Requests the image at a 600 by 800 pixel target size.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) center.override(600, 800);
        PromoRecommitmentBinding viewBinding = binding;
        request.into(viewBinding.promoImage);
    }
}
