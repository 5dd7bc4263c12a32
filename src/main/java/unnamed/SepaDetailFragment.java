/*
 * Fragment that lists the mandates of mandatesModel in a RecyclerView through a FastItemAdapter
 * and implements the presenter's view callbacks for loading, errors and opening a PDF.
 * onCreateView inflates the layout, checks the required children, builds the binding and binds the
 * presenter. onViewCreated logs an event and fills the adapter, and onDestroyView drops the
 * binding and unbinds the presenter. presenter must be assigned before onCreateView because it is
 * used without a null check; mandatesModel must be assigned before onViewCreated for any rows to
 * appear.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandateModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel;
import lu.belviria.telecom.mypost.mvp.presenter.SepaDetailPresenter;
import lu.belviria.telecom.mypost.mvp.view.SepaDetailView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.SepaMandateListener;

public class SepaDetailFragment extends BaseFragment implements SepaDetailView, ErrorDisplayable {
    public SepaDetailPresenter presenter;
    public SepaMandatesModel mandatesModel;
    public SepaMandateListener listener;

    public SepaDetailBinding binding;
    /**
     * The adapter lives as long as the fragment instance, so it outlasts each view and is
     * reattached to every new RecyclerView.
     */
    public final FastItemAdapter<SepaMandateItem> adapter = new FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558855, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first child that was missing.
        int id = R.id.sepa_error_screen;
        // The animation and title views are only checked for presence; they are not stored in the
        // binding.
        LottieAnimationView progress = (LottieAnimationView)ViewBindings.findChildViewById(root, R.id.sepa_error_screen);
        if (progress != null) {
            id = R.id.sepa_list_title;
            TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.sepa_list_title);
            if (title != null) {
                id = R.id.sepa_loading_screen;
                ConstraintLayout loading = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.sepa_loading_screen);
                if (loading != null) {
                    id = R.id.sepa_list;
                    RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(root, R.id.sepa_list);
                    if (list != null) {
                        SepaDetailBinding binding = new SepaDetailBinding((ConstraintLayout)root, loading, list);
                        // The binding is assigned before presenter.bind, so any view callback made
                        // during binding finds it set.
                        this.binding = binding;
                        presenter.bind(this);
                        setupToolbar();
                        return binding.root;
                    }
                }
            }
        }
        // Reached when any required child is absent. getResourceName turns the recorded id into
        // its resource name for the message; for example, a layout without sepa_list reports that
        // id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MyPostApplication application = MyPostApplication.sharedInstance;
        // The "001" event is saved again every time a view is created, including recreations.
        MyPostApplication.sharedInstance.getInstance().saveSepaEvent("001");
        binding.mandateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.mandateList.setAdapter(adapter);
        // Clearing first keeps rows from being duplicated when the view is recreated while the
        // adapter survives.
        adapter.clear();
        if (mandatesModel != null) {
            for (SepaMandateModel mandate : mandatesModel.getSepaMandates()) {
                // Each item gets whether more than one mandate exists, a new MandateActionsImpl
                // tied to this fragment, and the creation-allowed flag. With one mandate the flag
                // is false; with two or more it is true.
                adapter.add(new SepaMandateItem(mandate, mandatesModel.getSepaMandates().size() > 1, new MandateActionsImpl(this), mandatesModel.isMandateCreationAllowed()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point, showLoading and hideLoading must not be called, since both dereference
        // binding.
        this.binding = null;
        presenter.unbind();
    }

    @Override
    public void showLoading() {
        // Requires a live binding, meaning it may only run between onCreateView and onDestroyView.
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setupToolbar() {
        // The header is updated only when the host is a HomeActivity; under any other host the
        // toolbar is left as it is.
        if(getActivity() instanceof HomeActivity){
            ((HomeActivity) getActivity()).updateHeader(false, false, getActivity().getString(2131952506), "");
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    @Override
    public TextView getErrorView() {
        // The host activity must implement ErrorViewProvider, because it is cast without a check.
        // When the fragment is detached, null is returned.
        if(getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public void showGlobalError() {
        Context context = getContext();
        // Nothing is shown when the fragment has no context.
        if (context != null) {
            ViewUtil.showBasicInfoDialog(context, context.getString(2131952155));
        }
    }

    @Override
    public void navigateToPdf(File pdfFile) {
        Intent intent = FileUtil.getIntentForFileOpen(getContext(), pdfFile, "application/pdf");
        // When FileUtil returns null, no activity is started and nothing is reported.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
