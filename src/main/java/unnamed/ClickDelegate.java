/*
 * Routes a click to one action chosen by an integer code fixed at construction. onClick switches
 * on actionType, casts target to the type that code expects, and then closes a screen, goes back,
 * switches language, opens a web page or toggles the home footer menu. Code and target type must
 * match, since a mismatched target fails with ClassCastException only when the click happens.
 * Codes without their own branch fall to the default, which treats target as a Dialog, while a
 * listed set of codes throws UnsupportedOperationException.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.navigation.NavigationBarView;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.model.network.URLBuilder;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.EndMmsActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ClickDelegate implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes, so one listener instance always performs the
     * same action.
     */
    public final int actionType;

    /**
     * The screen, fragment, controller or dialog the action works on; its runtime type must be the
     * one the chosen actionType casts to.
     */
    public final Object target;

    /**
     * The target comes first and the code second, so callers must keep that order.
     */
    public ClickDelegate(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
            case 18:
                // The search field, photo, consumption, phone choice, section header, mandate and
                // selectable items, the option list, profile management and support screens set
                // their own listeners now; nothing builds these cases.
                throw new UnsupportedOperationException("ClickDelegate case " + this.actionType);
            // Code 1 asks the connection screen's presenter to switch language, always with the
            // fixed code "fr".
            case 1:
                ((ConnectionActivity)this.target).presenter.onLanguageSwitchClick("fr");
                return;
            case 2:
                EndMmsActivity endMmsActivity = (EndMmsActivity)this.target;
                endMmsActivity.finish();
                return;
            // Code 3 toggles the home footer menu, with isMenuOpen as the state: a closed menu is
            // opened here and an open one is handed to dismissMenu.
            case 3:
                HomeActivity homeActivity = (HomeActivity)this.target;
                if (!homeActivity.isMenuOpen) {
                    homeActivity.binding.arrowIcon.setImageDrawable(ResourcesCompat.getDrawable(homeActivity.getResources(), 2131230962, null));
                    homeActivity.binding.loadingAnimation.setAnimation("buttontocross.json");
                    // Scales the animation view to 1.5 times the stored size, and the int cast
                    // truncates, so a stored height of 41 gives 61 rather than 61.5.
                    homeActivity.binding.loadingAnimation.getLayoutParams().height = (int)(homeActivity.animationHeight * 1.5);
                    homeActivity.binding.loadingAnimation.getLayoutParams().width = (int)(homeActivity.animationWidth * 1.5);
                    // Starts from a copy of the footer's current constraints, so only the one
                    // view's anchoring changes.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(homeActivity.binding.footerLayout);
                    // In ConstraintSet terms 3 is TOP, 4 is BOTTOM and 0 is PARENT_ID, so the view
                    // loses its top link and is pinned to the parent bottom with a 47 dp margin.
                    constraintSet.clear(2131362960, 3);
                    constraintSet.connect(2131362960, 4, 0, 4);
                    constraintSet.setMargin(2131362960, 4, ViewUtil.dpToPx(47));
                    homeActivity.binding.arrowIcon.animate().setDuration(200L).start();
                    homeActivity.binding.loadingAnimation.playAnimation();
                    TransitionSet transitionSet = new AutoTransition();
                    transitionSet.setDuration(300L);
                    // beginDelayedTransition has to run before applyTo, otherwise the constraint
                    // change jumps into place instead of animating over 300 ms.
                    TransitionManager.beginDelayedTransition(homeActivity.binding.footerLayout, transitionSet);
                    constraintSet.applyTo(homeActivity.binding.footerLayout);
                    homeActivity.binding.separator.animate().alpha(0.7f).setDuration(300L).start();
                    homeActivity.binding.separator.setClickable(true);
                    // The dimmed separator becomes tappable and hands its clicks to an
                    // OffersCancelListener built on the same activity.
                    homeActivity.binding.separator.setOnClickListener(new OffersCancelListener(homeActivity, 5));
                    NavigationBarView navigationBarView = homeActivity.binding.navigationView;
                    // Disables every bottom navigation item for as long as the menu stays open.
                    for (int i = 0; i < navigationBarView.getMenu().size(); i++) {
                        navigationBarView.getMenu().getItem(i).setEnabled(false);
                    }
                    // Set last, so the next click on this listener takes the dismissMenu branch.
                    homeActivity.isMenuOpen = true;
                } else {
                    homeActivity.dismissMenu();
                }
                return;
            case 4:
                OptionRequestsActivity optionRequestsActivity = (OptionRequestsActivity)this.target;
                optionRequestsActivity.onBackPressed();
                return;
            // Code 5 leaves the recommitment screen after releasing any pending phone reservation
            // and stopping the countdown.
            case 5:
                RecommitmentActivity recommitmentActivity = (RecommitmentActivity)this.target;
                PhoneReservationViewModel phoneReservationViewModel = recommitmentActivity.phoneReservation;
                if (phoneReservationViewModel != null) {
                    recommitmentActivity.presenter.deletePhoneReservation(phoneReservationViewModel.getReservationId());
                    // Cleared so a later exit does not ask the presenter to delete the same
                    // reservation a second time.
                    recommitmentActivity.phoneReservation = null;
                }
                CountDownTimer countDownTimer = recommitmentActivity.binding.timerView.countDownTimer;
                // The timer is null if it was never created, so it is only cancelled when present.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                recommitmentActivity.finish();
                return;
            // Code 12 drops focus from the search field and hides the soft keyboard for the
            // controller's activity.
            case 12:
                AccountFavoriteController accountFavoriteController = (AccountFavoriteController)this.target;
                accountFavoriteController.binding.searchField.clearFocus();
                ViewUtil.hideKeyboard(accountFavoriteController.getActivity());
                return;
            // Codes 13 and 14 hand the click to the hosting activity's back handling.
            case 13:
                ((ActivateRequestedOptionFragment)this.target).getActivity().onBackPressed();
                return;
            case 14:
                ((AvailableActivableOptionFragment)this.target).getActivity().onBackPressed();
                return;
            // Code 17 opens an in-app web view of the price list, titled with a string resource.
            case 17:
                RecommitmentContractFragment contractFragment = (RecommitmentContractFragment)this.target;
                Navigator.showWebView(contractFragment.getActivity(), contractFragment.getActivity().getString(2131952697), URLBuilder.getPriceListUrl());
                return;
            // Any code without a case of its own, including negative ones, treats target as a
            // Dialog and passes both to ViewUtil.
            default:
                ViewUtil.onCancelRecommitmentDismissClick((Dialog)this.target, view);
        }
    }
}
