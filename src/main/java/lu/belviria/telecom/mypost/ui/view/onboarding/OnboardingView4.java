/*
 * Shows the contacts onboarding page. After ButterKnife binding, a chain of animations slides in
 * the top background, then a phone mockup, and then springs up a list of demo profile rows while
 * the contacts controls, title, text and continue button fade or slide in. The admin flag picks
 * the demo accounts, hides or shows the fifth and sixth rows, and swaps two texts. Once the
 * contacts switch is checked, a handler keeps flipping it on a timer until it is unchecked, the
 * bindings are cleared or the view is detached. Each callback checks its view for null because
 * unbinding nulls all bound fields.
 */
package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.ui.view.OnboardingProfileView;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.OnboardingAnimator;

public class OnboardingView4 extends BaseOnboardingView {

    public View.OnClickListener continueListener;
    public boolean adminMode;

    @BindView(2131363661)
    public View topBackground;

    @BindView(2131362274)
    public Switch contactsSwitch;

    @BindView(2131362760)
    public OnboardingProfileView item1;
    @BindView(2131362761)
    public OnboardingProfileView item2;
    @BindView(2131362762)
    public OnboardingProfileView item3;
    @BindView(2131362763)
    public OnboardingProfileView item4;
    @BindView(2131362764)
    public OnboardingProfileView item5;
    @BindView(2131362765)
    public OnboardingProfileView item6;

    @BindView(2131362272)
    public View contactsContainer;
    @BindView(2131362273)
    public View contactsSeparator;
    @BindView(2131363534)
    public TextView tabTitle;
    @BindView(2131363533)
    public TextView tabInfo;
    @BindView(2131363460)
    public View smartphone;
    @BindView(2131363274)
    public TextView profileText;
    @BindView(2131363278)
    public View profilesList;
    @BindView(2131362291)
    public Button continueFab;
    @BindView(2131362275)
    public TextView contactsTextview;

    public OnboardingView4(Context context, boolean adminMode, View.OnClickListener continueListener){
        super(context);
        this.continueListener = continueListener;
        this.adminMode = adminMode;
    }

    private Activity getActivity(){
        for (Context context = getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }


    /**
     * These lists are static, so every instance shares them, and each startAnimations call
     * rebuilds both. profileAccounts must keep six entries because the rows read indices 0 to 5.
     */
    public static List<AccountModel> detailedAccounts;
    public static List<AccountModel> profileAccounts;
    /**
     * Base step for the row spring delays. With 500, admin mode starts rows one to four at 500,
     * 1000, 1500 and 2000, row five at 0 and row six at 2500; the other mode starts rows one to
     * four at 0, 500, 1000 and 1500.
     */
    public int stepDelay = 500;

    @Override
    public final void inflateLayout(){
        View view = View.inflate(getContext(), 2131559318, this);
        unbinder = ButterKnife.bind(this);

        // Only the page that OnboardingManager reports as the first one starts itself. The post
        // waits until the view is attached and laid out, and the null check drops the start if the
        // bindings were cleared meanwhile.
        if(OnboardingManager.getInstance().getFirstOnboarding()== OnboardingManager.Onboarding.ONBOARDING_4){
            view.post(() -> {
                if(topBackground == null) return;
                startAnimations();
                setupAccessibility();
            });
        }
    }

    @Override
    public final void startAnimations() {
        // topBackground is null once bindings are cleared, so a late call does nothing.
        if(topBackground == null) return;
        // Admin mode shows the user as an admin, otherwise as a super admin. The same choice is
        // repeated for the first profile account below.
        AccountModel.Roles mainUser = adminMode ? AccountModel.Roles.ADMIN : AccountModel.Roles.SUPER_ADMIN;

        // The display accounts carry a name and a picture URI built from a drawable resource. For
        // the first four entries, the picture also depends on admin mode.
        detailedAccounts = Arrays.asList(
        new AccountModel("621 000 001", null, mainUser, null, null, adminMode ? "Sarah" : "Marc", false, -1L, false, FileUtil.getUriToResource(getContext(), adminMode ? 2131231246 : 2131231245).toString(), false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 002", null, AccountModel.Roles.ADMIN, null, null, adminMode ? "Paul" : "Sophie", false, -1L, false, FileUtil.getUriToResource(getContext(), adminMode ? 2131231290 : 2131231246).toString(), false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 003", null, AccountModel.Roles.POWER_USER, null, null, "Jules", false, -1L, false, FileUtil.getUriToResource(getContext(), adminMode ? 2131231291 : 2131231247).toString(), false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 004", null, AccountModel.Roles.USER, null, null, "Louise", false, -1L, false, FileUtil.getUriToResource(getContext(), adminMode ? 2131231292 : 2131231248).toString(), false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 005", null, AccountModel.Roles.SUPER_ADMIN, null, null, "Marc", false, -1L, false, FileUtil.getUriToResource(getContext(),  2131231245).toString(), false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 006", null, AccountModel.Roles.USER, null, null, "Sophie", false, -1L, false, FileUtil.getUriToResource(getContext(), 2131231293).toString(), false, 0, false, false, 0, 0 ));

        // The profile accounts repeat the same numbers and roles without a name or picture, and
        // these are what the rows are bound to.
        profileAccounts = Arrays.asList(
        new AccountModel("621 000 001", null, adminMode ? AccountModel.Roles.ADMIN : AccountModel.Roles.SUPER_ADMIN, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 002", null, AccountModel.Roles.ADMIN, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 003", null, AccountModel.Roles.POWER_USER, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 004", null, AccountModel.Roles.USER, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 005", null, AccountModel.Roles.SUPER_ADMIN, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ),
        new AccountModel("621 000 006", null, AccountModel.Roles.USER, null, null, null, false, -1L, false, null, false, 0, false, false, 0, 0 ));

        // Checking the switch starts the cycle only while the separator is fully transparent; any
        // other change, unchecking included, cancels pending toggles and hides the separator.
        // Example: if the switch is checked at 0, the runnable unchecks it at 2100 and reposts for
        // 6200. At 6200 it checks the switch again, and the listener posts for 8300. The extra
        // post the runnable adds for 10300 is cancelled when the 8300 toggle unchecks the switch,
        // so the switch stays on for 2100 and off for 4100.
        contactsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked && contactsSeparator.getAlpha()==0.0f) {
                ViewUtil.animateFadeIn(contactsSeparator, 400, 100);
                handler.postDelayed(toggleRunnable, 2100);
            }
            else {
                handler.removeCallbacks(toggleRunnable);
                contactsSeparator.setAlpha(0);
            }
        });

        // Without admin mode only four rows are used, so rows five and six are hidden and are
        // never sprung below.
        if(!adminMode){
            item5.setVisibility(GONE);
            item6.setVisibility(GONE);
        }
        else{
            profileText.setText(2131952549);
            tabInfo.setText(2131952548);
        }

        // The continue button gets its listener only here, so it does nothing until the animations
        // have started.
        continueFab.setOnClickListener(continueListener);
        if(topBackground!=null) {
            ViewUtil.slideFromUpIntoPosition(topBackground, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // This callback runs after the slide ends, possibly after unbinding, hence the
                    // null check. The phone is made opaque before it slides up.
                    if (smartphone != null) {
                        smartphone.setAlpha(1);
                        ViewUtil.slideUpIntoPosition(smartphone, smartphone.getHeight(), 990, 0, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (profilesList != null) {
                                    // Row one is bound with true and the other rows with false.
                                    // All rows are bound just before the list becomes opaque, so
                                    // they appear with their data.
                                    item1.bindProfile(true, profileAccounts.get(0));
                                    item2.bindProfile(false, profileAccounts.get(1));
                                    item3.bindProfile(false, profileAccounts.get(2));
                                    item4.bindProfile(false, profileAccounts.get(3));
                                    item5.bindProfile(false, profileAccounts.get(4));
                                    item6.bindProfile(false, profileAccounts.get(5));
                                    profilesList.setAlpha(1);
                                    // Admin mode shifts rows one to four one step later so that
                                    // row five can start at once.
                                    ViewUtil.scaleSpring(item1, adminMode ? stepDelay : 0, (anim, canceled, value, velocity) -> {
                                    });
                                    ViewUtil.scaleSpring(item2, stepDelay * (adminMode ? 2 : 1), (anim, canceled, value, velocity) -> {
                                    });
                                    ViewUtil.scaleSpring(item3, stepDelay * (adminMode ? 3 : 2), (anim, canceled, value, velocity) -> {
                                    });
                                    // Row four alone gets an OnboardingAnimator listener; the
                                    // other rows pass empty callbacks.
                                    ViewUtil.scaleSpring(item4, stepDelay * (adminMode ? 4 : 3), new OnboardingAnimator(OnboardingView4.this, 2));
                                    if (adminMode) {
                                        ViewUtil.scaleSpring(item5, 0, (anim, canceled, value, velocity) -> {
                                        });
                                        ViewUtil.scaleSpring(item6, stepDelay * 5, (anim, canceled, value, velocity) -> {
                                        });
                                    }


                                    if (profileText != null)
                                        ViewUtil.animateFadeIn(profileText, 990);
                                }

                            }
                        });
                        // This starts alongside the phone slide, not after it. The container and
                        // separator fade in, the separator's end starts the title fade, and the
                        // title's end brings in the continue button.
                        if (contactsContainer != null) {
                            ViewUtil.animateFadeIn(contactsContainer, 400, 400);
                            ViewUtil.animateFadeIn(contactsSeparator, 400, 400, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation1) {
                                    if (tabTitle != null) {
                                        ViewUtil.animateFadeIn(tabTitle, 1300, 200, new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation2) {
                                                if (continueFab != null) {

                                                    // The button is turned back a quarter turn and made
                                                    // opaque before it slides up, and the rotation back
                                                    // to 0 runs once the slide ends.
                                                    continueFab.setRotation(-90);
                                                    continueFab.setAlpha(1);
                                                    ViewUtil.slideUpIntoPosition(continueFab, 500, 300, 0, new AnimatorListenerAdapter() {
                                                        @Override
                                                        public void onAnimationEnd(Animator animation3) {
                                                            if (continueFab != null)
                                                                ViewUtil.rotateView(continueFab, -90, 0, 200);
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
                }
            });
        }

    }

    /**
     * The Handler uses the looper of the thread that constructs the view, so the toggle runnable
     * runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Toggling fires the switch listener synchronously, and that listener may cancel or post this
     * runnable before the repost here runs. A null switch after unbinding ends the cycle.
     */
    public Runnable toggleRunnable = new Runnable() {
        @Override
        public void run() {
            if(contactsSwitch!=null) {
                contactsSwitch.toggle();
                handler.postDelayed(this, 4100);
            }
        }
    };

    @Override
    public final void setupAccessibility() {
        tabTitle.setContentDescription(AutomatedTestConstant.Onboarding.TITLE.value());
        tabInfo.setContentDescription(AutomatedTestConstant.Onboarding.DESCRIPTION.value());
        contactsSwitch.setContentDescription(AutomatedTestConstant.Onboarding.ENABLE_CONTACT_ACCESS_SWITCH.value());
        contactsTextview.setContentDescription(AutomatedTestConstant.Onboarding.ENABLE_CONTACT_ACCESS_TEXT.value());
        continueFab.setContentDescription(AutomatedTestConstant.Onboarding.NEXT_ARROW.value());
    }

    @Override
    public String getScreenName() {
        return "onboarding_contact";
    }

    @Override
    public final void onDetachedFromWindow() {
        // Pending toggles are removed first so that the switch stops flipping once the view leaves
        // the window.
        handler.removeCallbacks(toggleRunnable);
        stopAnimation(topBackground);
        stopAnimation(continueFab);
        stopAnimation(item1);
        stopAnimation(item2);
        stopAnimation(item3);
        stopAnimation(item4);
        stopAnimation(item5);
        stopAnimation(item6);
        stopAnimation(contactsContainer);
        stopAnimation(tabTitle);
        stopAnimation(tabInfo);
        stopAnimation(smartphone);
        stopAnimation(profileText);
        stopAnimation(profilesList);
        super.onDetachedFromWindow();
    }
}
