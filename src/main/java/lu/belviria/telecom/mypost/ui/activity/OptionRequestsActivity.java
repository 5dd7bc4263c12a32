/*
 * Screen that lists the master user's pending option requests and reports how many remain to the
 * activity that launched it. onCreate builds the view binding by hand, sets up the list adapter
 * and click listeners, binds the presenter and asks it for data. The presenter then drives the
 * screen through the OptionRequestsView callbacks: displayOptionRequests, the loader methods and
 * the error methods. A request is shown only when it can be paired with a fixed-line account, and
 * the number of shown rows is written back as the "NB_REQUESTS" extra of a RESULT_OK result. When
 * a child screen returns an option id and a request id, the matching row is removed and the count
 * and empty view are refreshed.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.view.OptionRequestsView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ErrorViewProvider;
import unnamed.ListItemAnimator;
import unnamed.ActionClickListener;
import unnamed.BaseAlphaActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.OptionRequestItem;
import unnamed.RequestClickListener;
import unnamed.ClickDelegate;
import unnamed.OptionRequestsBinding;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

public class OptionRequestsActivity extends BaseAlphaActivity implements OptionRequestsView, ErrorViewProvider {

    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the rows shown by requestList; NB_REQUESTS reports this adapter's item count, not the
     * size of the presenter's map.
     */
    public final FastItemAdapter<OptionRequestItem> adapter = new FastItemAdapter<>();
    @Inject
    public OptionRequestsPresenter presenter;
    /**
     * Assigned in onCreate and read by every view callback, so it stays null until onCreate has
     * built the layout.
     */
    public OptionRequestsBinding binding;

    @Override
    public final void setAccessibilityDescriptions() {
        binding.needHelpButton.setContentDescription(AutomatedTestConstant.RequestList.NEED_HELP_BUTTON.value());
    }

    /**
     * Pairs each request with the first fixed-line account whose MSISDN equals the request's
     * requestedForMsisdn, and leaves out requests that have no such account. Example: three
     * requests, of which only two have matching cards, give two rows and NB_REQUESTS = 2.
     */
    @Override
    public final void displayOptionRequests(@NonNull Map<OptionRequestModel, OptionDetailModel> optionRequestModelMap, @NonNull List<AccountModel> fixedLineCardsList) {
        // An empty map switches to the empty view and returns an "NB_REQUESTS" count of zero.
        if (optionRequestModelMap.isEmpty()) {
            binding.requestList.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            // The result is carried on the launching intent itself; with no intent, no result is
            // set here.
            if (getIntent() != null) {
                getIntent().putExtra("NB_REQUESTS", 0);
                setResult(Activity.RESULT_OK, getIntent());
            }
        } else {
            binding.requestList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.INVISIBLE);
            ArrayList<OptionRequestItem> itemList = new ArrayList<>();
            for (Map.Entry<OptionRequestModel, OptionDetailModel> entry : optionRequestModelMap.entrySet()) {
                // Runs one linear scan per request, so cost grows with requests × cards; the break
                // keeps only the first card when two share an MSISDN.
                for (AccountModel card : fixedLineCardsList) {
                    if (card.getMsisdn().equals(entry.getKey().getRequestedForMsisdn())) {
                        itemList.add(new OptionRequestItem(entry.getKey(), entry.getValue(), card));
                        break;
                    }
                }
            }
            // set replaces the whole list, so a repeated callback does not append duplicate rows.
            adapter.set(itemList);
            if (getIntent() != null) {
                getIntent().putExtra("NB_REQUESTS", adapter.getAdapterItemCount());
                setResult(Activity.RESULT_OK, getIntent());
            }
        }
    }

    @Override
    public final void setupViews() {
        // Hands the alpha background, header and content views to the base class; they are read
        // from binding, so this only works once onCreate has assigned it.
        setAlphaBackgroundView(binding.alphaBackground);
        headerLayout = binding.headerLayout;
        contentLayout = binding.contentLayout;
    }

    @Override
    public final TextView getErrorView() {
        return binding.errorView;
    }

    @Override
    public final void hideLoadingIndicator() {
        // Hiding and cancelling together keeps the Lottie animation from running while it is not
        // visible.
        binding.loader.setVisibility(View.GONE);
        binding.loader.cancelAnimation();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("ARGS_OPTION_ID") != null && data.getStringExtra("ARGS_REQUEST_ID") != null) {
            String codeOption = data.getStringExtra("ARGS_OPTION_ID");
            String requestId = data.getStringExtra("ARGS_REQUEST_ID");
            // -1 means no row matched; nothing is removed then, but visibility and the count are
            // still refreshed.
            int index = -1;
            for (OptionRequestItem item : adapter.getAdapterItems()) {
                if (item.requestModel.getId().equals(requestId) && item.optionDetail.getCode().equals(codeOption)) {
                    index = adapter.getAdapterPosition(item);
                    break;
                }
            }
            if (index != -1) {
                adapter.remove(index);
            }
            binding.requestList.setVisibility(adapter.getAdapterItemCount() == 0 ? View.INVISIBLE : View.VISIBLE);
            binding.emptyView.setVisibility(adapter.getAdapterItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
            if (getIntent() != null) {
                getIntent().putExtra("NB_REQUESTS", adapter.getAdapterItemCount());
                setResult(Activity.RESULT_OK, getIntent());
            }
        }
    }

    /**
     * The order matters here. The stored language is applied before inflation. The binding exists
     * before any listener or presenter call reads it. The presenter is bound before getData, so
     * its callbacks have a view to reach.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        // Inflated without a parent. Each required child is looked up by id, and a missing one
        // fails with missingView's NullPointerException. Several views are only checked for
        // presence and are not kept in the binding.
        View root = getLayoutInflater().inflate(2131558448, null, false);
        View alphaBackground = ViewBindings.findChildViewById(root, 2131361940);
        if (alphaBackground == null) throw missingView(root, 2131361940);
        LottieAnimationView loader = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131361958);
        if (loader == null) throw missingView(root, 2131361958);
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362016);
        if (headerLayout == null) throw missingView(root, 2131362016);
        LinearLayout needHelpButton = (LinearLayout) ViewBindings.findChildViewById(root, 2131362047);
        if (needHelpButton == null) throw missingView(root, 2131362047);
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362276);
        if (contentLayout == null) throw missingView(root, 2131362276);
        // The layout root must itself be a CoordinatorLayout; any other root type fails this cast.
        CoordinatorLayout coordinator = (CoordinatorLayout) root;
        if ((ImageView) ViewBindings.findChildViewById(root, 2131362424) == null) throw missingView(root, 2131362424);
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(root, 2131362425);
        if (emptyView == null) throw missingView(root, 2131362425);
        if ((TextView) ViewBindings.findChildViewById(root, 2131362426) == null) throw missingView(root, 2131362426);
        if ((TextView) ViewBindings.findChildViewById(root, 2131362427) == null) throw missingView(root, 2131362427);
        TextView errorView = (TextView) ViewBindings.findChildViewById(root, 2131362447);
        if (errorView == null) throw missingView(root, 2131362447);
        if ((TextView) ViewBindings.findChildViewById(root, 2131362637) == null) throw missingView(root, 2131362637);
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131362658);
        if (backButton == null) throw missingView(root, 2131362658);
        if ((TextView) ViewBindings.findChildViewById(root, 2131362967) == null) throw missingView(root, 2131362967);
        RecyclerView requestList = (RecyclerView) ViewBindings.findChildViewById(root, 2131363153);
        if (requestList == null) throw missingView(root, 2131363153);
        if ((Toolbar) ViewBindings.findChildViewById(root, 2131363639) == null) throw missingView(root, 2131363639);
        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363646) == null) throw missingView(root, 2131363646);
        if ((TextView) ViewBindings.findChildViewById(root, 2131363655) == null) throw missingView(root, 2131363655);

        binding = new OptionRequestsBinding(coordinator, alphaBackground, loader, headerLayout, needHelpButton,
                contentLayout, emptyView, errorView, backButton, requestList);
        setContentView(coordinator);

        binding.needHelpButton.setOnClickListener(new ActionClickListener(this, 5));
        binding.backButton.setOnClickListener(new ClickDelegate(this, 4));
        binding.requestList.setLayoutManager(new LinearLayoutManager(this));
        binding.requestList.setItemAnimator(new ListItemAnimator());
        binding.requestList.setAdapter(adapter);
        adapter.setOnClickListener(new RequestClickListener(this, 0));

        presenter.bind(this);
        AnalyticsService.getInstance().setScreenName("option_requests", this);

        // Cleared before the fetch so the list starts empty until the presenter answers.
        adapter.clear();
        // Requests are fetched for the master user's MSISDN from shared preferences; results
        // arrive later through the view callbacks above.
        presenter.getData(SharedPreferenceManager.getInstance().getMasterUserMsisdn());
    }

    // Same failure as a generated view binding when a required view is absent from the layout.
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public final void onErrorOccurred() {
        // Recoverable errors show a snackbar over the content layout, while onGeneralErrorOccurred
        // opens an info dialog instead.
        ViewUtil.showSnackBar(this, binding.contentLayout, 2131951975, 2131100818, null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, 2131951744);
    }

    @Override
    public final void showLoadingIndicator() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.loader.playAnimation();
    }
}
