/*
 * Shows an account's consumption as one RecyclerView list built from fragment arguments.
 * onCreateView inflates the layout and stores the binding, and onViewCreated must follow it.
 * onViewCreated updates the toolbar, attaches the adapter, and reads a ConsumptionModel and an
 * option list from the arguments. It then rebuilds the items: a title, the filtered balance
 * details and a footer button, then either an options section with its own footer or a single
 * action button. The adapter lives as long as the fragment, and each rebuild clears it first.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceTypeModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class ConsumptionFragment extends BaseFragment implements ErrorDisplayable {
    /**
     * Set in onCreateView; if it is still null, onViewCreated throws an uninitialized-property
     * error.
     */
    public FrameListBinding binding;

    /**
     * Created once per fragment instance and kept across view recreation; onViewCreated clears and
     * refills it.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the view is returned to the fragment framework, which attaches
        // it, rather than added to container here.
        View view = inflater.inflate(2131558801, container, false);
        RecyclerView rvConsumption = (RecyclerView) ViewBindings.findChildViewById(view, 2131363313);
        // Fails at once, naming the missing resource, instead of failing later on a null list.
        if (rvConsumption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363313)));
        }
        // The cast requires the layout's root view to be a FrameLayout.
        FrameLayout root = (FrameLayout) view;
        this.binding = new FrameListBinding(root, rvConsumption, 0);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void updateToolbar() {
        HomeActivity homeActivity;
        FragmentActivity activity = getActivity();
        // Only a HomeActivity host gets header changes; any other host, or a null activity when
        // detached, leaves the toolbar untouched.
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        } else {
            homeActivity = null;
        }
        if (homeActivity != null) {
            Context context = getContext();
            // The title is null when the fragment has no context; the subtitle is the selected
            // account's display name from the session.
            homeActivity.updateHeader(false, false, context != null ? context.getString(2131952153) : null, SessionService.getInstance().getSelectedAccount().getDisplayName());
        }
        if (homeActivity != null) {
            homeActivity.showHeader();
        }
        if (homeActivity != null) {
            homeActivity.hideRightIcon();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        List options;
        ConsumptionModel consumptionModel;
        Intrinsics.checkNotNullParameter(view, "view");
        updateToolbar();
        FrameListBinding currentBinding = this.binding;
        // Reached only if onViewCreated runs without onCreateView having set the binding.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) currentBinding.list).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        FrameListBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) currentBinding2.list).setAdapter(this.adapter);
        // API 33 added the typed getParcelable overload; older releases use the untyped form. Both
        // paths give null when there are no arguments or no stored model.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                consumptionModel = (ConsumptionModel) arguments.getParcelable("CONSUMPTION_KEY", ConsumptionModel.class);
            } else {
                consumptionModel = null;
            }
        } else {
            Bundle arguments = getArguments();
            consumptionModel = (arguments == null || (consumptionModel = (ConsumptionModel) arguments.getParcelable("CONSUMPTION_KEY")) == null) ? null : consumptionModel;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                options = arguments.getParcelableArrayList("OPTIONS_KEY", OptionDetailModel.class);
            } else {
                options = null;
            }
            // A missing list becomes an empty list, so the later isEmpty check picks the
            // no-options branch instead of failing on null.
            if (options == null) {
                options = EmptyList.INSTANCE;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                options = arguments.getParcelableArrayList("OPTIONS_KEY");
            } else {
                options = null;
            }
            if (options == null) {
                options = EmptyList.INSTANCE;
            }
        }
        Iterable balanceTypeList;
        List balanceDetails;
        // With no model or no balance type list, no balance rows are shown.
        if (consumptionModel != null && (balanceTypeList = consumptionModel.getBalanceTypeList()) != null) {
            ArrayList allDetails = new ArrayList();
            // Flattens the detail lists of every balance type into one list, keeping their order.
            Iterator it = balanceTypeList.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(allDetails, ((ConsumptionBalanceTypeModel) it.next()).getBalanceDetailList());
            }
            ArrayList componentDetails = new ArrayList();
            for (Object item : allDetails) {
                ConsumptionBalanceDetailModel consumptionBalanceDetailModel = (ConsumptionBalanceDetailModel) item;
                // Keeps details of type COMPONENT whose balance group is not PAYU; areEqual
                // tolerates nulls, so a null group passes the second test.
                if (Intrinsics.areEqual(consumptionBalanceDetailModel.getType(), "COMPONENT") && !Intrinsics.areEqual(consumptionBalanceDetailModel.getBalanceGroup(), "PAYU")) {
                    componentDetails.add(consumptionBalanceDetailModel);
                }
            }
            balanceDetails = componentDetails;
        } else {
            balanceDetails = EmptyList.INSTANCE;
        }
        // Clearing first stops a recreated view from duplicating rows in the retained adapter.
        this.adapter.clear();
        FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> items = this.adapter;
        Context context = getContext();
        String title;
        // Falls back to an empty title when there is no context.
        if (context == null || (title = context.getString(2131952153)) == null) {
            title = "";
        }
        items.add(new TextItem(2131230950, 20.0f, 2131296264, title, 32, 24, 24, 24, 16, null, null, 1536));
        Iterator detailIterator = balanceDetails.iterator();
        int detailIndex = 0;
        while (detailIterator.hasNext()) {
            Object item = detailIterator.next();
            int nextDetailIndex = detailIndex + 1;
            // Kotlin's indexed-loop overflow guard: the index goes negative only after more than
            // Integer.MAX_VALUE items.
            if (detailIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ConsumptionBalanceDetailModel detail = (ConsumptionBalanceDetailModel) item;
            // The flag marks the last row: for three details, indices 0, 1 and 2 give true only at
            // index 2 (size 3 minus 1).
            this.adapter.add(new ConsumptionBalanceItem(detail, detailIndex == balanceDetails.size() - 1));
            detailIndex = nextDetailIndex;
        }
        // The consumption footer is added even when no balance rows are shown; its click goes to a
        // listener bound to this fragment.
        this.adapter.add(new IconButtonItem(2131230948, 2131230942, 2131952149, 2131100867, 24, 32, 24, 24, 16, new ConsumptionFooterClickListener(this), 1040));
        // Options get a section title, one row each and their own footer; with no options a single
        // action button takes the section's place.
        if (!options.isEmpty()) {
            this.adapter.add(new SectionTitleItem(2131952509, 0, 6));
            Iterator optionIterator = options.iterator();
            int optionIndex = 0;
            while (optionIterator.hasNext()) {
                Object item = optionIterator.next();
                int nextOptionIndex = optionIndex + 1;
                if (optionIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OptionDetailModel option = (OptionDetailModel) item;
                // Uses the same last-row flag as the balance rows; the third argument is always
                // false here.
                this.adapter.add(new BarringDetailItem(option, optionIndex == options.size() - 1, false));
                optionIndex = nextOptionIndex;
            }
            this.adapter.add(new IconButtonItem(2131230948, 2131230942, 2131952138, 2131100867, 24, 32, 24, 24, 16, new OptionsFooterClickListener(this), 1040));
        } else {
            this.adapter.add(new ActionButtonItem(2131952509, new EmptyOptionsClickListener(this)));
        }
        // One notification after all the adds redraws the list with the rebuilt items.
        this.adapter.notifyAdapterDataSetChanged();
    }
}
