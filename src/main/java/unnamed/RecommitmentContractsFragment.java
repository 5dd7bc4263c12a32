/*
 * Shows the user's recommitment contracts as a list and keeps each row's eligibility flag current.
 * onCreateView checks the layout and binds the presenter. onViewCreated picks one of three layouts
 * from the session's rights, and for admins it asks the presenter to fetch documents for
 * subscribers passed in the arguments. The view-interface methods setupRecyclerView and
 * eligibilityResponse, along with the loading and popup calls, then fill and update the screen.
 * The eligibility map is shared by reference with each row's click action, and it is handed to
 * MyAccountFragment when the view is destroyed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.AffiliatedDocumentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentContractsView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class RecommitmentContractsFragment extends HiltRecommitmentContractsFragment implements RecommitmentContractsView, ErrorDisplayable, HomeRefreshable
{
    public static final int DEFAULT_INDEX = 0;
    public RecommitmentContractsBinding binding;
    public RecommitmentContractsPresenter presenter;
    
    /**
     * After setupRecyclerView it holds one header text row followed by one ContractItem per
     * contract. Lookups by MSISDN skip every item that is not a ContractItem.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;
    /**
     * Starts empty so onDestroyView can always pass a list, even when no data arrived. It is
     * replaced from the arguments for admins and from the contract data in setupRecyclerView.
     */
    public List<? extends SubscriberViewModel> subscribers;
    /**
     * Keys are MSISDNs. eligibilityResponse never stores NOT_ELIGIBLE, so a row counts as eligible
     * when its number is a key.
     */
    public HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers;
    
    public RecommitmentContractsFragment() {
        this.adapter = new FastItemAdapter<>();
        this.subscribers = java.util.Collections.emptyList();
        this.eligibleSubscribers = new HashMap<>();
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Views are checked in order, and id holds the last one looked up, so the exception at the
        // end names the first missing view. For example, a layout without the non-admin text
        // reports that resource name.
        final View inflate = layoutInflater.inflate(2131558841, viewGroup, false);
        int id = R.id.background;
        // The background and non-admin text views are only checked for presence; the binding does
        // not keep them.
        if (ViewBindings.findChildViewById(inflate, id) != null) {
            id = R.id.include_toolbar;
            final View toolbarView = ViewBindings.findChildViewById(inflate, id);
            if (toolbarView != null) {
                final IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbarView);
                id = R.id.includedContractsHeader;
                final View headerView = ViewBindings.findChildViewById(inflate, id);
                if (headerView != null) {
                    final IncludeRecyclerHeaderBinding headerBinding = IncludeRecyclerHeaderBinding.bind(headerView);
                    id = R.id.non_admin_container;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, id);
                    if (constraintLayout != null) {
                        id = R.id.non_admin_text;
                        if (ViewBindings.findChildViewById(inflate, id) != null) {
                            id = R.id.recyclerViewContracts;
                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, id);
                            if (recyclerView != null) {
                                final ConstraintLayout binding = (ConstraintLayout)inflate;
                                this.binding = new RecommitmentContractsBinding(binding, toolbarBinding, headerBinding, constraintLayout, recyclerView);
                                // Bound here and unbound in onDestroyView, so the presenter's
                                // attachment follows the view's lifetime.
                                this.getPresenter().bind(this);
                                final RecommitmentContractsBinding binding2 = this.binding;
                                if (binding2 != null) {
                                    final ConstraintLayout root = binding2.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.getRoot()");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling through the nested null checks whenever a required child view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().unbind();
        final FragmentActivity activity = this.getActivity();
        FragmentManager manager;
        Iterable fragments;
        Fragment fragment;
        // Takes the first MyAccountFragment in the activity's fragment manager. With no activity,
        // or no such fragment, nothing is handed over.
        if (activity != null && (manager = activity.getSupportFragmentManager()) != null && (fragments = manager.getFragments()) != null) {
            final Iterator iterator = fragments.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!(next instanceof MyAccountFragment));
            fragment = (Fragment)next;
        }
        else {
            fragment = null;
        }
        final MyAccountFragment myAccountFragment;
        if (fragment instanceof MyAccountFragment) {
            myAccountFragment = (MyAccountFragment)fragment;
        }
        else {
            myAccountFragment = null;
        }
        if (myAccountFragment != null) {
            final HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers = this.eligibleSubscribers;
            Intrinsics.checkNotNullParameter(eligibleSubscribers, "eligibleSubscribers");
            // Hands over the map itself, so MyAccountFragment and this fragment share one
            // instance; its contracts row shows the number of map entries, e.g. three MSISDNs with
            // non-NOT_ELIGIBLE reasons give 3.
            myAccountFragment.subscribersFetched((List) this.subscribers, eligibleSubscribers);
        }
    }
    
    @Override
    public final void eligibilityResponse(final RecommitmentEligibilityModel recommitmentEligibilityModel, final String msisdn) {
        Intrinsics.checkNotNullParameter(recommitmentEligibilityModel, "eligibility");
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        // NOT_ELIGIBLE drops the number from the map, and any other reason is stored or replaces
        // the old one, so map membership alone marks a row eligible.
        if (recommitmentEligibilityModel.getReason() == RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE) {
            this.eligibleSubscribers.remove(msisdn);
        }
        else {
            this.eligibleSubscribers.put(msisdn, recommitmentEligibilityModel.getReason());
        }
        final Iterable items = this.adapter.getAdapterItems();
        Intrinsics.checkNotNullExpressionValue(items, "adapter.adapterItems");
        // Finds the first ContractItem whose subscriber MSISDN equals msisdn. Rows that are not
        // ContractItems give null and never match, because msisdn is non-null. For example, with
        // header, A, B and msisdn B, the loop passes the header and A and stops at B.
        final Iterator iterator = items.iterator();
        Object next;
        String str;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            final IItem h = (IItem)next;
            ContractItem contractItem;
            if (h instanceof ContractItem) {
                contractItem = (ContractItem)h;
            }
            else {
                contractItem = null;
            }
            final ContractData contractData;
            final SubscriberViewModel subscriber;
            if (contractItem != null && (contractData = contractItem.contractData) != null && (subscriber = contractData.subscriber) != null) {
                str = subscriber.getMsisdn();
            }
            else {
                str = null;
            }
        } while (!Intrinsics.areEqual(str, msisdn));
        // next is null when the loop ran out; otherwise it is the matching item, which the loop
        // has already shown to be a ContractItem.
        final IItem h2 = (IItem)next;
        // When no row matches, the map change is still kept but no item is refreshed.
        if (h2 != null) {
            final ContractItem contractItem2 = (ContractItem)h2;
            contractItem2.isEligible = this.eligibleSubscribers.containsKey(msisdn);
            // Refreshes only that one position, so the row redraws with its new flag without
            // rebuilding the list.
            this.adapter.notifyAdapterItemRangeChanged(this.adapter.getAdapterPosition(contractItem2), 1, null);
        }
    }
    
    @Override
    public final TextView getErrorView() {
        // Delegates to the host activity when it provides an error view; otherwise returns null.
        final FragmentActivity a = this.getActivity();
        ErrorViewProvider errorViewProvider;
        if (a instanceof ErrorViewProvider) {
            errorViewProvider = (ErrorViewProvider)a;
        }
        else {
            errorViewProvider = null;
        }
        TextView errorView;
        if (errorViewProvider != null) {
            errorView = errorViewProvider.getErrorView();
        }
        else {
            errorView = null;
        }
        return errorView;
    }
    
    @Override
    public final void hideLoading() {
        final RecommitmentContractsBinding binding = this.binding;
        if (binding != null) {
            // 8 is View.GONE. Throws if called before onCreateView has set the binding.
            binding.loadingView.setVisibility(8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    @Override
    public final void setupToolbar() {
        // Each step re-reads the activity and casts it to HomeActivity, so the host must be a
        // HomeActivity or absent; a null activity skips that step.
        final HomeActivity homeActivity = (HomeActivity)this.getActivity();
        if (homeActivity != null) {
            homeActivity.updateHeader(false, false, this.getResources().getString(2131951732), "");
        }
        final HomeActivity homeActivity2 = (HomeActivity)this.getActivity();
        if (homeActivity2 != null) {
            homeActivity2.showHeader();
        }
        final HomeActivity homeActivity3 = (HomeActivity)this.getActivity();
        if (homeActivity3 != null) {
            homeActivity3.restoreBackIcon();
        }
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.setupToolbar();
        final RecommitmentContractsBinding binding = this.binding;
        HashMap map = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A vertical list that is not reversed.
        binding.recyclerViewContracts.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        final HashMap<Integer, Integer> m = new HashMap<>();
        m.put(0, 23);
        final RecommitmentContractsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerViewContracts.addItemDecoration(new SpacingItemDecoration(12, 25, 16, m, 16));
        final RecommitmentContractsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.recyclerViewContracts.setAdapter(this.adapter);
        // Three layouts. An account with admin rights hides both header and toolbar and loads the
        // subscribers given in the arguments. Otherwise, the super-admin preference shows only the
        // toolbar. Anyone else gets the header with a button for their own number and no toolbar.
        if (SessionService.getInstance().getSubscriberAccount().hasAdminRights()) {
            final RecommitmentContractsBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.toolbar.root.setVisibility(8);
            final RecommitmentContractsBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.contractsHeader.getRoot().setVisibility(8);
            final Bundle arguments = this.getArguments();
            List parcelableArrayList;
            if (arguments != null) {
                parcelableArrayList = arguments.getParcelableArrayList("SUBSCRIBERS_KEY");
            }
            else {
                parcelableArrayList = null;
            }
            // Missing arguments or keys fall back to an empty list and a new empty map, so the
            // presenter always receives non-null values.
            this.subscribers = parcelableArrayList == null ? java.util.Collections.emptyList() : parcelableArrayList;
            final Bundle arguments2 = this.getArguments();
            Serializable serializable;
            if (arguments2 != null) {
                serializable = arguments2.getSerializable("ELIGIBLE_KEY");
            }
            else {
                serializable = null;
            }
            // A serializable that is not a HashMap is ignored; the entries are not checked to be
            // String keys with Reason values.
            if (serializable instanceof HashMap) {
                map = (HashMap)serializable;
            }
            this.eligibleSubscribers = map == null ? new HashMap<>() : map;
            // Only the admin branch fetches here; the other two branches load nothing in this
            // method.
            this.getPresenter().fetchContractDocuments(this.subscribers, this.eligibleSubscribers);
        }
        else if (SharedPreferenceManager.Companion.getInstance().getHasSuperAdmin()) {
            final RecommitmentContractsBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.contractsHeader.getRoot().setVisibility(8);
            final RecommitmentContractsBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.toolbar.root.setVisibility(0);
        }
        else {
            final RecommitmentContractsBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.contractsHeader.getRoot().setVisibility(0);
            // The header button starts a recommitment for the session account's own MSISDN, read
            // when the button is clicked.
            final RecommitmentContractsBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton)binding7.contractsHeader.button).setOnClickListener(v -> this.getPresenter().currentRecommitmentFor(SessionService.getInstance().getSubscriberAccount().getMsisdn()));
            final RecommitmentContractsBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.toolbar.root.setVisibility(8);
        }
    }
    
    /**
     * Marks the row for msisdn as not eligible, redraws it, then drops the number from the map. If
     * no row matches, the map is left untouched.
     */
    public final void clearEligibility(final String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        final Iterable items = this.adapter.getAdapterItems();
        Intrinsics.checkNotNullExpressionValue(items, "adapter.adapterItems");
        final Iterator iterator = items.iterator();
        Object next;
        String str;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            final IItem h = (IItem)next;
            ContractItem contractItem;
            if (h instanceof ContractItem) {
                contractItem = (ContractItem)h;
            }
            else {
                contractItem = null;
            }
            final ContractData contractData;
            final SubscriberViewModel subscriber;
            if (contractItem != null && (contractData = contractItem.contractData) != null && (subscriber = contractData.subscriber) != null) {
                str = subscriber.getMsisdn();
            }
            else {
                str = null;
            }
        } while (!Intrinsics.areEqual(str, msisdn));
        final IItem h2 = (IItem)next;
        if (h2 != null) {
            final ContractItem contractItem2 = (ContractItem)h2;
            contractItem2.isEligible = false;
            this.adapter.notifyAdapterItemRangeChanged(this.adapter.getAdapterPosition(contractItem2), 1, null);
            final RecommitmentEligibilityModel.Reason reason = this.eligibleSubscribers.remove(msisdn);
        }
    }
    
    @Override
    public final void setupRecyclerView(final List<ContractData> contractDataList, final HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers) {
        Intrinsics.checkNotNullParameter(contractDataList, "contractDataList");
        Intrinsics.checkNotNullParameter(eligibleSubscribers, "eligibleSubscribers");
        // Rebuilds subscribers in contract order, one per contract, so the list onDestroyView
        // passes on matches the rows.
        final ArrayList list = new ArrayList(contractDataList.size());
        final Iterator<ContractData> iterator = contractDataList.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().subscriber);
        }
        this.subscribers = list;
        // Keeps the caller's map itself, not a copy, so eligibilityResponse and clearEligibility
        // change the same map that each row's click action reads.
        this.eligibleSubscribers = eligibleSubscribers;
        // Clearing first means repeated calls replace the rows instead of appending to them.
        this.adapter.clear();
        final Context context = this.getActivity();
        String string;
        // With no activity attached, the header row gets an empty title instead of failing.
        if (context == null || (string = context.getString(2131951730)) == null) {
            string = "";
        }
        // The header is always the first item, so contract rows start at adapter position 1.
        this.adapter.add(new TextRowItem(string, 2132018388, 0, 0, 28, 0));
        for (final ContractData contractData : contractDataList) {
            // The initial flag is key presence; for example, a map {A: ELIGIBLE} makes A's row
            // eligible and B's not.
            final boolean containsKey = eligibleSubscribers.containsKey(contractData.subscriber.getMsisdn());
            // Each row gets its own action holding this contract and the shared map. The sheet
            // below is also created per row but takes its service id and documents from its call
            // arguments.
            final EligibilityClickAction actionOnClick = new EligibilityClickAction(eligibleSubscribers, contractData, this);

            // Opens a bottom sheet offering the contract downloads for a service.
            final class ContractActionsSheet extends Lambda implements Function2 {
                public ContractActionsSheet() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object serviceIdArg, final Object documentsArg) {
                    final String serviceId = (String)serviceIdArg;
                    final ContractDocumentsViewModel contractDocuments = (ContractDocumentsViewModel)documentsArg;
                    Intrinsics.checkNotNullParameter(serviceId, "serviceId");
                    Intrinsics.checkNotNullParameter(contractDocuments, "contractDocuments");
                    final RecommitmentContractsFragment fragment = RecommitmentContractsFragment.this;
                    final int index = RecommitmentContractsFragment.DEFAULT_INDEX;
                    final Context fragmentContext = fragment.getContext();
                    if (fragmentContext != null) {
                        // The contract download option always comes first. The order-recap option
                        // is appended only when affiliated documents exist and carry an order
                        // document id, giving one or two options.
                        final ActionItem[] options = new ActionItem[1];
                        final String downloadContract = fragment.getString(2131951924);
                        Intrinsics.checkNotNullExpressionValue(downloadContract, "getString(R.string.download_contract)");
                        final DownloadContractAction downloadContractAction = new DownloadContractAction(fragment, serviceId, contractDocuments);
                        options[0] = new ActionItem(downloadContract, null, downloadContractAction);
                        // Copied into an ArrayList because Arrays.asList returns a fixed-size list
                        // and the recap option may still be added.
                        final List optionList = new ArrayList(java.util.Arrays.asList(options));
                        final AffiliatedDocumentViewModel affiliatedDocuments = contractDocuments.getAffiliatedDocuments();
                        if (affiliatedDocuments != null && affiliatedDocuments.getOrderDocId() != null) {
                            final String downloadOrderRecap = fragment.getString(2131951927);
                            Intrinsics.checkNotNullExpressionValue(downloadOrderRecap, "getString(R.string.download_order_recap)");
                            final DownloadOrderRecapAction downloadOrderRecapAction = new DownloadOrderRecapAction(fragment, serviceId, contractDocuments);
                            optionList.add(new ActionItem(downloadOrderRecap, null, downloadOrderRecapAction));
                        }
                        final FragmentActivity activity = fragment.getActivity();
                        HomeActivity homeActivity;
                        if (activity instanceof HomeActivity) {
                            homeActivity = (HomeActivity)activity;
                        }
                        else {
                            homeActivity = null;
                        }
                        // The sheet opens only inside a HomeActivity; elsewhere, or with no
                        // context, the tap does nothing.
                        if (homeActivity != null) {
                            final Context activityContext = fragment.getActivity();
                            String title;
                            // The title is formatted with the contract date; without an activity
                            // it falls back to an empty string.
                            if (activityContext == null || (title = activityContext.getString(2131951925, contractDocuments.getContractDateString())) == null) {
                                title = "";
                            }
                            // The cast requires getContext to return a
                            // ViewComponentManager.FragmentContextWrapper.
                            BottomSheetActivity.showSheet(homeActivity, (ViewComponentManager.FragmentContextWrapper)fragmentContext, title, null, optionList);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            final ContractActionsSheet onClick = new ContractActionsSheet();
            // Rows follow contractDataList order after the header.
            this.adapter.add(new ContractItem(contractData, containsKey, actionOnClick, onClick));
        }
    }
    
    @Override
    public final void showDraftOrderPopUp(final int n, final String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        // Both dialog actions receive this fragment and n; only the confirm action also gets the
        // MSISDN. The context is passed even when it is null, whereas the pending-delivery popup
        // is skipped when there is no context.
        ViewUtil.showDraftOrderDialog(this.getContext(), new ContractClickListener(this, n), new DraftOrderConfirmAction(this, msisdn, n));
    }
    
    @Override
    public final void showDraftPendingDeliveryPopup() {
        final Context context = this.getContext();
        if (context != null) {
            ViewUtil.showDraftPendingDeliveryDialog(context);
        }
    }
    
    @Override
    public final void showLoading() {
        final RecommitmentContractsBinding binding = this.binding;
        if (binding != null) {
            // 0 is View.VISIBLE; the same binding precondition applies as in hideLoading.
            binding.loadingView.setVisibility(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    @Override
    public final void showPdf(final File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        final Context context = this.getContext();
        if (context != null) {
            // Asks for an intent that opens the file as PDF content; when none is returned,
            // nothing is started.
            final Intent intentForFileOpen = FileUtil.getIntentForFileOpen(context, file, "application/pdf");
            if (intentForFileOpen != null) {
                this.startActivity(intentForFileOpen);
            }
        }
    }
    
    @Override
    public final void showRecommitmentIntro(final String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        // Skipped when no activity is attached at the time of the check.
        if (this.getActivity() != null) {
            Navigator.showRecommitmentIntroView(this.getActivity(), msisdn);
        }
    }
    
    /**
     * Throws when the presenter field has not been set.
     */
    public final RecommitmentContractsPresenter getPresenter() {
        final RecommitmentContractsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
