/*
 * Builds the second onboarding page, a profile screen. It inflates the layout, binds nineteen
 * views, and picks the title and info text from a stored pro preference. When asked, it slides in
 * a pulsing layout, starts the pulse, and then pops in either seven pro images or four photos one
 * after another. The choice between the two sets depends on the proMode flag given to the
 * constructor.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import unnamed.ImagePro1SpringCallback;
import unnamed.ImagePro2SpringCallback;
import unnamed.ImagePro3SpringCallback;
import unnamed.ImagePro4SpringCallback;
import unnamed.ImagePro5SpringCallback;
import unnamed.OnboardingAnimator;
import unnamed.Photo2ImagePro7SpringCallback;
import unnamed.Photo3SpringCallback;
import unnamed.Photo4SpringCallback;

/**
 * Second onboarding view, showing the profile
 */
public class OnboardingView2 extends BaseOnboardingView {

  @BindView(R.id.pulsatorLayout)
  public PulsatorLayout pulsatorLayout;

  @BindView(R.id.photo_1)
  public View photo1;

  @BindView(R.id.photo_2)
  public View photo2;

  @BindView(R.id.photo_3)
  public View photo3;

  @BindView(R.id.photo_4)
  public View photo4;

  @BindView(R.id.badge_1)
  public View badge1;

  @BindView(R.id.badge_2)
  public View badge2;

  @BindView(R.id.badge_3)
  public View badge3;

  @BindView(R.id.badge_4)
  public View badge4;

  @BindView(R.id.tab_title)
  public TextView tabTitle;

  @BindView(R.id.tab_info)
  public TextView tabInfo;

  @BindView(R.id.continueFab)
  public View continueFab;

  @BindView(R.id.imagePro1)
  public ImageView imagePro1;

  @BindView(R.id.imagePro2)
  public ImageView imagePro2;

  @BindView(R.id.imagePro3)
  public ImageView imagePro3;

  @BindView(R.id.imagePro4)
  public ImageView imagePro4;

  @BindView(R.id.imagePro5)
  public ImageView imagePro5;

  @BindView(R.id.imagePro6)
  public ImageView imagePro6;

  @BindView(R.id.imagePro7)
  public ImageView imagePro7;

  /**
   * Copied from the constructor argument after super returns, so it is still false while
   * inflateLayout runs; startAnimations reads it to choose the image set.
   */
  public boolean proMode;

  public View.OnClickListener continueListener;

  public OnboardingView2(Context context, boolean proMode, View.OnClickListener listener) {
    super(context);
    this.proMode = proMode;
    this.continueListener = listener;
  }

  @Override
  public final void inflateLayout() {
    View view = inflate(getContext(), R.layout.onboarding_photo_second, this);

    unbinder = ButterKnife.bind(this);

    // As on the first page, the animation starts by itself only when this page is the first
    // onboarding; otherwise nothing here calls scheduleAnimations.
    if(OnboardingManager.getInstance().getFirstOnboarding() == OnboardingManager.Onboarding.ONBOARDING_2) {
      view.post(this::scheduleAnimations);
    }

    // The text comes from the stored preference and not from proMode, which is not yet assigned
    // when the base constructor calls this method.
    if (SharedPreferenceManager.getInstance().isPro()) {
      tabTitle.setText(R.string.onboarding_pro_title);
      tabInfo.setText(R.string.onboarding_pro_info);
    } else {
      tabTitle.setText(R.string.onboarding_private_title);
      tabInfo.setText(R.string.onboarding_private_info);
    }
  }

  @Override
  public final void startAnimations() {

    // Each step checks its own field instead of returning early, so a call after unbind does
    // nothing.
    if (continueFab != null) {
      continueFab.setOnClickListener(continueListener);
    }

    if (pulsatorLayout != null) {

      ViewUtil.slideFromUpIntoPosition(pulsatorLayout, new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {

          if (pulsatorLayout != null) {

            // The pulse starts only after the slide-in ends, and only if the layout is still
            // bound.
            pulsatorLayout.start();

            // In pro mode, seven images get a second argument rising by 400, from 0 to 2400;
            // otherwise four photos get one rising by 600, from 0 to 1800. Each callback receives
            // this view and an integer.
            if (proMode) {
              ViewUtil.scaleSpring(imagePro1, 0, new ImagePro1SpringCallback(OnboardingView2.this));
              ViewUtil.scaleSpring(imagePro2, 400, new ImagePro2SpringCallback(OnboardingView2.this));
              ViewUtil.scaleSpring(imagePro3, 800, new ImagePro3SpringCallback(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(imagePro4, 1200, new ImagePro4SpringCallback(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(imagePro5, 1600, new ImagePro5SpringCallback(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(imagePro6, 2000, new OnboardingAnimator(OnboardingView2.this, 1));
              ViewUtil.scaleSpring(imagePro7, 2400, new Photo2ImagePro7SpringCallback(OnboardingView2.this, 1));
            } else {
              ViewUtil.scaleSpring(photo1, 0, new OnboardingAnimator(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(photo2, 600, new Photo2ImagePro7SpringCallback(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(photo3, 1200, new Photo3SpringCallback(OnboardingView2.this, 0));
              ViewUtil.scaleSpring(photo4, 1800, new Photo4SpringCallback(OnboardingView2.this, 0));
            }

          }

        }
      });
    }
  }

  @Override
  public final void setupAccessibility() {
    tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
    tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
    continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
  }

  @Override
  public String getScreenName() {
    return "onboarding_profile";
  }

  @Override
  public final void onDetachedFromWindow() {
    // Ends the running pulse animation
    PulsatorLayout pulsatorLayout = this.pulsatorLayout;
    // Runs before super, while pulsatorLayout is still bound. After unbind it would be null and
    // the lock would throw.
    // stop() ends (rather than cancels) the animators, which jumps them to their final values and
    // fires their end listeners.
    pulsatorLayout.stop();

    // Like the pulsator stop, these calls must come before super, whose unbind sets every field to
    // null.
    BaseOnboardingView.stopAnimation(photo1);
    BaseOnboardingView.stopAnimation(photo2);
    BaseOnboardingView.stopAnimation(photo3);
    BaseOnboardingView.stopAnimation(photo4);

    BaseOnboardingView.stopAnimation(badge1);
    BaseOnboardingView.stopAnimation(badge2);
    BaseOnboardingView.stopAnimation(badge3);
    BaseOnboardingView.stopAnimation(badge4);
    BaseOnboardingView.stopAnimation(tabTitle);
    BaseOnboardingView.stopAnimation(tabInfo);
    BaseOnboardingView.stopAnimation(continueFab);
    BaseOnboardingView.stopAnimation(imagePro1);
    BaseOnboardingView.stopAnimation(imagePro2);
    BaseOnboardingView.stopAnimation(imagePro3);
    BaseOnboardingView.stopAnimation(imagePro4);
    BaseOnboardingView.stopAnimation(imagePro5);
    BaseOnboardingView.stopAnimation(imagePro6);
    BaseOnboardingView.stopAnimation(imagePro7);

    super.onDetachedFromWindow();
  }
}
