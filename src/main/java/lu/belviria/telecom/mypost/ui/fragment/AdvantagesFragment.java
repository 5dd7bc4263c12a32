/*
 * Shows the user's advantages grouped by billing account in a list, lets them switch each
 * advantage on or off, and counts how many are switched on. onCreateView builds the views and
 * attaches fastItemAdapter to the list. onViewCreated then logs an event, starts a load on the
 * view's lifecycle scope and calls the view model's showMessage, which the swipe-to-refresh
 * gesture also calls. Toggle events arrive through onToggled, which asks for confirmation through
 * a secure view or, when showSecureView returns false, a generic dialog, and only then calls
 * updateOption with the advantage and its new state. Every path reaches the view model through
 * getViewModel, so viewModel must be set before onViewCreated runs.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.model.dataModel.BillingAccountModel;
import lu.belviria.telecom.mypost.util.SecurityUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.AdvantageItem;
import unnamed.AdvantagesBinding;
import unnamed.AdvantagesLoadBlock;
import unnamed.AdvantagesViewModel;
import unnamed.BillingAccountItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.EventLogBlock;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class AdvantagesFragment extends AdvantagesHiltFragment implements AdvantageItem.AdvantageListener {
    public static final int ADVANTAGES_DEFAULT_VALUE = 0;
    /**
     * Holds the BillingAccountItem rows of the list; it is created with the fragment, so it
     * outlives each view and is attached to each new RecyclerView in onCreateView.
     */
    public FastItemAdapter<BillingAccountItem> fastItemAdapter = new FastItemAdapter<>();
    /**
     * Set in onCreateView; showBanner reads snackBarContainer from it, so calling showBanner while
     * this is still null throws a NullPointerException.
     */
    public AdvantagesBinding binding;
    public AdvantagesViewModel viewModel;

    @Override
    public final void onDetailsClicked() {
        // A details click only shows the banner with a fixed string resource.
        showBanner(2131952523);
    }

    /**
     * Logs event "002" in a new coroutine scope on Dispatchers.IO that is not tied to the
     * fragment's lifecycle, then shows a snackbar with the given string resource inside the
     * binding's snackBarContainer. When the fragment has no activity the log still runs but no
     * snackbar appears.
     */
    public final void showBanner(int message) {
        MyPostApplication application = MyPostApplication.Companion.getSharedInstance();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLogBlock(application, "002", null));
        final FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            ViewUtil.showSnackBar(fragmentActivity, (ConstraintLayout) binding.snackBarContainer, message, 2131099739, 2131100867, 2131231149, null);
        }
    }

    /**
     * Flattens the advantage lists of every billing account in the adapter and counts the
     * activated ones. For example, accounts holding three advantages (one activated) and two
     * advantages (both activated) give 1 + 2 = 3. An empty adapter gives 0, and an advantage
     * listed under two accounts is counted once per listing.
     */
    public final int countActivatedAdvantages() {
        Iterable items = fastItemAdapter.getAdapterItems();
        Intrinsics.checkNotNullExpressionValue(items, "fastItemAdapter.adapterItems");
        // The size hint only sets the initial capacity: the item count when the adapter returns a
        // Collection, otherwise 10.
        ArrayList billingAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (BillingAccountItem item : (Iterable<BillingAccountItem>) items) {
            billingAccounts.add(item.billingAccount);
        }

        ArrayList advantages = new ArrayList();
        for (BillingAccountModel billingAccount : (ArrayList<BillingAccountModel>) billingAccounts) {
            CollectionsKt.addAll(advantages, billingAccount.getAdvantagesList());
        }

        ArrayList activatedAdvantages = new ArrayList();
        for (Object advantage : advantages) {
            if (((AdvantagesModel) advantage).isActivated()) {
                activatedAdvantages.add(advantage);
            }
        }

        return activatedAdvantages.size();
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when viewModel has
     * not been assigned, so every caller can use the result directly.
     */
    public final AdvantagesViewModel getViewModel() {
        AdvantagesViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return currentViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container itself.
        View view = inflater.inflate(2131558790, container, false);

        // The variable holds the ID of the view being looked up and is reassigned before each
        // lookup. If any lookup returns null, the exception at the end names the first missing
        // view.
        int ADVANTAGE_DEFAULT_VALUE = R.id.advantages_title;
        TextView advantages_title = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
        if (advantages_title != null) {
            ADVANTAGE_DEFAULT_VALUE = R.id.advantages_remaining;
            TextView advantages_remaining = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
            if (advantages_remaining != null) {
                ADVANTAGE_DEFAULT_VALUE = R.id.advantages_list;
                RecyclerView advantages_list = (RecyclerView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                if (advantages_list != null) {
                    ADVANTAGE_DEFAULT_VALUE = R.id.refreshLayout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                    if (refreshLayout != null) {
                        // The inflated root is itself the ConstraintLayout and is passed twice to
                        // the binding, so two of the binding's slots refer to the same object.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        binding = new AdvantagesBinding(constraintLayout, advantages_title, advantages_remaining, constraintLayout, advantages_list, refreshLayout);
                        // Gives the remaining-count text a content description taken from the
                        // automated-test constants.
                        advantages_remaining.setContentDescription(AutomatedTestConstant.Advantage.ADVANTAGE_REMAINING_LABEL.value(""));
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        ((RecyclerView) binding.advantagesList).setLayoutManager(linearLayoutManager);
                        ((RecyclerView) binding.advantagesList).setAdapter(fastItemAdapter);
                        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() -> {
                            // A pull to refresh calls the same showMessage(null) that
                            // onViewCreated and the cancel callbacks use.
                            getViewModel().showMessage(null);
                        });

                        ConstraintLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last assigned ID
        // into its resource name for the message.
        String name = view.getResources().getResourceName(ADVANTAGE_DEFAULT_VALUE);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onToggled(AdvantagesModel advantagesModel, boolean value) {
        Intrinsics.checkNotNullParameter(advantagesModel, "advantagesModel");
        if (getActivity() != null) {
            if (value) {
                FragmentActivity fragmentActivity = getActivity();
                //detect secure user
                if (fragmentActivity != null && !SecurityUtil.Companion.showSecureView(fragmentActivity, 2131951666, () -> {
                    getViewModel().updateOption(advantagesModel, true);
                    return Unit.INSTANCE;
                }, () -> {
                    // Cancelling calls showMessage(null) instead of updateOption, so this method
                    // leaves the option unchanged.
                    getViewModel().showMessage(null);
                    return Unit.INSTANCE;
                }, null)) {
                    String title = fragmentActivity.getString(R.string.advantage_activation_title);
                    Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.advantage_activation_title)");
                    // The dialog's first callback applies the change and the second calls
                    // showMessage(null).
                    ViewUtil.showGenericDialog(fragmentActivity, true, Integer.valueOf(2131231191), title, fragmentActivity.getString(2131951666), fragmentActivity.getString(R.string.general_yes), fragmentActivity.getString(2131952079), () -> {
                        getViewModel().updateOption(advantagesModel, true);
                        return Unit.INSTANCE;
                    }, () -> {
                        getViewModel().showMessage(null);
                        return Unit.INSTANCE;
                    });
                }
            } else {
                FragmentActivity it = getActivity();
                //detect secure user
                if (it != null && !SecurityUtil.Companion.showSecureView(it, 2131951671, () -> {
                    getViewModel().updateOption(advantagesModel, false);
                    return Unit.INSTANCE;
                }, () -> {
                    getViewModel().showMessage(null);
                    return Unit.INSTANCE;
                }, null)) {
                    String title = it.getString(R.string.advantage_deactivation_title);
                    Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.ad\u2026ntage_deactivation_title)");
                    ViewUtil.showGenericDialog(it, true, Integer.valueOf(2131231191), title, it.getString(2131951671), it.getString(R.string.general_yes), it.getString(2131952079), () -> {
                        getViewModel().updateOption(advantagesModel, false);
                        return Unit.INSTANCE;
                    }, () -> {
                        getViewModel().showMessage(null);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MyPostApplication application = MyPostApplication.Companion.getSharedInstance();
        // Logs event "001" in a fresh IO scope that is not tied to the fragment, so the log is not
        // cancelled when the view is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLogBlock(application, "001", null));
        // AdvantagesLoadBlock runs on the view lifecycle scope, so it is cancelled when the view
        // is destroyed and starts again each time a new view is created.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvantagesLoadBlock(this, null));
        // Runs right after the load is launched, without waiting for it to finish.
        getViewModel().showMessage(null);
    }
}
