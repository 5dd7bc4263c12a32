/*
 * Click handler for one phone option in a selector row. It compares the clicked view's tag with
 * each option view's tag, styling the match as selected and every other option as unselected. For
 * each match it updates the recommitment fragment. It logs an event with the option code and
 * writes the option's price into the activity footer, or a fixed string when there is no option.
 * It then records the previous and new pending code and asks the presenter to update the phone
 * data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentViews;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class PhoneOptionClickListener implements View.OnClickListener {
    public final PhoneOptionsItem this$0;
    public final PhoneOptionSelectorBinding $selectorBinding;
    public final PhoneOptionsViewModel val$phoneOption;

    public PhoneOptionClickListener(PhoneOptionsItem adapter, PhoneOptionSelectorBinding selectorBinding, PhoneOptionsViewModel phoneOptionsViewModel) {
        this.this$0 = adapter;
        this.$selectorBinding = selectorBinding;
        this.val$phoneOption = phoneOptionsViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a TextView whose tag is a String or null; any other view or tag
        // type throws ClassCastException.
        String tag = (String) ((TextView) view).getTag();

        for (int index = 0; index < this.$selectorBinding.optionContainer.getChildCount(); index++) {
            TextView textView = (TextView) this.$selectorBinding.optionContainer.getChildAt(index);
            // Tags match when both are null or equal as strings. If several option views share one
            // tag, each of them runs the selection block, and the event, footer and presenter
            // updates repeat.
            if ((tag == null && textView.getTag() == null) || (tag != null && tag.equals(textView.getTag()))) {
                textView.setBackgroundResource(2131230923);
                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.$selectorBinding.root.getContext(), 2131296262));
                // The item's selectionListener must be an OptionCallback whose target is a
                // RecommitmentPhoneDetailFragment, or this cast throws.
                RecommitmentPhoneDetailFragment fragment = (RecommitmentPhoneDetailFragment) ((OptionCallback) this.this$0.selectionListener).target;
                PhoneOptionsViewModel phoneOptionsViewModel = this.val$phoneOption;
                int defaultState = RecommitmentPhoneDetailFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null option means no phone is chosen: no event is logged, and the footer shows
                // a fixed string instead of a price.
                if (phoneOptionsViewModel != null) {
                    HashMap parameters = new HashMap<>();
                    String code = phoneOptionsViewModel.getCode();
                    Intrinsics.checkNotNullExpressionValue(code, "v.code");
                    parameters.put("optionPhonePrice", code);
                    MyPostApplication sharedInstance = MyPostApplication.sharedInstance;
                    // Event "132" is saved with the option code under the key optionPhonePrice.
                    MyPostApplication.Companion.getSharedInstance().saveEvent("132", parameters);
                    FragmentActivity activity = fragment.getActivity();
                    RecommitmentBaseActivity recommitmentBaseActivity = null;
                    // The footer is reached only when the host activity is a RecommitmentActivity
                    // with a binding. In any other activity, or when getActivity returns null
                    // because the fragment is detached, the footer step is skipped.
                    if (activity instanceof RecommitmentActivity) {
                        recommitmentBaseActivity = (RecommitmentActivity) activity;
                    }
                    RecommitmentViews binding = recommitmentBaseActivity == null ? null : recommitmentBaseActivity.binding;
                    TextView related_pricing_in_footer_TV = binding == null ? null : binding.relatedPricingInFooterTv;
                    if (related_pricing_in_footer_TV != null) {
                        Context context = fragment.getActivity();
                        // Pro customers get the price without tax and others the price with tax.
                        // The chosen double is formatted by TextUtil.toCurrency and put into a
                        // string resource; with isPro false and getPriceInclTax 19.99, the value
                        // 19.99 is the one formatted.
                        String price = context != null ? context.getString(2131952695, TextUtil.toCurrency(SharedPreferenceManager.Companion.getInstance().isPro() ? Double.valueOf(phoneOptionsViewModel.getRentPriceViewModel().getPriceExclTax()) : Double.valueOf(phoneOptionsViewModel.getRentPriceViewModel().getPriceInclTax()))) : null;
                        related_pricing_in_footer_TV.setText(price);
                    }
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    RecommitmentBaseActivity recommitmentBaseActivity = null;
                    if (activity instanceof RecommitmentActivity) {
                        recommitmentBaseActivity = (RecommitmentActivity) activity;
                    }
                    RecommitmentViews binding = recommitmentBaseActivity == null ? null : recommitmentBaseActivity.binding;
                    TextView related_pricing_in_footer_TV = binding == null ? null : binding.relatedPricingInFooterTv;
                    if (related_pricing_in_footer_TV != null) {
                        Context context = fragment.getActivity();
                        String string = context == null ? null : context.getString(2131952104);
                        related_pricing_in_footer_TV.setText(string);
                    }
                }
                // Order matters here. lastSelectedCode takes the old pendingText before
                // pendingText is overwritten, so the fragment keeps the previous code and the
                // static field the new one; with pendingText "A", clicking option "B" leaves
                // lastSelectedCode "A" and pendingText "B".
                fragment.selectedOffer = RecommitmentBaseActivity.findSelectedOffer();
                fragment.lastSelectedCode = RecommitmentBaseActivity.pendingText;
                // pendingText is static on RecommitmentBaseActivity, so every reader shares it; it
                // becomes null when the option is null.
                RecommitmentBaseActivity.pendingText = phoneOptionsViewModel == null ? null : phoneOptionsViewModel.getCode();
                RecommitmentPhoneDetailPresenter presenter = fragment.presenter;
                // An uninitialized presenter throws here, after the footer and the pending codes
                // have already changed.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                PhoneDetailViewModel phoneDetailViewModel = fragment.phoneDetail;
                // findSelectedOffer must not return null, or the check throws before
                // updatePhoneData runs.
                OfferCommitmentViewModel offerCommitmentViewModel = RecommitmentBaseActivity.findSelectedOffer();
                Intrinsics.checkNotNullExpressionValue(offerCommitmentViewModel, "getSelectedOfferCommitment()");
                presenter.updatePhoneData(phoneDetailViewModel, offerCommitmentViewModel, RecommitmentBaseActivity.pendingText);
            } else {
                // Options that do not match lose their background and get the other font resource.
                textView.setBackground(null);
                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.$selectorBinding.root.getContext(), 2131296258));
            }
        }
    }
}
