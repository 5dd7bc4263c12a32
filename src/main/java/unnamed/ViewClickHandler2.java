/*
 * Dispatches one View click to an action chosen by an integer kind, acting on a target object
 * whose required type depends on that kind. The constructor fixes both values. onClick switches on
 * kind, casts target to the activity, fragment, view, list item or dialog that branch expects, and
 * calls one of its methods or listeners. A target of the wrong type fails with ClassCastException
 * only when clicked. Kinds 8, 12 and 15 throw, and any kind without a case uses the dialog
 * default.
 */
package unnamed;

import lu.belviria.telecom.mypost.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesInformationsActivity;
import lu.belviria.telecom.mypost.ui.activity.LanguageModificationActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderWebActivity;
import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;
import lu.belviria.telecom.mypost.ui.activity.WebViewActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.view.RecommitmentSummaryView;
import lu.belviria.telecom.mypost.ui.view.barrings.BarringOptionView;
import lu.belviria.telecom.mypost.ui.view.recommitment.ContractLineView;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Click listener whose action is chosen by {@code kind} and applied to {@code target}.
 */
public final class ViewClickHandler2 implements View.OnClickListener{

    /**
     * Needs no particular type until onClick casts it, so a mismatch with kind surfaces only on
     * the first click.
     */
    public final Object target;
    /**
     * Cases 0–7, 9–11, 13–14 and 16–23 perform actions; values outside every case, including
     * negatives, reach the default branch.
     */
    public final int kind;

    public ViewClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return or a throw, so no branch falls through into another; 8, 12 and
        // 15 share one throwing branch.
        switch (this.kind) {
            case 8:
            case 12:
            case 15:
                // A callback holder, the home page and profile management set their own
                // listeners now; nothing builds these kinds.
                throw new UnsupportedOperationException("ViewClickHandler2 kind " + this.kind);
            case 0:
                ActivationRequestActivity activationActivity = (ActivationRequestActivity) this.target;
                int activationDefault = ActivationRequestActivity.DEFAULT_VALUE;
                // The option id comes from the activity's launch intent extra ARGS_OPTION_ID; a
                // missing extra passes null to activateOption.
                activationActivity.presenter.activateOption(activationActivity.getIntent().getStringExtra("ARGS_OPTION_ID"), "");
                return;
            case 1:
                AdvantagesInformationsActivity advantagesActivity = (AdvantagesInformationsActivity) this.target;
                int advantagesDefault = AdvantagesInformationsActivity.DEFAULT_VALUE;
                // Fails immediately when target is null instead of later on the back press.
                Intrinsics.checkNotNullParameter(advantagesActivity, "this$0");
                advantagesActivity.onBackPressed();
                return;
            case 2:
                LanguageModificationActivity languageActivity = (LanguageModificationActivity) this.target;
                int languageResultCode = LanguageModificationActivity.defaultResultCode;
                languageActivity.finish();
                return;
            case 3:
                OptionOrderWebActivity optionOrderActivity = (OptionOrderWebActivity) this.target;
                int optionOrderResult = OptionOrderWebActivity.RESULT_NONE;
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller receives a
                // cancelled result before the page closes.
                optionOrderActivity.setResult(0);
                optionOrderActivity.finish();
                return;
            case 4:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                int webViewCode = WebViewActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                webViewActivity.onBackPressed();
                return;
            case 5:
                RecommitmentActivity recommitmentActivity = (RecommitmentActivity) this.target;
                boolean contractShown = RecommitmentActivity.contractShown;
                recommitmentActivity.toggleOptionDetail();
                return;
            case 6:
                BarringsDetailItem barringsItem = (BarringsDetailItem) this.target;
                // Both the item and the clicked view must be non-null, and the view must be a
                // BarringOptionView, whose option tag names the option to select.
                Intrinsics.checkNotNullParameter(barringsItem, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");

                String optionTag = ((BarringOptionView) view).getOptionTag();
                Intrinsics.checkNotNullExpressionValue(optionTag, "view as BarringOptionView).optionTag");
                barringsItem.selectOption(optionTag);
                return;
            case 7:
                TrackingScreen trackingScreen = (TrackingScreen) this.target;
                TrackingScreen.TrackingListener trackingListener = trackingScreen.listener;
                String trackingNumber = trackingScreen.parcel.getTrackingNumber();
                // Follows the listener's adapter target, that component's host and the host's
                // target to reach the TrackParcelActivity; each cast assumes exactly this chain of
                // types.
                TrackParcelActivity trackParcelActivity = (TrackParcelActivity) ((TrackingHost) ((TrackingComponent) ((TrackingListenerAdapter) trackingListener).target).host).target;
                int trackParcelCode = TrackParcelActivity.ZERO_CODE;
                FragmentManager fragmentManager = trackParcelActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Arguments are the enter, exit, pop-enter and pop-exit animations, so the new
                // page slides in from the right and Back plays the reverse slide.
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                // The fragment is created on each click with this parcel's tracking number and
                // fills the binding's container view.
                transaction.replace(((FrameLayout) trackParcelActivity.binding.container).getId(), new TrackingNumberFragment(trackingNumber), null);
                // Putting the transaction on the back stack lets Back restore the container's
                // previous content instead of leaving the activity.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 9:
                OfferCommitmentItem offerItem = (OfferCommitmentItem) this.target;
                OfferCommitmentItem.OfferItemListener offerItemListener = offerItem.listener;
                // With no listener the click does nothing; a listener that is set must be a
                // RecommitmentPackageListFragment, which receives the clicked item.
                if (offerItemListener == null) {
                    return;
                }
                ((RecommitmentPackageListFragment) offerItemListener).onOfferSelected(offerItem);
                return;
            case 10:
                ButtonItem buttonItem = (ButtonItem) this.target;
                Intrinsics.checkNotNullParameter(buttonItem, "this$0");
                // Delegates entirely to the function stored in the item.
                buttonItem.onClick.invoke();
                return;
            case 11:
                AccountFragment accountFragment = (AccountFragment) this.target;
                AccountFragment.AccountActionListener accountActionListener = accountFragment.listener;
                AccountModel accountModel = accountFragment.account;
                // The listener must be an AccountFavoriteController. It closes its dialog first,
                // then flips the model's favorite flag (for example true to false), and then
                // reports the already-changed model.
                AccountFavoriteController favoriteController = (AccountFavoriteController) accountActionListener;
                favoriteController.parentDialog.dismiss();
                accountModel.setFavorite(!accountModel.isFavorite());
                favoriteController.favoriteListener.onFavoriteChange(accountModel);
                return;
            case 13:
                OptionDetailsFragment optionDetailsFragment = (OptionDetailsFragment) this.target;
                int optionDetailsDefault = OptionDetailsFragment.DEFAULT_VALUE;
                optionDetailsFragment.deactivateOption();
                return;
            case 14:
                OptionDetailFragment optionDetailFragment = (OptionDetailFragment) this.target;
                // Whether to activate is decided by the presenter from the fragment's currently
                // selected option.
                optionDetailFragment.presenter.handleActivateClick(optionDetailFragment.selectedOption);
                return;
            case 16:
                ((RecommitmentChoiceDeliveryAddressFragment) this.target).presenter.getDeliveryAddress();
                return;
            case 17:
                RecommitmentContractFragment contractFragment = (RecommitmentContractFragment) this.target;

                // Without CAMERA permission the click only launches the permission request and
                // shows no chooser; once the permission is granted, a later click opens a dialog
                // wired to the photo-capture and picker launchers.
                if (!PermissionUtil.appHasPermission("android.permission.CAMERA", contractFragment.getContext())) {
                    contractFragment.permissionResult.launch("android.permission.CAMERA");
                    return;
                }
                ViewUtil.showChoosePictureResultLauncherDialog(contractFragment.getContext(), (ActivityResultLauncher) contractFragment.photoCaptureResult, (ActivityResultLauncher) contractFragment.pickerResult);
                return;
            case 18:
                DeliveryAddressListFragment addressListFragment = (DeliveryAddressListFragment) this.target;
                int addressListDefault = DeliveryAddressListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                RecommitmentListener recommitmentListener = addressListFragment.recommitmentListener;
                // A fragment with no recommitment listener ignores the click.
                if (recommitmentListener == null) {
                    return;
                }
                recommitmentListener.showAddAddress();
                return;
            case 19:
                ((RecommitmentPackageChoiceFragment) this.target).recommitmentListener.showPackageList(null);
                return;
            // Cases 20 and 21 both cancel the recommitment, through the fragment's
            // recommitmentListener or listener field respectively.
            case 20:
                ((RecommitmentPhoneChoiceFragment) this.target).recommitmentListener.cancelRecommitment();
                return;
            case 21:
                ((RecommitmentSummaryFragment) this.target).listener.cancelRecommitment();
                return;
            case 22:
                RecommitmentSummaryView summaryView = (RecommitmentSummaryView) this.target;
                // A missing listener or an empty optional button text turns the click into a
                // no-op.
                if (summaryView.listener == null || summaryView.optionalItemButtonTextView.getText().toString().isEmpty()) {
                    return;
                }
                // itemType is matched against the ItemTypes constants' string form: OFFERS goes to
                // page 1, PHONE goes to page 2, and any other type removes the row named by its
                // item text.
                if (summaryView.itemType.equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                    summaryView.listener.goToFragment(1);
                    return;
                } else if (summaryView.itemType.equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
                    summaryView.listener.goToFragment(2);
                    return;
                } else {
                    // Removal runs before the refresh, and both are keyed by the same item name
                    // text.
                    summaryView.listener.removeView(summaryView.itemNameTextView.getText().toString());
                    summaryView.listener.refreshOptionUI(summaryView.itemNameTextView.getText().toString());
                    return;
                }
            case 23:
                ContractLineView contractLineView = (ContractLineView) this.target;
                int contractLineDefault = ContractLineView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contractLineView, "this$0");
                Function0<Unit> clickAction = contractLineView.onClickAction;
                // The line's click action is optional; without one the click is ignored.
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return;
            default:
                // Every kind without its own case, such as 24 or -1, treats target as a Dialog and
                // hands it with the clicked view to the pre-reservation cancel handler.
                ViewUtil.onPreReservationCancelNegativeClick((Dialog) this.target, view);
                return;
        }
    }
}
