/*
 * Fragment showing a list of invoice preferences in which each phone line (msisdn) has a
 * detailed-bill flag. onCreateView inflates the layout and sets the binding. onViewCreated copies
 * the preference list from the arguments, builds detailedByMsisdn, and fills the adapter with a
 * shipping-cost item, a spacer, a pro item, one row per preference and a bottom spacer.
 * onDestroyView writes the map's flags back onto the matching models. When preferences are
 * present, viewModel must be assigned before onViewCreated or the accessor check throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceInjectedFragmentB;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class InvoiceDetailedBillFragment extends InvoiceInjectedFragmentB implements ErrorDisplayable {
    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public LayoutBinding binding;
    public FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();
    /**
     * Stays empty until onViewCreated copies the PREFERENCES_KEY list from the arguments.
     */
    public List<InvoicePreferencesModel> preferences = Collections.emptyList();
    public static final int ZERO_INDEX = 0;
    /**
     * Detailed-bill flag per msisdn, rebuilt by buildDetailMap and copied back to the models in
     * onDestroyView.
     */
    public Map<String, Boolean> detailedByMsisdn = Collections.emptyMap();
    public InvoiceErrorViewModel viewModel;

    // Updates the shipping cost item at the top of the list and redraws the list.
    public static final void refreshShippingCost(InvoiceDetailedBillFragment fragment) {
        BaseBundle arguments = fragment.getArguments();
        // Runs only when the COMM_PARAM argument is true; a missing argument bundle counts as
        // false.
        if (arguments != null ? arguments.getBoolean("COMM_PARAM") : false) {
            // get(0) needs a non-empty adapter; when onViewCreated built the list, index 0 holds
            // the shipping-cost item, and anything else leaves shippingItem null.
            Object firstItem = fragment.adapter.getAdapterItems().get(0);
            ShippingCostItem shippingItem;
            if (firstItem instanceof ShippingCostItem) {
                shippingItem = (ShippingCostItem) firstItem;
            } else {
                shippingItem = null;
            }
            if (shippingItem != null) {
                // Same visibility rule as onViewCreated: at least one line has a detailed bill and
                // the user is not pro.
                shippingItem.visible = fragment.hasDetailedBill() && !SharedPreferenceManager.getInstance().isPro();
            }
            ((RecyclerView) fragment.getBinding().tabsOrList).post(new IndexedRunnable(fragment, 8));
        }
    }

    /**
     * Rebuilds detailedByMsisdn from preferences, skipping models with a null msisdn; keys keep
     * list order, and a duplicate msisdn keeps the flag of the last model.
     */
    public final void buildDetailMap() {
        ArrayList<InvoicePreferencesModel> withMsisdn = new ArrayList<>();
        for (InvoicePreferencesModel model : preferences) {
            if (model.getMsisdn() != null) {
                withMsisdn.add(model);
            }
        }
        // The capacity is computed from the filtered count and then floored at 16, so small lists
        // always get a 16-slot map.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(withMsisdn, 10));
        Map<String, Boolean> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (InvoicePreferencesModel model : withMsisdn) {
            String msisdn = model.getMsisdn();
            if (msisdn == null) {
                msisdn = "";
            }
            map.put(msisdn, model.isDetailedBill());
        }
        detailedByMsisdn = map;
    }

    /**
     * Returns false as soon as one model is not detailed, so true means every model is detailed,
     * which includes the empty list; the result flags the pro item.
     */
    public final boolean isNoneDetailed() {
        for (InvoicePreferencesModel model : preferences) {
            if (!model.isDetailedBill()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws the Kotlin uninitialized-property exception if called before onCreateView has set the
     * binding.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return layoutBinding;
    }

    /**
     * True if any model has a detailed bill; false for an empty list.
     */
    public final boolean hasDetailedBill() {
        for (InvoicePreferencesModel model : preferences) {
            if (model.isDetailedBill()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container; the returned root is
        // attached by the fragment system.
        View root = inflater.inflate(2131558816, container, false);
        int recyclerViewId = R.id.recycler_view;
        // Both views are required; if either lookup fails, control falls through to the throw
        // below, which names the missing id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView != null) {
            int buttonId = R.id.save_btn;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.save_btn);
            if (button != null) {
                this.binding = new LayoutBinding((ConstraintLayout) root, recyclerView, button);
                // The header is refreshed as soon as the binding exists.
                updateToolbar();
                ConstraintLayout bindingRoot = (ConstraintLayout) getBinding().root;
                Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
                return bindingRoot;
            }
            // Reached only when the button is missing, so the error names the save button instead
            // of the recycler view.
            recyclerViewId = buttonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(recyclerViewId)));
    }

    @Override
    public final void updateToolbar() {
        FragmentActivity fragmentActivity = getActivity();
        // Header updates happen only when the host activity is a HomeActivity.
        HomeActivity homeActivity = fragmentActivity instanceof HomeActivity ? (HomeActivity) fragmentActivity : null;
        if (homeActivity != null) {
            Context context = getActivity();
            String title;
            // Falls back to an empty title when the fragment has no activity.
            if (context == null || (title = context.getString(2131952971)) == null) {
                title = "";
            }
            homeActivity.updateHeader(false, false, title, null);
        }
        if (homeActivity != null) {
            homeActivity.showHeader();
        }
    }

    @Override
    public final void onDestroyView() {
        // Each stored flag goes to the first preference with an equal msisdn before the view is
        // torn down; entries with no matching model are skipped.
        for (Map.Entry<String, Boolean> entry : this.detailedByMsisdn.entrySet()) {
            InvoicePreferencesModel model = null;
            for (InvoicePreferencesModel candidate : this.preferences) {
                if (Intrinsics.areEqual(candidate.getMsisdn(), entry.getKey())) {
                    model = candidate;
                    break;
                }
            }
            if (model != null) {
                model.setDetailedBill(entry.getValue().booleanValue());
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        List<InvoicePreferencesModel> arrayList;
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecyclerView) getBinding().tabsOrList).setAdapter(this.adapter);
        ((RecyclerView) getBinding().tabsOrList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // API 33 added the class-typed getParcelableArrayList; older versions use the untyped
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            arrayList = arguments != null ? arguments.getParcelableArrayList("PREFERENCES_KEY", InvoicePreferencesModel.class) : null;
        } else {
            Bundle arguments2 = getArguments();
            arrayList = arguments2 != null ? arguments2.getParcelableArrayList("PREFERENCES_KEY") : null;
        }
        // Without a preference list the adapter is left untouched, and only the button and the
        // coroutine are set up.
        if (arrayList != null) {
            BaseBundle arguments3 = this.getArguments();
            boolean z10 = arguments3 != null ? arguments3.getBoolean("COMM_PARAM") : false;
            BaseBundle arguments4 = this.getArguments();
            if (arguments4 != null) {
                arguments4.getString("LANGUAGE_PARAM");
            }
            // The list is copied, but the model objects are shared with the source list, so writes
            // in onDestroyView reach those same objects.
            this.preferences = new ArrayList<>(arrayList);
            // Must follow the assignment above, because buildDetailMap reads preferences.
            buildDetailMap();
            this.adapter.clear();
            FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> list2 = this.adapter;
            // The shipping cost shows only when COMM_PARAM is true, some line is detailed, and the
            // user is not pro.
            boolean showShippingCost = z10 && hasDetailedBill() && !SharedPreferenceManager.getInstance().isPro();
            InvoiceErrorViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String shippingCost = model.errorMessageDataService.messageForType("i18n.billing.shipping.cost", "2\u20ac");
            // Added first so that refreshShippingCost finds it at index 0.
            list2.add(new ShippingCostItem(showShippingCost, shippingCost));
            this.adapter.add(new SpaceItem(16));
            FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> list3 = this.adapter;
            // The pro item is flagged with isNoneDetailed and gets a callback bound to this
            // fragment.
            list3.add(new ProItem(new ProCallback(this), isNoneDetailed()));
            Iterator<InvoicePreferencesModel> it = this.preferences.iterator();
            int index = 0;
            while (it.hasNext()) {
                InvoicePreferencesModel item = it.next();
                int i8 = index + 1;
                // Guards against the index counter overflowing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                InvoicePreferencesModel invoicePreferencesModel = item;
                FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> list4 = this.adapter;
                // Only the last row is flagged through index == size - 1; for example, with 3
                // preferences only index 2 gets true.
                list4.add(new PreferenceItem(invoicePreferencesModel, index == this.preferences.size() - 1, new DetailedBillListener(this)));
                index = i8;
            }
            this.adapter.add(new SpaceItem(114));
        }
        TextView saveButton = (AppCompatButton) getBinding().pagerOrButton;
        Context context = getActivity();
        // The button text is the activity string with its first word capitalized; with no
        // activity, null is passed instead.
        saveButton.setText(TextUtil.capitalizeFirstWord(context != null ? context.getString(2131952952) : null));
        ((AppCompatButton) getBinding().pagerOrButton).setOnClickListener(new ClickListener(this, 14));
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailLoadCoroutine(this, view, null));
    }
}
