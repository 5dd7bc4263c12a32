/*
 * Shows invoices in a tabbed pager and opens invoice PDFs in the device's default viewer.
 * onCreateView inflates the layout, checks that each required child view exists, builds the
 * binding and the pager adapter, binds the view to the injected presenter and starts the first
 * load. After that, the presenter drives the screen through the view callbacks: loading
 * indicators, error messages, and displayInvoices, which refills the adapter after a half-second
 * delay. PDF taps from list items go to the presenter along with a callback wrapping the tapped
 * button, and displayPdf opens any file it is handed. onDestroyView unbinds the presenter and
 * drops the adapter and binding.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.InvoicesPresenter;
import lu.belviria.telecom.mypost.mvp.view.InvoiceListView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ActivityContract;
import unnamed.ErrorDisplayable;
import unnamed.Injector;
import unnamed.InvoiceItemBinder;
import unnamed.InvoicesBinding;
import unnamed.InvoicesPagerAdapter;
import unnamed.PdfButtonCallback;

public class InvoicesFragment extends Fragment implements InvoiceListView, InvoiceItemBinder.PdfClickListener, ErrorDisplayable
{
    /**
     * Passed to setOffscreenPageLimit each time displayInvoices runs.
     */
    public static final int initialPage = 0;
    /**
     * Filled by Injector.inject in onAttach; it must be set before onCreateView calls bind and
     * getData.
     */
    public InvoicesPresenter presenter;
    /**
     * Created in each onCreateView and set to null in onDestroyView; displayInvoices refills its
     * invoices list in place.
     */
    public InvoicesPagerAdapter adapter;
    /**
     * Holds the views checked in onCreateView; it is null before onCreateView and after
     * onDestroyView, so every callback that reads it needs a live view.
     */
    public InvoicesBinding binding;
    @Override
    public void onAttach(Context context)
    {
        // Injection runs before the rest of the lifecycle so that presenter is already set when
        // onCreateView uses it.
        Injector.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_invoices, container, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = R.id.loading_image_view;
        // loading_image_view is only checked for presence; the loading image kept in the binding
        // is loading_view_2.
        if (view.findViewById(R.id.loading_image_view) != null)
        {
            missingId = R.id.loading_view_2;
            LottieAnimationView loadingImageView = view.findViewById(R.id.loading_view_2);
            if (loadingImageView != null)
            {
                missingId = R.id.animation_container;
                FrameLayout animationContainer = view.findViewById(R.id.animation_container);
                if (animationContainer != null)
                {
                    missingId = R.id.empty_view;
                    ConstraintLayout emptyView = view.findViewById(R.id.empty_view);
                    if (emptyView != null)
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
                                        missingId = R.id.divider;
                                        View divider = view.findViewById(R.id.divider);
                                        if (divider != null)
                                        {
                                            missingId = R.id.loading_layout;
                                            ConstraintLayout loadingLayout = view.findViewById(R.id.loading_layout);
                                            if (loadingLayout != null)
                                            {
                                                missingId = R.id.main_tabs;
                                                // main_tabs is only checked; the TabLayout that is
                                                // actually stored and used is main_tabs_2.
                                                if (view.findViewById(R.id.main_tabs) != null)
                                                {
                                                    // The inflated root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = R.id.main_tabs_2;
                                                    TabLayout mainTabs = view.findViewById(R.id.main_tabs_2);
                                                    if (mainTabs != null)
                                                    {
                                                        missingId = R.id.main_view_pager;
                                                        ViewPager mainViewPager = view.findViewById(R.id.main_view_pager);
                                                        if (mainViewPager != null)
                                                        {
                                                            // The three connexion_error_text_view ids are
                                                            // checked but not stored; the binding's error text
                                                            // view is the error_text view.
                                                            binding = new InvoicesBinding(rootLayout, loadingImageView, animationContainer, emptyView,
                                                                    connexionErrorTextView, divider, loadingLayout, mainTabs, mainViewPager);
                                                            // Fixed, non-localized descriptions give the pager
                                                            // and the tabs stable labels whatever the app
                                                            // language is.
                                                            binding.mainViewPager.setContentDescription("INVOICE_LIST_VIEW_PAGER");
                                                            binding.mainTabs.setContentDescription("INVOICE_LIST_TAB_PAGER");
                                                            // The adapter is created before getData so that a
                                                            // displayInvoices callback always finds it.
                                                            adapter = new InvoicesPagerAdapter(getActivity(), this);

                                                            // The empty view stays hidden until displayInvoices
                                                            // knows whether there is any data.
                                                            binding.emptyView.setVisibility(View.GONE);

                                                            // Binding comes before getData so that the
                                                            // presenter's loading and result callbacks reach
                                                            // this fragment.
                                                            presenter.bind(this);
                                                            presenter.getData(true);
                                                            updateToolbar();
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
                }
            }
        }
        // getResourceName yields the full package:type/entry name, which makes the exception
        // message identify the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView()
    {
        // The presenter is detached before binding and adapter become null, which the view
        // callbacks depend on.
        presenter.unbind();
        adapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPdfRequested(String invoiceId, boolean isSearch, Button v)
    {
        // Records the event code, then hands the invoice id and the search flag to the presenter;
        // PdfButtonCallback receives the tapped button.
        MyPostApplication.sharedInstance.saveInvoiceEvent("002");
        presenter.showPdf(invoiceId, isSearch, new PdfButtonCallback(v));
    }

    /**
     * Displays PDF file using the Android OS default file viewer.
     *
     * @param pdfFile the pdfFile file
     */
    @Override
    public void displayPdf(File pdfFile)
    {
        // Does nothing for a null file, or when FileUtil returns no Intent for it.
        if (pdfFile != null)
        {
            final Intent intentForFileOpen = FileUtil.getIntentForFileOpen(getContext(), pdfFile, "application/pdf");
            if (intentForFileOpen != null)
            {
                startActivity(intentForFileOpen);
            }
        }
    }

    @Override
    public void setupItemView(View itemView)
    {
        // Runs for each item view passed in: the view becomes clickable, gets the rounded
        // background, and the event code is recorded once per call.
        itemView.setClickable(true);
        itemView.setBackgroundResource(R.drawable.rounded_corner_background);
        MyPostApplication.sharedInstance.saveInvoiceEvent("001");
    }

    @Override
    public void updateToolbar()
    {
        if (getActivity() instanceof HomeActivity)
        {
            // The title is capitalized only on its first letter: "INVOICES" becomes "Invoices".
            // The string must not be empty, because substring(0, 1) throws on an empty string.
            final String title = requireContext().getString(R.string.invoices);
            final String newTitle = String.format("%s%s", title.substring(0, 1).toUpperCase(), title.substring(1).toLowerCase());
            ((HomeActivity) getActivity()).updateHeader(false, false, newTitle, "");
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    @Override
    public void displayInvoices(final List<InvoiceViewModel> invoices)
    {
        // new Handler() uses the calling thread's Looper, so this method must be called on a
        // thread with a Looper, normally the main thread; the update then runs 500 ms later.
        new Handler().postDelayed(() ->
        {
            // The fragment may have been removed during the delay; in that case the result is
            // dropped.
            if (!isAdded())
            {
                return;
            }
            // Null and empty lists are treated alike: for example, with 0 invoices the empty view
            // shows and the tabs hide, and with 3 invoices the reverse happens and the adapter
            // holds 3.
            final boolean displayNormalContent = invoices != null && invoices.size() > 0;
            binding.emptyView.setVisibility(displayNormalContent ? View.GONE : View.VISIBLE);
            // Clearing first keeps invoices from an earlier call from surviving a refresh.
            adapter.invoices.clear();
            if (displayNormalContent)
            {
                adapter.invoices.addAll(invoices);
            }
            // Reapplies the app language to the adapter's context before the pager reads from it.
            LanguageUtil.setNewLocaleRuntime(adapter.context, LanguageUtil.getLanguage());
            // The adapter is set again on every call, and the tabs are re-linked so that they
            // rebuild from the new pages.
            binding.mainViewPager.setAdapter(adapter);
            binding.mainTabs.setupWithViewPager(binding.mainViewPager);
            binding.mainTabs.setVisibility(displayNormalContent ? View.VISIBLE : View.GONE);
            // Tell the pager and the other observers that the data changed
            adapter.notifyDataSetChanged();
            // With initialPage at 0, ViewPager raises the value to its minimum of 1.
            binding.mainViewPager.setOffscreenPageLimit(initialPage);
        }, 500);
    }

    @Override
    public void displayNoConnexionError()
    {
        // The connection error is shown in the binding's error_text view, not in the activity's
        // shared error view.
        ViewUtil.displayNoConnexionError(binding.connexionErrorTextView);
    }

    @Override
    public TextView getErrorView()
    {
        // The hosting activity must implement ActivityContract, or this cast throws
        // ClassCastException.
        return ((ActivityContract) requireActivity()).getErrorView();
    }

    @Override
    public void hideLoadingInProgress()
    {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // View.post defers the visibility change to the UI thread's message queue.
        binding.loadingImageView.post(() -> binding.loadingImageView.setVisibility(View.GONE));
    }

    @Override
    public void onErrorOccurred()
    {
        ViewUtil.showBasicInfoDialog(getActivity(), R.string.missing_api_data_error);
    }

    @Override
    public void onGeneralErrorOccurred()
    {
        // General errors show the same missing-data dialog as onErrorOccurred.
        onErrorOccurred();
    }

    @Override
    public void showLoadingInProgress()
    {
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingIndicator()
    {
        binding.loadingImageView.post(() -> binding.loadingImageView.setVisibility(View.VISIBLE));
    }
}
