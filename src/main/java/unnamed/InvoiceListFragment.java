/*
 * Shows a list of invoices passed in through the fragment's arguments bundle. onCreate copies the
 * list, and onCreateView inflates the layout, checks that each required child exists and wires the
 * download button. onViewCreated fills the RecyclerView with a header, spacers and one item per
 * invoice, then starts a coroutine tied to the view lifecycle. The invoices field is shared by the
 * list building and the download button, which opens an evolution view with a copy of it. The
 * header title comes from the same string resource in both updateToolbar and onViewCreated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceInjectedFragmentA;
import lu.belviria.telecom.mypost.ui.view.FixedLinearLayoutManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class InvoiceListFragment extends InvoiceInjectedFragmentA implements unnamed.ErrorDisplayable {
    public static final int DEFAULT_INDEX = 0;
    public InvoicePresenter presenter;
    /**
     * Starts empty, so the screen shows only the header and its spacer when no arguments were
     * given.
     */
    public ArrayList invoices = new ArrayList();
    public FragmentInvoiceBinding binding;
    /**
     * Created with the fragment rather than the view, so it outlives view re-creation;
     * onViewCreated clears it before refilling.
     */
    public final com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object parcelArrayList;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and later use the typed overload, while older releases only have the untyped
            // one.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelArrayList = arguments.getParcelableArrayList("invoices", InvoiceModel.class);
            } else {
                parcelArrayList = arguments.getParcelableArrayList("invoices");
            }
            if (parcelArrayList != null) {
                // Copies into a fresh list, so later changes to this field never reach the list
                // held by the arguments bundle.
                this.invoices = new ArrayList((ArrayList) parcelArrayList);
            } else {
                this.invoices = new ArrayList();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(2131558815, container, false);
        // i tracks the ID being checked, so the exception below names the first missing view.
        int i = 2131361956;
        if ((LottieAnimationView) ViewBindings.findChildViewById(inflate, i) != null) {
            i = 2131362453;
            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button != null) {
                i = 2131362745;
                RecyclerView invoiceRV = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (invoiceRV != null) {
                    i = 2131362896;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                        i = 2131362897;
                        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                            // Only the button and the RecyclerView are kept; the other children
                            // are only checked for presence.
                            this.binding = new FragmentInvoiceBinding((ConstraintLayout) inflate, button, invoiceRV);
                            updateToolbar();
                            binding.downloadButton.setOnClickListener(v -> {
                                // The evolution chart gets a copy of this screen's invoices.
                                if (getActivity() != null) {
                                    lu.belviria.telecom.mypost.util.Navigator.showInvoiceEvolutionView(getActivity(), new ArrayList<>(invoices));
                                }
                            });
                            return binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void updateToolbar() {
        HomeActivity homeActivity = null;
        FragmentActivity activity = getActivity();
        // The header is updated only when the host is a HomeActivity; any other host leaves it
        // alone.
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }
        if (homeActivity != null) {
            Context context = getActivity();
            String title;
            if (context == null || (title = context.getString(2131952196)) == null) {
                title = "";
            }
            homeActivity.updateHeader(false, false, title, "");
        }
        if (homeActivity != null) {
            homeActivity.showHeader();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = binding.recyclerView;
        // The cast assumes the fragment context is a ViewComponentManager.FragmentContextWrapper;
        // any other context throws ClassCastException.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) getContext();
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(wrapper));
        binding.recyclerView.setAdapter(adapter);
        com.mikepenz.fastadapter.adapters.FastItemAdapter items = adapter;
        Context context = getActivity();
        String message = "";
        String title;
        if (context == null || (title = context.getString(2131952196)) == null) {
            title = "";
        }
        Context context1 = getActivity();
        if (context1 != null) {
            String readyMessage = context1.getString(2131952197);
            if (readyMessage != null) {
                message = readyMessage;
            }
        }
        // Clears first so that a recreated view does not append a second copy of the rows.
        adapter.clear();
        items.add(new unnamed.HeaderItem(title, message));
        adapter.add(new unnamed.SpaceItem(16));
        for (final InvoiceModel invoice : (ArrayList<InvoiceModel>) invoices) {
            com.mikepenz.fastadapter.adapters.FastItemAdapter invoiceItems = adapter;
            unnamed.InvoiceActionsLambda actions = new unnamed.InvoiceActionsLambda(this, invoice);
            invoiceItems.add(new InvoiceItem(invoice, actions));
            com.mikepenz.fastadapter.adapters.FastItemAdapter spacingItems = adapter;
            // The last invoice gets a larger bottom spacing.
            int size;
            // Each invoice is followed by a spacer. Three invoices give the header, a spacer of
            // 16, then item and spacer 10 twice, then item and spacer 114: eight rows in all.
            if (invoices.indexOf(invoice) == invoices.size() - 1) {
                size = 114;
            } else {
                size = 10;
            }
            spacingItems.add(new unnamed.SpaceItem(size));
        }
        // Launched in the view lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new unnamed.LoadInvoicesLambda(this, null));
    }
}
