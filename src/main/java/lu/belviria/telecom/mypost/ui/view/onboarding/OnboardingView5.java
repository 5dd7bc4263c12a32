/*
 * Fifth onboarding page: it inflates its layout, binds five views through ButterKnife, and in
 * startAnimations plays a chained reveal in which each step is started from the previous
 * animation's end callback. The top background slides in, then the card image fades in and starts
 * a counter-clockwise rotation, then the title and info text fade in. When the title's fade ends,
 * the continue button is made opaque, enabled, slid up and turned from -90° to 0°. Because unbind
 * in the binding class sets these fields to null, the callbacks null-check views such as cardImage
 * and continueFab before use, and onDetachedFromWindow stops the animation on each bound view.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ShowAccountAnim;

/**
 * Defines the fifth screen of the onboarding.
 */
public class OnboardingView5 extends BaseOnboardingView {

    @BindView(R.id.topBackground)
    public View topBackground;

    @BindView(R.id.cardImage)
    public ImageView cardImage;

    @BindView(R.id.fab)
    public Button continueFab;

    @BindView(R.id.tab_title)
    public TextView tabTitle;

    @BindView(R.id.tab_info)
    public TextView tabInfo;


    /**
     * Stored by the constructor and attached to continueFab in startAnimations, not at inflation.
     */
    public View.OnClickListener clickListener;


    /**
     * Create a new fifth screen of the onboarding.
     *
     * @param context       The context.
     * @param clickListener The click listener of the FAB button in this tab.
     */
    public OnboardingView5(final Context context, final View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * Returns the first Activity found by unwrapping the context one ContextWrapper layer at a
     * time, or null once a context that is not a wrapper is reached without meeting an Activity.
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
        // Passing this as the root attaches the inflated layout to this view, so rootView is this
        // view and the bind call below can find the annotated ids inside it.
        final View rootView = View.inflate(getContext(), 2131559319, this);
        // Fields must be bound here before startAnimations or setupAccessibility touch them; the
        // returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        // The posted runnable is queued only when OnboardingManager reports this screen as the
        // first onboarding; posting runs it on a later turn of the UI thread rather than during
        // inflation.
        if (OnboardingManager.getInstance().getFirstOnboarding() == OnboardingManager.Onboarding.ONBOARDING_5) {
            rootView.post(new ShowAccountAnim(this, 10));
        }
    }

    @Override
    public final void startAnimations() {
        // The click listener is attached before the reveal starts, while the button is enabled
        // only at the end of the chain below.
        if (continueFab != null) {
            continueFab.setOnClickListener(clickListener);
        }

        if (topBackground != null) {
            // Start of the chain: each later step runs only from the end callback of the step
            // before it.
            ViewUtil.slideFromUpIntoPosition(topBackground, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A null cardImage means the views were unbound before the slide finished, so
                    // the rest of the chain is dropped.
                    if (cardImage == null) {
                        return;
                    }
                    //make image appear
                    ViewUtil.animateFadeIn(cardImage, 400, 400, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (cardImage != null) {
                                // A fresh Animation is loaded each time, so the rotation restarts
                                // from its start values.
                                final Animation animationImage = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_counter_clockwise);
                                cardImage.startAnimation(animationImage);
                            }
                            if (tabTitle != null) {
                                // Only the title's end callback reveals the continue button; the
                                // info text's fade below has no listener.
                                ViewUtil.animateFadeIn(tabTitle, 1300, 200, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        //add the rotation arrow button:
                                        if (continueFab != null) {
                                            // Initialize its rotation at -90° because we want button to start from the bottom and rotate to 0° during the animation
                                            continueFab.setRotation(-90);
                                            //set alpha to 1 and enable the button
                                            continueFab.setAlpha(1.f);
                                            // Enabling happens together with the alpha change, so
                                            // the button becomes clickable at the moment it is
                                            // made visible.
                                            continueFab.setEnabled(true);

                                            // After the slide ends, rotateView turns the button
                                            // from -90 to 0, matching the -90 set just above so
                                            // the rotation starts without a jump.
                                            ViewUtil.slideUpIntoPosition(continueFab, 500, 300, 0, new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    if (continueFab != null) {
                                                        ViewUtil.rotateView(continueFab, -90, 0, 200);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });

                                // Started at the same moment as the title fade, with its own pair
                                // of numbers (1300, 750) rather than waiting for the title to end.
                                ViewUtil.animateFadeIn(tabInfo, 1300, 750);
                            }
                        }
                    });

                }
            });
        }
    }

    @Override
    public final void setupAccessibility() {
        // Must be called while the views are bound: these fields are dereferenced without null
        // checks.
        tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
        tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
        continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
    }

    @Override
    public String getScreenName() {
        return "onboarding_paiments_cb";
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the animation on every bound view so that none keeps running after the page leaves
        // the window.
        stopAnimation(topBackground);
        stopAnimation(cardImage);
        stopAnimation(continueFab);
        stopAnimation(tabTitle);
        stopAnimation(tabInfo);
        // The base class's detach handling runs only after all five views have been stopped.
        super.onDetachedFromWindow();
    }
}
