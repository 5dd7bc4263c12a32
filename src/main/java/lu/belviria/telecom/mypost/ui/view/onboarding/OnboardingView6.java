/*
 * Sixth onboarding page: it binds twelve views and, in startAnimations, builds a reveal from end
 * callbacks rooted in the top background's slide. Once the background is in place, the front and
 * back SIM images fade in side by side and each then starts a rotation. The front SIM's end
 * callback then starts all six star fades, with alternating rotation directions, plus the title
 * and info fades. The continue button is revealed only when the info text's fade ends. Unbinding
 * nulls the fields, so the callbacks null-check the views they rotate, and onDetachedFromWindow
 * stops the animation on all twelve bound views.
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

import unnamed.ShowDataOnlyAnim;

/**
 * Defines the sixth screen of the onboarding.
 */
public class OnboardingView6 extends BaseOnboardingView {

    @BindView(R.id.topBackground)
    public View topBackground;

    @BindView(R.id.sim_back)
    public ImageView backSimImageView;

    @BindView(R.id.sim_front)
    public ImageView frontSimImageView;

    @BindView(R.id.star_1)
    public ImageView star1ImageView;

    @BindView(R.id.star_2)
    public ImageView star2ImageView;

    @BindView(R.id.star_3)
    public ImageView star3ImageView;

    @BindView(R.id.star_4)
    public ImageView star4ImageView;

    @BindView(R.id.star_5)
    public ImageView star5ImageView;

    @BindView(R.id.star_6)
    public ImageView star6ImageView;

    @BindView(R.id.tab_title)
    public TextView tabTitle;

    @BindView(R.id.tab_info)
    public TextView tabInfo;

    @BindView(R.id.fab)
    public Button continueFab;

    /**
     * Stored by the constructor and attached to continueFab in startAnimations.
     */
    public View.OnClickListener clickListener;


    /**
     * Create a new sixth screen of the onboarding.
     *
     * @param context       The context.
     * @param clickListener The click listener of the FAB button in this tab.
     */
    public OnboardingView6(final Context context, final View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null if the chain ends in
     * a non-wrapper context first.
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
        // With this as root, the inflated layout is attached to this view and returned as
        // rootView, so the bind call below sees the annotated ids.
        final View rootView = View.inflate(getContext(), 2131559320, this);
        unbinder = ButterKnife.bind(this);

        // The posted runnable is queued only when OnboardingManager reports this screen as the
        // first onboarding, and it runs on a later turn of the UI thread.
        if (OnboardingManager.getInstance().getFirstOnboarding() == OnboardingManager.Onboarding.ONBOARDING_6) {
            rootView.post(new ShowDataOnlyAnim(this, 9));
        }
    }

    @Override
    public final void startAnimations() {
        // The listener is attached before the reveal; the button is enabled only after the info
        // text's fade ends.
        if (continueFab != null) {
            continueFab.setOnClickListener(clickListener);
        }

        if (topBackground != null) {
            // Every animation on this page is started from inside this callback, so nothing below
            // runs if topBackground is null.
            ViewUtil.slideFromUpIntoPosition(topBackground, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Loaded once here and captured by the back SIM's end callback further down;
                    // it is loaded even if backSimImageView is cleared before that callback runs.
                    final Animation backSimAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_counter_clockwise);

                    // The front SIM fade (300, 250) and the back SIM fade (300, 200) are both
                    // started from this same callback, so they run side by side; only the front
                    // SIM's end continues the chain.
                    ViewUtil.animateFadeIn(frontSimImageView, 300, 250, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Loaded before the null check, so a cleared frontSimImageView still
                            // costs one load but starts nothing.
                            final Animation frontSimAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
                            if (frontSimImageView != null) {
                                frontSimImageView.startAnimation(frontSimAnimation);
                            }

                            // All six star fades start at the same moment and differ only by their
                            // argument pairs, for example star1 (192, 100) against star2 (246,
                            // 380).
                            ViewUtil.animateFadeIn(star1ImageView, 192, 100, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star1ImageView != null) {
                                        final Animation starRotationAnimationCounterClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_counter_clockwise);
                                        star1ImageView.startAnimation(starRotationAnimationCounterClockwise);
                                    }
                                }
                            });
                            // Even-numbered stars rotate clockwise and odd-numbered stars
                            // counter-clockwise, each with its own freshly loaded Animation.
                            ViewUtil.animateFadeIn(star2ImageView, 246, 380, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star2ImageView != null) {
                                        final Animation starRotationAnimationClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
                                        star2ImageView.startAnimation(starRotationAnimationClockwise);
                                    }
                                }
                            });
                            ViewUtil.animateFadeIn(star3ImageView, 175, 650, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star3ImageView != null) {
                                        final Animation starRotationAnimationCounterClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_counter_clockwise);
                                        star3ImageView.startAnimation(starRotationAnimationCounterClockwise);
                                    }
                                }
                            });
                            ViewUtil.animateFadeIn(star4ImageView, 112, 150, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star4ImageView != null) {
                                        final Animation starRotationAnimationClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
                                        star4ImageView.startAnimation(starRotationAnimationClockwise);
                                    }
                                }
                            });

                            ViewUtil.animateFadeIn(star5ImageView, 103, 520, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star5ImageView != null) {
                                        final Animation starRotationAnimationCounterClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_counter_clockwise);
                                        star5ImageView.startAnimation(starRotationAnimationCounterClockwise);
                                    }
                                }
                            });
                            // star6 uses (197, 280), so it is not the last star in numbering order
                            // to get going; the order follows the argument values, not the star
                            // number.
                            ViewUtil.animateFadeIn(star6ImageView, 197, 280, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (star6ImageView != null) {
                                        final Animation starRotationAnimationClockwise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
                                        star6ImageView.startAnimation(starRotationAnimationClockwise);
                                    }
                                }
                            });
                            // The title fade has no end listener; on this page the continue button
                            // waits for tabInfo instead of for the title.
                            ViewUtil.animateFadeIn(tabTitle, 150, 800);
                            // Started alongside the title fade (150, 800) with a larger second
                            // value (950); the button reveal hangs off this fade's end.
                            ViewUtil.animateFadeIn(tabInfo, 150, 950, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    //add the rotation arrow button:
                                    if (continueFab != null) {
                                        // Initialize its rotation at -90° because we want button to start from the bottom and rotate to 0° during the animation
                                        continueFab.setRotation(-90);
                                        //set alpha to 1 and enable the button
                                        continueFab.setAlpha(1.f);
                                        // Alpha and enabled state change together, so the button
                                        // becomes clickable as it becomes opaque.
                                        continueFab.setEnabled(true);

                                        // The slide's end callback turns the button from -90 to 0,
                                        // matching the -90 rotation set above.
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
                        }
                    });

                    // Started from the background's callback alongside the front SIM fade, not
                    // after it; on end it starts the rotation loaded before both fades.
                    ViewUtil.animateFadeIn(backSimImageView, 300, 200, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (backSimImageView != null) {
                                backSimImageView.startAnimation(backSimAnimation);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public final void setupAccessibility() {
        // The views must be bound when this runs, since these fields are used without null checks.
        tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
        tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
        continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
    }

    @Override
    public String getScreenName() {
        return "onboarding_dataonly";
    }

    @Override
    public final void onDetachedFromWindow() {
        // Covers each of the twelve bound views, so no animation started in the chain keeps
        // running after detach.
        stopAnimation(backSimImageView);
        stopAnimation(frontSimImageView);
        stopAnimation(star1ImageView);
        stopAnimation(star2ImageView);
        stopAnimation(star3ImageView);
        stopAnimation(topBackground);
        stopAnimation(tabTitle);
        stopAnimation(tabInfo);
        stopAnimation(star4ImageView);
        stopAnimation(star5ImageView);
        stopAnimation(star6ImageView);
        stopAnimation(continueFab);
        // The base detach handling runs only after every view has been stopped.
        super.onDetachedFromWindow();
    }
}
