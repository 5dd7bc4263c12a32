/*
 * Seventh and last shown onboarding page: it binds a background, a Lottie animation, title and
 * info text and a close button. At inflation the Lottie animation is reset and played, and the
 * close button gets its click handler. startAnimations then slides the background in, fades in the
 * title and info text, and when the title's fade ends shows the close button and slides it up.
 * Because unbinding nulls the fields, the callbacks null-check the views before use, and
 * onDetachedFromWindow stops the animations on four of the bound views.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ClickHandler2;
import unnamed.HideIndicatorRunnable;
import unnamed.OnboardingPagerAdapter;

/**
 * Defines the seventh screen of the onboarding.
 */
public class OnboardingView7 extends BaseOnboardingView {

    @BindView(R.id.topBackground)
    public View topBackground;

    @BindView(R.id.lottieOnboarding7)
    public LottieAnimationView lottieOnboarding7;

    /**
     * Bound by a literal resource id rather than an R.id constant; the binding class uses the same
     * literal.
     */
    @BindView(2131363094)
    public TextView tabTitle;

    @BindView(2131363095)
    public TextView tabInfo;

    @BindView(R.id.buttonClose)
    public TextView buttonClose;

    /**
     * The onboarding host passed to the constructor, kept on the page.
     */
    public OnboardingPagerAdapter.OnboardingHost host;

    /**
     * Create a new seventh screen of the onboarding.
     *
     * @param context        The context.
     * @param onboardingHost The onboarding host.
     */
    public OnboardingView7(final Context context, final OnboardingPagerAdapter.OnboardingHost onboardingHost) {
        super(context);
        host = onboardingHost;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when a non-wrapper
     * context is reached first.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public final void inflateLayout() {
        // With this as root, the inflated layout is attached to this view, so the bind call below
        // can resolve the annotated ids.
        final View rootView = View.inflate(getContext(), 2131559321, this);
        unbinder = ButterKnife.bind(this);

        // The posted runnable is queued only when OnboardingManager reports this screen as the
        // first onboarding, and it runs on a later turn of the UI thread.
        if (OnboardingManager.getInstance().getFirstOnboarding() == OnboardingManager.Onboarding.ONBOARDING_7) {
            rootView.post(new HideIndicatorRunnable(this, 8));
        }

        // Resetting progress to 0 before playAnimation makes each inflation play the Lottie
        // animation from its start; this runs independently of the startAnimations chain.
        lottieOnboarding7.setProgress(0.0f);
        lottieOnboarding7.playAnimation();

        // Click handling is wired at inflation, unlike the fifth and sixth pages, which attach
        // their continue button's listener in startAnimations.
        buttonClose.setOnClickListener(new ClickHandler2(this, 18));
    }

    @Override
    public final void startAnimations() {
        // Every step of the reveal is started from this slide's end callback, so nothing below
        // runs when topBackground is null.
        if (topBackground != null) {
            ViewUtil.slideFromUpIntoPosition(topBackground, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The info text fade at the end of this block is also skipped when tabTitle is
                    // null.
                    if (tabTitle != null) {
                        ViewUtil.animateFadeIn(tabTitle, 1300, 200, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                //add close button
                                if (buttonClose != null) {
                                    //set alpha to 1
                                    buttonClose.setAlpha(1.f);

                                    // The close button is slid up with the same numbers (500, 300,
                                    // 0) as the continue button on the other pages, but no
                                    // rotation follows; the end callback is empty.
                                    ViewUtil.slideUpIntoPosition(buttonClose, 500, 300, 0, new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                        }
                                    });
                                }
                            }
                        });
                        // Started at the same moment as the title fade, with its own pair of
                        // numbers (1300, 750).
                        ViewUtil.animateFadeIn(tabInfo, 1300, 750);
                    }
                }
            });
        }
    }

    @Override
    public final void setupAccessibility() {
        // The views must be bound when this runs, since these fields are dereferenced without null
        // checks.
        buttonClose.setContentDescription(AutomatedTestConstant.Onboarding.CLOSE_BUTTON.value());
        tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
        tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
    }

    @Override
    public String getScreenName() {
        return "onboarding_advantages_4p";
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only these four views are stopped before the base class's detach handling runs.
        stopAnimation(buttonClose);
        stopAnimation(tabInfo);
        stopAnimation(tabTitle);
        stopAnimation(topBackground);
        super.onDetachedFromWindow();
    }
}
