/*
 * Shows one onboarding page whose views ButterKnife binds when the layout is inflated, then
 * animates it. The top background slides in from above, and when that slide ends TopImageListener
 * springs and fades the top image. A flag set at construction swaps in alternate texts and an
 * alternate top image, and hides the option image, before that slide. Posted work checks
 * topBackground for null because unbinding clears every bound field. Detaching stops each view's
 * animation and the typewriter's pending step.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.ui.view.TypeWriterView;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public class OnboardingView3 extends BaseOnboardingView {

    public View.OnClickListener continueListener;
    public String titleText = getResources().getString(2131952545);
    public String infoText = getResources().getString(2131952555);
    public boolean alternateContent;

    @BindView(2131363661)
    public View topBackground;
    @BindView(2131362968)
    public View message;
    @BindView(2131362232)
    public TypeWriterView comment;
    @BindView(2131363534)
    public TextView tabTitle;
    @BindView(2131363533)
    public TextView tabInfo;
    @BindView(2131362291)
    public View continueFab;
    @BindView(2131363663)
    public ImageView topImage;

    @BindView(R.id.image)
    public ImageView imageOption;
    @BindView(2131363026)
    public TextView name;



    public OnboardingView3(Context context, boolean alternateContent, View.OnClickListener continueListener){
        super(context);
        this.continueListener = continueListener;
        this.alternateContent = alternateContent;
    }

    @Override
    public final void inflateLayout() {
        View view = View.inflate(getContext(), 2131559317, this);
        unbinder = ButterKnife.bind(this);

        // Only the page that OnboardingManager reports as the first one starts itself. Posting
        // waits until the view is attached and laid out, and the null check drops the start if the
        // bindings were cleared in between.
        if(OnboardingManager.getInstance().getFirstOnboarding()== OnboardingManager.Onboarding.ONBOARDING_3){
            view.post(() -> {
                if(topBackground == null) return;
                startAnimations();
                setupAccessibility();
            });
        }
    }

    @Override
    public final void startAnimations(){
        // topBackground is null once bindings are cleared, so a late call does nothing.
        if(topBackground == null) return;
        // The swap happens before the slide starts, so the alternate texts and image are already
        // in place when the page appears.
        if(alternateContent) {
            imageOption.setVisibility(GONE);
            name.setText(2131952547);
            tabTitle.setText(2131952556);
            tabInfo.setText(2131952554);
            topImage.setImageResource(2131231294);
        }
        // The continue button gets its listener only here, so it does nothing until
        // startAnimations has run.
        continueFab.setOnClickListener(continueListener);
        ViewUtil.slideFromUpIntoPosition(topBackground, new TopImageListener(this));
    }


    @Override
    public final void setupAccessibility() {
        tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
        tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
        continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
    }

    @Override
    public String getScreenName() {
        return "onboarding_option";
    }

    @Override
    public final void onDetachedFromWindow() {
        stopAnimation(imageOption);
        stopAnimation(name);
        stopAnimation(topBackground);
        stopAnimation(message);
        // Cancels the typewriter view's pending typing step so that it does not run after the view
        // has left the window.
        comment.handler.removeCallbacks(comment.typeRunnable);
        stopAnimation(tabTitle);
        stopAnimation(tabInfo);
        stopAnimation(continueFab);
        stopAnimation(topImage);
        super.onDetachedFromWindow();
    }

}
