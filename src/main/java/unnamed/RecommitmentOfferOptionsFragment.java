/*
 * Shows the offer options for the current recommitment item and copies option choices into the
 * recommitment summary. onCreateView binds the layout, binds this fragment to the presenter and
 * requests options for RecommitmentBaseActivity.findOfferItemCode(). The presenter then drives the
 * screen through the view callbacks, which rebuild the FastItemAdapter rows or toggle the loading
 * layout and the host's recap and options layouts. onAttach must have set the listener, and the
 * presenter must be assigned, before onCreateView runs, because both are dereferenced there
 * without a null check. updateSummaryItem edits summary state shared with the host: the static
 * summaryModels list and RecommitmentActivity's summary methods.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.ei.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferOptionsViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentOfferOptionsPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentOfferOptionsView;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class RecommitmentOfferOptionsFragment extends InjectingFragment implements View.OnClickListener, RecommitmentOfferOptionsView, OfferOptionsItem.Listener {
    /**
     * Created in onCreateView; every view callback reads it, so none may run before the view
     * exists.
     */
    public OptionsFragmentBinding binding;
    /**
     * Created in onCreateView; displayOptions and displayEmptyView clear and refill it on each
     * call.
     */
    public FastItemAdapter<IItem<?>> itemsAdapter;
    /**
     * Never assigned in this class; it must be set from outside before onCreateView calls bind on
     * it.
     */
    public RecommitmentOfferOptionsPresenter recommitmentOfferOptionsPresenter;
    /**
     * Stays null when the host does not implement RecommitmentListener. onClick tolerates that,
     * but onCreateView and both loading methods would throw.
     */
    public RecommitmentListener recommitmentOptionsListener;

    @Override
    public final void hideLoadingIndicator() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The reference is kept only when the host implements the listener; any other host leaves
        // the field untouched.
        if (context instanceof RecommitmentListener) {
            this.recommitmentOptionsListener = (RecommitmentListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by this call.
        View inflate = layoutInflater.inflate(2131558845, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if heading1 is absent, i is R.id.heading1 when the chain falls
        // through.
        int i = R.id.errorAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.errorAnimation);
        if (lottieAnimationView != null) {
            i = R.id.fixedOffer;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.fixedOffer);
            if (button != null) {
                // The root is passed to the binding twice, so two binding fields refer to the same
                // root ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.heading1;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading1);
                if (textView != null) {
                    i = R.id.layoutButtonFixedOffer;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutButtonFixedOffer);
                    if (constraintLayout2 != null) {
                        i = R.id.listTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.listTitle);
                        if (textView2 != null) {
                            i = R.id.mobilOffers;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mobilOffers);
                            if (recyclerView != null) {
                                i = R.id.offerLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.offerLayout);
                                if (linearLayout != null) {
                                    i = R.id.scrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                    if (nestedScrollView != null) {
                                        i = R.id.textViewRecommendationInfo;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewRecommendationInfo);
                                        if (textView3 != null) {
                                            this.binding = new OptionsFragmentBinding(constraintLayout, lottieAnimationView, button, constraintLayout, textView, constraintLayout2, textView2, recyclerView, nestedScrollView, textView3);
                                            MyPostApplication application = MyPostApplication.sharedInstance;
                                            // Saves event "130" through the application instance
                                            // each time the view is created.
                                            MyPostApplication.Companion.getInstance().saveEvent("130", null);
                                            // Binding comes before the request so the presenter
                                            // has a view to deliver results to.
                                            this.recommitmentOfferOptionsPresenter.bind(this);
                                            // With no item code, no options are requested and the
                                            // list stays empty.
                                            if (RecommitmentBaseActivity.findOfferItemCode() != null) {
                                                this.recommitmentOfferOptionsPresenter.getOfferOptions(RecommitmentBaseActivity.findOfferItemCode());
                                            }
                                            // Static flag, so it stays set for every later reader,
                                            // not just this fragment.
                                            RecommitmentActivity.contractShown = true;
                                            ((Button) this.binding.fixedOfferButton).setOnClickListener(this);
                                            // The host is cast to RecommitmentActivity, so any
                                            // other host type fails with a ClassCastException
                                            // here.
                                            if (getActivity() != null) {
                                                ((RecommitmentActivity) getActivity()).updateRecapVisibility();
                                            }
                                            this.recommitmentOptionsListener.hideOptionsLayout();
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                            // 1 is RecyclerView.VERTICAL, giving a vertical list.
                                            linearLayoutManager.setOrientation(1);
                                            ((RecyclerView) this.binding.optionsList).setLayoutManager(linearLayoutManager);
                                            ((RecyclerView) this.binding.optionsList).setHasFixedSize(false);
                                            ((RecyclerView) this.binding.optionsList).addItemDecoration(new SpacingItemDecoration(ViewUtil.dpToPx(6)));
                                            // The adapter is attached last, after the options
                                            // request has already been sent.
                                            FastItemAdapter<IItem<?>> itemList2 = new FastItemAdapter<>();
                                            this.itemsAdapter = itemList2;
                                            ((RecyclerView) this.binding.optionsList).setAdapter(itemList2);
                                            return this.binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns i into a readable id
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void displayEmptyView() {
        // Clearing first keeps repeated calls from stacking placeholder rows.
        this.itemsAdapter.clear();
        // When detached, the list is left cleared with no rows.
        if (getContext() != null) {
            ((TextView) this.binding.infoText).setVisibility(8);
            this.itemsAdapter.add(new SpacerItem(50));
            this.itemsAdapter.add(new EmptyOptionsItem());
            this.itemsAdapter.add(new SpacerItem(10));
            this.itemsAdapter.add(new TextRowItem(getContext().getString(2131952522), 2132018376, 0, 4, 2131099742));
            this.itemsAdapter.add(new SpacerItem(26));
        }
    }

    @Override
    public final TextView getErrorView() {
        if (getActivity() != null) {
            // The host is cast to ErrorViewProvider, so it must implement it. This returns null
            // only when the fragment is detached.
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public final void hideLoadingInProgress() {
        ((ConstraintLayout) this.binding.loadingLayout).setVisibility(8);
        // Once loading ends, the recap comes back, reversing hideRecapLayout in
        // showLoadingInProgress.
        this.recommitmentOptionsListener.showRecapLayout(true);
    }

    @Override
    public final void onClick(View view) {
        // Clicks from other views, and clicks while no listener is attached, are ignored.
        if (view.getId() != R.id.fixedOffer || this.recommitmentOptionsListener == null) {
            return;
        }
        this.recommitmentOptionsListener.showCancelRecommitmentDialog();
    }

    @Override
    public final void onErrorOccurred() {
        ViewUtil.showSnackBar(getActivity(), (ConstraintLayout) this.binding.contentLayout, 2131951975, 2131100818, null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
    }

    @Override
    public final void onOptionsError() {
        // Retry re-requests options with the item code current at click time. The other button
        // cancels the recommitment through the listener.
        ViewUtil.showErrorNetworkDialog(getContext(), 2131952093, 2131951771, v -> this.recommitmentOfferOptionsPresenter.getOfferOptions(RecommitmentBaseActivity.findOfferItemCode()), v -> this.recommitmentOptionsListener.cancelRecommitment());
    }

    @Override
    public final void displayOptions(List<OfferOptionsViewModel> list) {
        this.itemsAdapter.clear();
        // Collects distinct titles. contains is a linear scan, so the cost grows with the square
        // of the list size.
        ArrayList<String> arrayList = new ArrayList<>();
        for (OfferOptionsViewModel offerOptionsViewModel : list) {
            if (!arrayList.contains(offerOptionsViewModel.getTitle())) {
                arrayList.add(offerOptionsViewModel.getTitle());
            }
        }
        // Natural String order is case-sensitive. For example, titles [TV, Internet, TV] become
        // [Internet, TV], giving two rows, and the TV row holds two options.
        Collections.sort(arrayList);
        // One item per distinct title, grouping the options that share it
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Each group keeps the options in their input order. A null title makes sort or equals
            // throw.
            ArrayList<OfferOptionsViewModel> arrayList2 = new ArrayList<>();
            for (OfferOptionsViewModel offerOptionsViewModel2 : list) {
                if (offerOptionsViewModel2.getTitle().equals(next)) {
                    arrayList2.add(offerOptionsViewModel2);
                }
            }
            OfferOptionsItem optionsItem = new OfferOptionsItem(arrayList2);
            // Registers this fragment so the item can call back through OfferOptionsItem.Listener.
            optionsItem.listener = this;
            this.itemsAdapter.add(optionsItem);
        }
        // A single notify after all rows are added refreshes the whole list at once.
        this.itemsAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public final void showLoadingInProgress(float f) {
        ((ConstraintLayout) this.binding.loadingLayout).setAlpha(f);
        ((ConstraintLayout) this.binding.loadingLayout).setVisibility(0);
        this.recommitmentOptionsListener.hideRecapLayout();
    }

    @Override
    public final void showLoadingIndicator() {
    }

    /**
     * When z is true, the option is added to the host summary; when false, it is removed by its
     * title. priceType holds the option title, not its price type.
     */
    public final void updateSummaryItem(OfferOptionsViewModel offerOptionsViewModel, boolean z) {
        String code;
        String string;
        String priceType = offerOptionsViewModel.getTitle();
        // This label is passed only for options that have a real price.
        String string2 = getActivity().getString(2131952089);
        String code2 = offerOptionsViewModel.getCode();
        // Options that are neither RENT nor SALE get a fixed price string. Any matching
        // summaryModels entries with the same title and that string are removed first.
        if (!offerOptionsViewModel.getPriceType().equals(OfferOptionsViewModel.PriceTypes.RENT.toString()) && !offerOptionsViewModel.getPriceType().equals(OfferOptionsViewModel.PriceTypes.SALE.toString())) {
            code = getActivity().getString(2131952160);
            if (getActivity() != null) {
                int i = 0;
                // i is not advanced after a removal, so the element shifted into slot i is checked
                // too. For example, with [A, A] both matching, index 0 is removed twice and the
                // loop ends at size 0.
                while (i < RecommitmentBaseActivity.summaryModels.size()) {
                    if (priceType.equals(RecommitmentBaseActivity.summaryModels.get(i).getItemName()) && code.equals(RecommitmentBaseActivity.summaryModels.get(i).getItemPrice())) {
                        RecommitmentBaseActivity.summaryModels.remove(i);
                        continue;
                    }
                    i++;
                }
            }
        } else {
            // Pro users see the price excluding tax, others see it including tax. Both values come
            // from getRentPriceViewModel().
            if (SharedPreferenceManager.getInstance().isPro()) {
                string = getActivity().getString(2131951982, TextUtil.toCurrency(Double.valueOf(offerOptionsViewModel.getRentPriceViewModel().getPriceExclTax())));
            } else {
                string = getActivity().getString(2131952936, TextUtil.toCurrency(Double.valueOf(offerOptionsViewModel.getRentPriceViewModel().getPriceInclTax())));
            }
            code = string;
        }
        if (getActivity() != null) {
            if (z) {
                // Fixed-price entries get an empty label; priced entries carry string2.
                if (code.equals(getActivity().getString(2131952160))) {
                    ((RecommitmentActivity) getActivity()).addSummaryItem(RecommitmentSummaryModel.ItemTypes.OPTIONS.toString(), priceType, "", "", code, null, code2, null);
                } else {
                    ((RecommitmentActivity) getActivity()).addSummaryItem(RecommitmentSummaryModel.ItemTypes.OPTIONS.toString(), priceType, string2, "", code, null, code2, null);
                }
            } else {
                ((RecommitmentActivity) getActivity()).removeSummaryByName(priceType);
            }
        }
    }
}
