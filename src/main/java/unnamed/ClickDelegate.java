package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionSet;

import com.google.android.material.navigation.NavigationBarView;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.model.network.URLBuilder;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.EndMmsActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.fragment.option.ActivateRequestedOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * One listener serves many screens. actionType picks the branch and fixes the type that target
 * must have; a mismatch throws ClassCastException.
 */
public final class ClickDelegate implements View.OnClickListener {

    public final int actionType;

    public final Object target;

    public ClickDelegate(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                SearchInputView searchInputView = (SearchInputView)this.target;
                // update() runs whenever the input exists, even if its text was null.
                if (searchInputView.input != null) {
                    Editable editable = searchInputView.input.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchInputView.update();
                }
                return;
            case 1:
                ((ConnectionActivity)this.target).presenter.onLanguageSwitchClick("fr");
                return;
            case 2:
                EndMmsActivity endMmsActivity = (EndMmsActivity)this.target;
                endMmsActivity.finish();
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity)this.target;
                // Opens the floating menu when it is closed and closes it otherwise. isMenuOpen is
                // set only after every opening step has run.
                if (!homeActivity.isMenuOpen) {
                    homeActivity.binding.fabIcon.setImageDrawable(ResourcesCompat.getDrawable(homeActivity.getResources(), 2131230962, null));
                    homeActivity.binding.fabAnimation.setAnimation("buttontocross.json");
                    // The animation view is enlarged to 1.5 times the button size, e.g. 40 px
                    // becomes 60 px; the int cast drops any fraction.
                    homeActivity.binding.fabAnimation.getLayoutParams().height = (int)(homeActivity.fabHeight * 1.5);
                    homeActivity.binding.fabAnimation.getLayoutParams().width = (int)(homeActivity.fabWidth * 1.5);
                    androidx.constraintlayout.widget.a constraintSet = new androidx.constraintlayout.widget.a();
                    constraintSet.e(homeActivity.binding.container);
                    constraintSet.d(2131362960, 3);
                    constraintSet.f(2131362960, 4, 0, 4);
                    constraintSet.n(2131362960, ViewUtil.dpToPx(47));
                    homeActivity.binding.fabIcon.animate().setDuration(200L).start();
                    homeActivity.binding.fabAnimation.g();
                    TransitionSet transitionSet = new AutoTransition();
                    transitionSet.M(300L);
                    androidx.transition.f.a(homeActivity.binding.container, transitionSet);
                    constraintSet.b(homeActivity.binding.container);
                    // The overlay dims to 70% over 300 ms and takes clicks while the menu is open.
                    homeActivity.binding.overlay.animate().alpha(0.7f).setDuration(300L).start();
                    homeActivity.binding.overlay.setClickable(true);
                    homeActivity.binding.overlay.setOnClickListener(new OffersCancelListener(homeActivity, 5));
                    NavigationBarView navigationBarView = homeActivity.binding.bottomNavigation;
                    // Disables every bottom navigation item while the menu opens.
                    for (int i = 0; i < navigationBarView.getMenu().size(); i++) {
                        navigationBarView.getMenu().getItem(i).setEnabled(false);
                    }
                    homeActivity.isMenuOpen = true;
                } else {
                    homeActivity.closeFloatingMenu();
                }
                return;
            case 4:
                OptionRequestsActivity optionRequestsActivity = (OptionRequestsActivity)this.target;
                optionRequestsActivity.onBackPressed();
                return;
            case 5:
                RecommitmentActivity recommitmentActivity = (RecommitmentActivity)this.target;
                PhoneReservationViewModel phoneReservationViewModel = recommitmentActivity.phoneReservation;
                // The reservation is deleted at most once; clearing the field prevents a second
                // delete.
                if (phoneReservationViewModel != null) {
                    recommitmentActivity.presenter.deletePhoneReservation(phoneReservationViewModel.getReservationId());
                    recommitmentActivity.phoneReservation = null;
                }
                // The timer is cancelled before finishing so that it stops ticking.
                CountDownTimer countDownTimer = recommitmentActivity.binding.timerView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                recommitmentActivity.finish();
                return;
            case 6:
                PhotoItem photoItem = (PhotoItem)this.target;
                ItemCallback<PhotoItem, NoValue> onRemove = photoItem.onRemove;
                // A set onRemove callback takes precedence; the fragment fallback runs only when
                // it is absent.
                if (onRemove != null) {
                    onRemove.invoke(photoItem);
                } else {
                    PhotoRemoveListener removeListener = photoItem.removeListener;
                    if (removeListener != null) {
                        RecommitmentContractFragment photoFragment = (RecommitmentContractFragment)removeListener.owner;
                        // One position removes from both the adapter and photos, so the two must
                        // stay in the same order.
                        int position = photoFragment.photoAdapter.getPosition(photoItem);
                        photoFragment.photoAdapter.removeItem(position);
                        photoFragment.photos.remove(position);
                        photoFragment.photoPicker.refresh();
                        photoFragment.binding.addPhotoButton.setEnabled(true);
                        // 0 is VISIBLE and 8 is GONE, so the list hides once the last photo is
                        // removed.
                        photoFragment.binding.photoList.setVisibility(photoFragment.photos.size() != 0 ? 0 : 8);
                        photoFragment.refreshState();
                    }
                }
                return;
            case 7:
                ConsumptionItem consumptionItem = (ConsumptionItem)this.target;
                consumptionItem.clickAction.invoke();
                return;
            // Every cast in this chain must hold, or the click throws ClassCastException.
            case 8:
                ((RecommitmentPhoneFragment)((ClickHolder)((PhoneChoiceItem)this.target).listener).owner).recommitmentView.showCancelRecommitmentDialog();
                return;
            case 9:
                SectionHeaderItem.Listener headerListener = ((SectionHeaderItem)this.target).listener;
                if (headerListener != null) {
                    headerListener.onHeaderClick();
                }
                return;
            case 10:
                MandateActionHandler handler = (MandateActionHandler)((SepaMandateItem)this.target).listener;
                // The dialog is shown only when A() returns non-null.
                if (handler.fragment.A() != null) {
                    ViewUtil.showGenericDialog(handler.fragment.A(), true, 2131231374, 2131952840, Integer.valueOf(2131952839),
                            2131952053, null, new MandateDialogListener(handler), null);
                }
                return;
            case 11:
                SelectableItem selectableItem = (SelectableItem)this.target;
                // Clicks on a disabled item are ignored.
                if (selectableItem.enabled) {
                    selectableItem.onClick.invoke();
                }
                return;
            case 12:
                AccountFavoriteController accountFavoriteController = (AccountFavoriteController)this.target;
                // Clears focus and hides the keyboard.
                accountFavoriteController.binding.searchField.clearFocus();
                ViewUtil.hideKeyboard(accountFavoriteController.A());
                return;
            case 13:
                ((ActivateRequestedOptionFragment)this.target).A().onBackPressed();
                return;
            case 14:
                ((AvailableActivableOptionFragment)this.target).A().onBackPressed();
                return;
            case 15:
                ((OptionListFragment)this.target).A().onBackPressed();
                return;
            case 16:
                ProfileManagementFragment profileManagementFragment = (ProfileManagementFragment)this.target;
                ProfileManagementPresenter presenter = profileManagementFragment.getPresenter();
                AccountModel.Roles roles = AccountModel.Roles.ADMIN;
                AccountModel account = profileManagementFragment.account;
                // An unset account ends the click with an exception before the presenter is
                // called.
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                presenter.onRoleChanged(roles, account);
                return;
            case 17:
                RecommitmentContractFragment contractFragment = (RecommitmentContractFragment)this.target;
                Navigator.showWebView(contractFragment.A(), contractFragment.A().getString(2131952697), URLBuilder.getPriceListUrl());
                return;
            case 18:
                SupportFragment supportFragment = (SupportFragment)this.target;
                // The event is tracked before the binding is checked, so it is recorded even if
                // the binding is null and the click then throws.
                MyPostApplication.Companion.getInstance().trackEvent("101", null);
                FragmentSupportBinding binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.headerText.setText(2131951916);
                // binding is read again and checked before each use.
                binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the three options (8 is GONE) and shows the result icon and text (0 is
                // VISIBLE).
                binding.firstOption.setVisibility(8);
                binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondOption.setVisibility(8);
                binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.thirdOption.setVisibility(8);
                binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.resultIcon.setVisibility(0);
                binding = supportFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.resultText.setVisibility(0);
                return;
            default:
                // Any other actionType, including a negative one, treats target as a Dialog.
                ViewUtil.onCancelRecommitmentDismissClick((Dialog)this.target, view);
        }
    }
}
