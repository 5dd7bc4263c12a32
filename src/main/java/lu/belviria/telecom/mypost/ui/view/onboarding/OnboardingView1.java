/*
 * Builds the first onboarding page, a consumption gauge. It inflates the layout and binds nine
 * views, then, when asked, plays a chained intro: the header slides in, the gauge fades in, three
 * rings on a DecoView fill, the texts fade in, and the continue button slides up and turns. Each
 * step begins in the previous step's end callback. Every callback rechecks a bound field, because
 * detaching stops the view animations and then unbinds, which sets all bound fields to null.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hookedonplay.decoviewlib.DecoView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.FupBarView;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import androidx.core.content.res.ResourcesCompat;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

/**
 * First onboarding view, showing the consumption gauge
 */
public class OnboardingView1 extends BaseOnboardingView {

  @BindView(R.id.text_percentage)
  public TextView textPercentage;

  @BindView(R.id.tab_info)
  public TextView tabInfo;

  @BindView(R.id.tab_title)
  public TextView tabTitle;

  @BindView(R.id.gauge_description)
  public TextView gaugeDescription;

  @BindView(R.id.top_background)
  public View topBackground;

  @BindView(R.id.gauge)
  public View gauge;

  @BindView(R.id.continueFab)
  public View continueFab;

  @BindView(R.id.clock)
  public FupBarView clock;

  @BindView(R.id.decoView)
  public DecoView decoView;
  public View.OnClickListener continueListener;

  /**
   * @param context The activity context
   * @param listener Called when the continue button is clicked
   */
  public OnboardingView1(Context context, View.OnClickListener listener) {
    super(context);
    // Assigned only after super(context) returns, so inflateLayout and setupAccessibility, both
    // called from the base constructor, still see this field as null.
    this.continueListener = listener;
  }

  @Override
  public final void inflateLayout() {
    // With this view as root, the layout is attached here and the returned view is this
    // FrameLayout itself.
    View view = inflate(getContext(), R.layout.onboarding_gauge_first, this);

    // Fills the @BindView fields through OnboardingView1_ViewBinding; the base
    // onDetachedFromWindow calls the returned Unbinder to clear them.
    unbinder = ButterKnife.bind(this);

    // The animation starts by itself only when this page is the first onboarding. The two posts
    // (this one, then the one inside scheduleAnimations) run startAnimations two queued UI tasks
    // later, and postPending keeps later calls from queuing it again.
    if(OnboardingManager.getInstance().getFirstOnboarding() == OnboardingManager.Onboarding.ONBOARDING_1) {
      view.post(this::scheduleAnimations);
    }

    String mbLabelString = getResources().getString(R.string.gauge_mb_label);

    // Fixed figures: the percentage text shows 456 and the description shows 1000, each followed
    // by a space and the unit label.
    textPercentage.setText(456 + " " + mbLabelString);
    gaugeDescription.setText(1000 + " " + mbLabelString);
  }

  @Override
  public final void startAnimations() {
    // topBackground is null once bindings are cleared, so a late call does nothing.
    if (topBackground == null) {
      return;
    }
    // The listener is attached here because this posted method runs after the constructor has
    // stored it.
    continueFab.setOnClickListener(continueListener);

    // Three hidden ring series share the 0 to 100 range. The limit ring starts at 100, and the
    // used and gray rings start at 0. addSeries returns the index that each later DecoEvent
    // targets.
    SeriesItem.Builder seriesLimitBuilder = new SeriesItem.Builder(ResourcesCompat.getColor(getContext().getResources(), R.color.onboarding_gray_circle, null));
    seriesLimitBuilder.setInitialVisibility(false);
    seriesLimitBuilder.setRange(0f, 100f, 100f);
    SeriesItem seriesLimit = new SeriesItem(seriesLimitBuilder);

    final int limitLine = decoView.addSeries(seriesLimit);

    SeriesItem.Builder seriesUsedBuilder = new SeriesItem.Builder(ResourcesCompat.getColor(getContext().getResources(), R.color.text_page_title_blue, null));
    seriesUsedBuilder.setInitialVisibility(false);
    seriesUsedBuilder.setRange(0f, 100f, 0f);
    SeriesItem seriesUsed = new SeriesItem(seriesUsedBuilder);

    final int mainCircle = decoView.addSeries(seriesUsed);

    SeriesItem.Builder seriesGrayBuilder = new SeriesItem.Builder(ResourcesCompat.getColor(getContext().getResources(), R.color.light_gray, null));
    seriesGrayBuilder.setInitialVisibility(false);
    seriesGrayBuilder.setRange(0f, 100f, 0f);
    SeriesItem seriesGray = new SeriesItem(seriesGrayBuilder);

    final int grayCircle = decoView.addSeries(seriesGray);

    if (topBackground != null) {
      // First link of the chain. Each onAnimationEnd starts the next step, so the steps run
      // strictly in order and stop at the first one whose view has been unbound.
      ViewUtil.slideFromUpIntoPosition(topBackground, new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (gauge != null) {
            ViewUtil.animateFadeIn(gauge, 400, 400, new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // decoView being non-null also means clock, tabTitle and tabInfo are still set,
                // because unbind clears every field in a single call.
                if (decoView != null) {
                  // Events on the indices returned above: the limit ring goes to 100 after 50 ms,
                  // and after 360 ms the used ring goes to 45 and the gray ring to 20, on the 0 to
                  // 100 scale.
                  DecoEvent.Builder limitEvent = new DecoEvent.Builder(100f);
                  limitEvent.setIndex(limitLine);
                  limitEvent.setDelay(50L);
                  decoView.addEvent(new DecoEvent(limitEvent));

                  DecoEvent.Builder mainEvent = new DecoEvent.Builder(45f);
                  mainEvent.setIndex(mainCircle);
                  mainEvent.setDelay(360L);
                  decoView.addEvent(new DecoEvent(mainEvent));

                  DecoEvent.Builder grayEvent = new DecoEvent.Builder(20f);
                  grayEvent.setIndex(grayCircle);
                  grayEvent.setDelay(360L);
                  decoView.addEvent(new DecoEvent(grayEvent));

                  // The clock fades to full opacity over 840 ms. Its end callback checks clock
                  // again because it can fire after unbind.
                  clock.animate().alpha(1f).setDuration(840).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      if (clock != null) {
                        clock.setAlpha(1f);
                      }
                    }
                  }).start();

                  // When the title fade ends, the gauge gets its rotation animation. The continue
                  // button is turned to -90 degrees and made opaque, slides up, and then rotates
                  // back to 0.
                  ViewUtil.animateFadeIn(tabTitle, 1300, 200, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                      // This check also covers continueFab, since unbind clears both fields
                      // together.
                      if (gauge != null) {
                        Animation myAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_gauge_first);
                        gauge.startAnimation(myAnimation);

                        continueFab.setRotation(-90);
                        continueFab.setAlpha(1);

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

                  ViewUtil.animateFadeIn(tabInfo, 1300, 750);
                }
              }
            });
          }
        }
      });
    }

    final int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.gauge_stroke_width);

    // The listener runs on the first pre-draw after this call, once decoView has a size, to place
    // the clock line. It removes itself, so it runs only once, and returns true so the frame still
    // draws.
    decoView.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                // Places the clock line at 220 degrees around the center of the gauge
                float centerX = decoView.getWidth() / 2.0f;
                float centerY = decoView.getHeight() / 2.0f;
                // Both radii come from the width only. The inner end sits 0.85 stroke widths
                // inside the edge and the outer end sits 0.3 stroke widths beyond it.
                float innerRadius = decoView.getWidth() / 2.0f - dimensionPixelSize * 0.85f;
                float outerRadius = dimensionPixelSize * 0.3f + decoView.getWidth() / 2.0f;
                // The angle is -40 degrees. sin drives x and cos drives y, so 0 points straight
                // down and -40 points down and to the left. Example: a 400 by 400 view with a 20
                // px stroke gives inner radius 183 and outer radius 206, so the line runs from
                // about (82.4, 340.2) to (67.6, 357.8).
                double angle = Math.toRadians(180.0 - 220);
                clock.startX = (float) (Math.sin(angle) * innerRadius + centerX);
                clock.startY = (float) (Math.cos(angle) * innerRadius + centerY);
                clock.stopX = (float) (Math.sin(angle) * outerRadius + centerX);
                clock.stopY = (float) (Math.cos(angle) * outerRadius + centerY);
                clock.invalidate();
                decoView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
              }
            });
  }

  @Override
  public final void setupAccessibility() {
    // Called by the base constructor right after inflateLayout, so the bound fields are already
    // set; the descriptions come from AutomatedTestConstant values.
    tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
    tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
    continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
  }

  @Override
  public String getScreenName() {
    return "onboarding_consumption";
  }

  @Override
  public final void onDetachedFromWindow() {
    // Must run before super, whose unbind nulls every field; after that, stopAnimation would fail
    // on view.getAnimation(). Only animations started with startAnimation are reached this way,
    // such as the gauge rotation.
    BaseOnboardingView.stopAnimation(gaugeDescription);
    BaseOnboardingView.stopAnimation(clock);
    BaseOnboardingView.stopAnimation(decoView);
    BaseOnboardingView.stopAnimation(textPercentage);
    BaseOnboardingView.stopAnimation(topBackground);
    BaseOnboardingView.stopAnimation(tabTitle);
    BaseOnboardingView.stopAnimation(tabInfo);
    BaseOnboardingView.stopAnimation(gauge);
    BaseOnboardingView.stopAnimation(continueFab);

    super.onDetachedFromWindow();
  }
}
