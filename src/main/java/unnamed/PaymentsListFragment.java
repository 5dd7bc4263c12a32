/*
 * Shows payment entries in a swipe-to-refresh list and acts as the view its presenter drives.
 * onCreateView binds the layout, wires the adapter and asks the presenter for data; the
 * presenter's callbacks then toggle the loading layout, refresh spinner, placeholder and error
 * text. Each displayed row gets this fragment as its listener, and receipt requests go back to the
 * presenter as PDF downloads, while displayPdf opens a given file with an external PDF viewer.
 * binding is assigned in onCreateView, so the display methods must not run before it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.PaymentsListPresenter;
import lu.belviria.telecom.mypost.mvp.view.PaymentsListView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class PaymentsListFragment extends BaseFragment implements PaymentsListView, PaymentItem.Listener, ErrorDisplayable {
    /**
     * Set once every required child view is found in onCreateView; the display methods dereference
     * it without a null check.
     */
    public PaymentsListBinding binding;

    public PaymentsListPresenter presenter;
    /**
     * Holds the view models currently shown; it is cleared and refilled on each displayPayments
     * call and is the source for the adapter rows.
     */
    public final ArrayList payments = new ArrayList();
    public final FastItemAdapter<PaymentItem> adapter = new FastItemAdapter<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131558831, viewGroup, false);
        // i10 tracks the id of the view being looked up, so the exception at the end names the
        // first one missing from the layout.
        int i10 = 2131361957;
        // Some children, such as this animation view and several text and image views, are only
        // checked for presence and are not kept in the binding.
        if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, 2131361957)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i10 = 2131362428;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362428);
            if (constraintLayout2 != null) {
                i10 = 2131362429;
                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362429)) != null) {
                    i10 = 2131362430;
                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362430)) != null) {
                        i10 = 2131362431;
                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362431)) != null) {
                            i10 = 2131362448;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362448);
                            if (textView != null) {
                                i10 = 2131362899;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362899);
                                if (constraintLayout3 != null) {
                                    i10 = 2131362897;
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362897)) != null) {
                                        i10 = 2131363208;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131363208);
                                        if (recyclerView != null) {
                                            i10 = 2131363320;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, 2131363320);
                                            if (swipeRefreshLayout != null) {
                                                // The inflated root fills the first two constructor
                                                // slots; the remaining arguments are the views found
                                                // above.
                                                this.binding = new PaymentsListBinding(constraintLayout, constraintLayout, constraintLayout2, textView, constraintLayout3, recyclerView, swipeRefreshLayout);
                                                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                                this.binding.recyclerView.setAdapter(this.adapter);
                                                configureToolbar();
                                                // bind comes before getData(true), so this fragment
                                                // is already attached as the presenter's view when
                                                // data is first requested.
                                                this.presenter.bind(this);
                                                this.presenter.getData(true);
                                                this.binding.swipeRefresh.setOnRefreshListener(new ViewCallbackLambda(this, 18));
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
        }
        // Reached when any required child lookup returns null; getResourceName turns the id in i10
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onCreateView binds again when the view is recreated.
        this.presenter.unbind();
    }

    @Override
    public final void displayDataPlaceHolder() {
        // 0 is View.VISIBLE; this shows the placeholder without touching the list.
        this.binding.placeholderLayout.setVisibility(0);
    }

    @Override
    public final void displayNoConnexionError() {
        ViewUtil.displayNoConnexionError(this.binding.errorText);
    }

    @Override
    public final void displayPayments(List<PaymentViewModel> list) {
        this.payments.clear();
        // Null or empty input leaves payments empty, so the placeholder shows (8, View.GONE, hides
        // it otherwise) and the adapter below is set to no rows, which clears the old ones.
        if (list == null || list.size() <= 0) {
            this.binding.placeholderLayout.setVisibility(0);
        } else {
            this.binding.placeholderLayout.setVisibility(8);
            this.payments.addAll(list);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = this.payments.iterator();
        while (it.hasNext()) {
            PaymentItem paymentItem = new PaymentItem((PaymentViewModel) it.next());
            // Routes the row's listener callbacks to this fragment.
            paymentItem.listener = this;
            arrayList.add(paymentItem);
        }
        // Replaces the rows and notifies the list once the new items are stored.
        this.adapter.set(arrayList);
    }

    @Override
    public final void displayPdf(File file) {
        Intent intentForFileOpen = FileUtil.getIntentForFileOpen(getContext(), file, "application/pdf");
        // When FileUtil returns no intent, nothing is started.
        if (intentForFileOpen != null) {
            startActivity(intentForFileOpen);
        }
    }

    @Override
    public final TextView getErrorView() {
        // Delegates to the host activity, which must implement ErrorViewProvider; returns null
        // while the fragment is detached.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public final void hideLoadingInProgress() {
        // Hides the loading layout; the pull-to-refresh spinner is handled separately by
        // hideLoadingIndicator.
        this.binding.loadingLayout.setVisibility(8);
    }

    @Override
    public final void hideLoadingIndicator() {
        this.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void configureToolbar() {
        // Updates the header only while attached to an activity; getActivity is cast to
        // HomeActivity and passed two false flags, a string resource and an empty string.
        if (((HomeActivity) getActivity()) != null) {
            ((HomeActivity) getActivity()).updateHeader(false, false, getActivity().getString(2131952418), "");
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    @Override
    public final void onActionClicked(View view) {
        // Starts the request on a new scope backed by the IO dispatcher, so it runs off the main
        // thread.
        MyPostApplication application = MyPostApplication.Companion.getInstance();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentInfoRequest(application, "001", null));
    }

    @Override
    public final void onReceiptRequested(PaymentViewModel payment) {
        // Asks the presenter to download the receipt using the payment's receipt id.
        this.presenter.downloadPdf(payment.getReceiptId());
    }

    @Override
    public final void onErrorOccurred() {
        // Shows a snackbar on the binding's root layout using a string resource and a color
        // resource.
        ViewUtil.showSnackBar(getActivity(), this.binding.rootLayout, 2131951975, 2131100818, null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
        // Reports a general failure in a basic info dialog built from a string resource.
        ViewUtil.showBasicInfoDialog(getActivity(), 2131951744);
    }

    @Override
    public final void showLoadingInProgress() {
        this.binding.loadingLayout.setVisibility(0);
    }

    @Override
    public final void showLoadingIndicator() {
        // Turns on the swipe-refresh spinner; hideLoadingIndicator turns it off.
        this.binding.swipeRefresh.setRefreshing(true);
    }
}
