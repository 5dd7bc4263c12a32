/*
 * Lists payments in a RecyclerView with pull-to-refresh and opens payment receipts as PDFs.
 * onCreateView checks the required child views, builds the binding, wraps the fragment's
 * ItemAdapter in a FastAdapter, binds the injected presenter and starts the first load; each later
 * swipe reloads through the presenter. The presenter drives the view callbacks, and
 * displayPayments rebuilds one PaymentItem per payment with this fragment as its listener, so item
 * actions return through onReceiptRequested and onActionClicked. The payments list and the item
 * adapter are final fields, so they outlive the view between onDestroyView and the next
 * onCreateView.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.PaymentsListPresenter;
import lu.belviria.telecom.mypost.mvp.view.PaymentsListView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ActivityContract;
import unnamed.ErrorDisplayable;
import unnamed.Injector;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.PaymentInfoRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.PaymentItem;
import unnamed.PaymentsListBinding;

public class PaymentsListFragment extends Fragment implements PaymentsListView, PaymentItem.Listener, ErrorDisplayable
{
    /**
     * A copy of the last list passed to displayPayments; it is cleared and refilled on every call.
     */
    public final ArrayList<PaymentViewModel> payments = new ArrayList<>();
    /**
     * Created once per fragment; each onCreateView wraps it in a new FastAdapter, and set replaces
     * all of its items.
     */
    public final ItemAdapter<PaymentItem> adapterHolder = new ItemAdapter<>();
    /**
     * Filled by Injector.inject in onAttach, before onCreateView calls bind and getData.
     */
    public PaymentsListPresenter presenter;
    public PaymentsListBinding binding;

    @Override
    public void onAttach(Context context)
    {
        // Injection runs before the rest of the lifecycle so that presenter is set when
        // onCreateView uses it.
        Injector.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_payments_list, container, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = R.id.loading_image_view;
        if (view.findViewById(R.id.loading_image_view) != null)
        {
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.empty_view;
            ConstraintLayout placeholderLayout = view.findViewById(R.id.empty_view);
            if (placeholderLayout != null)
            {
                missingId = R.id.connexion_error_text_view;
                if (view.findViewById(R.id.connexion_error_text_view) != null)
                {
                    missingId = R.id.connexion_error_text_view_2;
                    if (view.findViewById(R.id.connexion_error_text_view_2) != null)
                    {
                        missingId = R.id.connexion_error_text_view_3;
                        if (view.findViewById(R.id.connexion_error_text_view_3) != null)
                        {
                            missingId = R.id.error_text;
                            TextView connexionErrorTextView = view.findViewById(R.id.error_text);
                            if (connexionErrorTextView != null)
                            {
                                missingId = R.id.loading_layout;
                                ConstraintLayout loadingLayout = view.findViewById(R.id.loading_layout);
                                if (loadingLayout != null)
                                {
                                    missingId = R.id.main_tabs;
                                    // main_tabs and the three connexion_error_text_view ids are
                                    // only checked, not kept in the binding.
                                    if (view.findViewById(R.id.main_tabs) != null)
                                    {
                                        missingId = R.id.recycler_view;
                                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                                        if (recyclerView != null)
                                        {
                                            missingId = R.id.swipe_layout;
                                            SwipeRefreshLayout swipeLayout = view.findViewById(R.id.swipe_layout);
                                            if (swipeLayout != null)
                                            {
                                                // The root is passed twice: once as the view to
                                                // return and once as rootContainerLayout, the host
                                                // for error snackbars.
                                                binding = new PaymentsListBinding(rootLayout, rootLayout, placeholderLayout,
                                                        connexionErrorTextView, loadingLayout, recyclerView, swipeLayout);
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

                                                binding.recyclerView.setLayoutManager(layoutManager);
                                                // The RecyclerView gets a FastAdapter over
                                                // adapterHolder, so later calls to adapterHolder.set
                                                // update the list on screen.
                                                binding.recyclerView.setAdapter(FastAdapter.with(adapterHolder));
                                                updateToolbar();

                                                // Binding comes before the first getData so that the
                                                // presenter's callbacks reach this fragment.
                                                presenter.bind(this);
                                                presenter.getData(true);

                                                // A swipe reloads with false where the first load
                                                // passes true; hideLoadingIndicator later stops the
                                                // refresh spinner.
                                                binding.swipeLayout.setOnRefreshListener(() -> presenter.getData(false));

                                                return binding.root;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateToolbar()
    {
        ((HomeActivity) requireActivity()).updateHeader(false, false, requireContext().getString(R.string.title_payments), "");
        ((HomeActivity) requireActivity()).showHeader();
    }

    @Override
    public void displayDataPlaceHolder()
    {
        binding.placeholderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoConnexionError()
    {
        ViewUtil.displayNoConnexionError(binding.connexionErrorTextView);
    }

    @Override
    public void hideLoadingInProgress()
    {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator()
    {
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorOccurred()
    {
        // A missing-data error shows a red snackbar on the root container, while a general error
        // shows a dialog.
        ViewUtil.showSnackBar(getActivity(), binding.rootContainerLayout, R.string.missing_api_data_error, R.color.red, null);
    }

    @Override
    public void onGeneralErrorOccurred()
    {
        ViewUtil.showBasicInfoDialog(getActivity(), R.string.general_retry_snackbar_error);
    }

    @Override
    public void showLoadingInProgress()
    {
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingIndicator()
    {
        // The swipe spinner doubles as the loading indicator, separate from loadingLayout.
        binding.swipeLayout.setRefreshing(true);
    }

    @Override
    public TextView getErrorView()
    {
        // The hosting activity must implement ActivityContract, or this cast throws
        // ClassCastException.
        return ((ActivityContract) requireActivity()).getErrorView();
    }


    /**
     * Shows the payments, or the placeholder when there are none.
     *
     * @param payments the list of Payment.
     */
    @Override
    public void displayPayments(List<PaymentViewModel> payments)
    {
        this.payments.clear();
        // Null and empty lists both show the placeholder and leave the adapter empty; for example,
        // 2 payments hide the placeholder and produce 2 items.
        if (payments != null && payments.size() > 0)
        {
            binding.placeholderLayout.setVisibility(View.GONE);
            this.payments.addAll(payments);
        }
        else
        {
            binding.placeholderLayout.setVisibility(View.VISIBLE);
        }
        List<PaymentItem> paymentItems = new ArrayList<>();
        for (PaymentViewModel payment : this.payments)
        {
            PaymentItem paymentItem = new PaymentItem(payment);
            // Each item reports its actions back to this fragment.
            paymentItem.listener = this;
            paymentItems.add(paymentItem);
        }
        // Replaces all the adapter's items in one step, so items from an earlier call never
        // remain.
        adapterHolder.set(paymentItems);
    }

    /**
     * Displays PDF file using the Android OS default file viewer.
     *
     * @param pdfFile the pdfFile file
     */
    @Override
    public void displayPdf(File pdfFile)
    {
        // The file goes to FileUtil without a null check; nothing starts when no Intent comes
        // back.
        final Intent intentForFileOpen = FileUtil.getIntentForFileOpen(getContext(), pdfFile, "application/pdf");
        if (intentForFileOpen != null)
        {
            startActivity(intentForFileOpen);
        }
    }

    @Override
    public void onActionClicked(View itemView)
    {
        // Each call starts a new coroutine in a new scope on the IO dispatcher and discards the
        // returned Job, so the work is not cancelled with the fragment; the item view is not used.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentInfoRequest(MyPostApplication.sharedInstance, "001", null));
    }

    @Override
    public void onReceiptRequested(PaymentViewModel payment)
    {
        // Only the receipt id goes to the presenter.
        presenter.downloadPdf(payment.getReceiptId());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // onCreateView binds again when the view is recreated.
        presenter.unbind();
    }
}
