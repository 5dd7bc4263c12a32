/*
 * Shows the consent settings screen. When the view is created it binds the layout, ties itself to
 * the presenter and then either loads the consent categories for a stored customer id or asks the
 * presenter to fetch the customer first. The presenter answers through the view interface:
 * fillData rebuilds the list, set stores the customer id, and consentPatched, patchFailed and
 * consentsDownloaded report the outcome of later actions. customerId is the shared state that
 * every download and save action reads, and those actions do nothing while it is null. The
 * presenter field must be assigned before onCreateView runs.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentCategoryViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.internal.NetworkError;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.view.gdpr.GdprView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class GdprFragment extends BaseFragment implements GdprView, ErrorDisplayable {
    /**
     * The single list adapter for every row; fillData clears and refills it, and refreshToolbar,
     * patchFailed and the change actions notify it.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();
    /**
     * Assigned in onCreateView once every required child view is found; read through getBinding,
     * which throws while it is unset.
     */
    public GdprBinding binding;
    /**
     * Null until onViewCreated finds a non-empty stored id or set is called; the download and save
     * actions skip their presenter calls while it is null.
     */
    public String customerId;
    public List<CategoryDescriptionViewModel> categories;
    /**
     * Must be assigned from outside before onCreateView, because getPresenter throws while it is
     * null.
     */
    public GdprPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and checks that each required child view exists, in a fixed order; only
     * when all five are found does it build the binding, bind the presenter and refresh the
     * toolbar.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558809, container, false);
        // Id of the view that is checked next, reported if it is missing.
        int missingId = 2131361957;
        // The animation view is only checked for presence; it is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361957) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362446;
            TextView errorView = (TextView) ViewBindings.findChildViewById(view, 2131362446);
            if (errorView != null) {
                missingId = 2131362896;
                ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362896);
                if (loadingLayout != null) {
                    missingId = 2131362897;
                    // Like the animation view, this text view is required but not stored.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362897) != null) {
                        missingId = 2131363313;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363313);
                        if (recyclerView != null) {
                            // The binding is assigned before the presenter is bound, so any view
                            // callback made during binding can already reach getBinding.
                            this.binding = new GdprBinding(errorView, rootLayout, loadingLayout, recyclerView);
                            getPresenter().bind(this);
                            refreshToolbar();
                            ConstraintLayout root = getBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingId then holds that view's id; for
        // example, a layout without the recycler view reports the last id checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding or throws Kotlin's uninitialized property exception, so it may only be
     * called after onCreateView has succeeded.
     */
    public final GdprBinding getBinding() {
        GdprBinding gdprbinding = this.binding;
        if (gdprbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return gdprbinding;
    }

    /**
     * Returns the presenter or throws Kotlin's uninitialized property exception if it was never
     * assigned.
     */
    public final GdprPresenter getPresenter() {
        GdprPresenter gdprpresenter = this.presenter;
        if (gdprpresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return gdprpresenter;
    }

    /**
     * Sets up the list and starts loading. A stored customer id with at least one character goes
     * straight to fetchConsentCategories; otherwise the presenter is asked for the customer, and
     * customerId stays null until set is called.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A clickable root consumes touches, so they do not reach views beneath this fragment.
        view.setClickable(true);
        view.setBackgroundResource(2131099853);
        MyPostApplication application = MyPostApplication.sharedInstance;
        // Logs a consent event each time the view is created.
        MyPostApplication.getInstance().saveGdprEvent("001");
        // Vertical and not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        getBinding().recyclerView.setAdapter(this.adapter);
        // Item clicks go to an ItemClickListener that holds this fragment.
        this.adapter.setOnClickListener(new ItemClickListener(this));
        SharedPreferenceManager.Companion companion2 = SharedPreferenceManager.Companion;
        if (companion2.getInstance().getCustomerId().length() > 0) {
            this.customerId = companion2.getInstance().getCustomerId();
            getPresenter().fetchConsentCategories(companion2.getInstance().getCustomerId());
            return;
        }
        getPresenter().fetchCustomer();
    }

    /**
     * Acts on the toolbar only when the host activity is a HomeActivity, and each of the three
     * steps re-reads the activity and is skipped otherwise. A missing context or string falls back
     * to empty text for the title and the subtitle. The adapter is notified in every case,
     * whatever the host is.
     */
    @Override
    public final void refreshToolbar() {
        String str;
        FragmentActivity activity = getActivity();
        if (!(activity instanceof HomeActivity)) {
            activity = null;
        }
        HomeActivity homeActivity4 = (HomeActivity) activity;
        if (homeActivity4 != null) {
            Context context = getActivity();
            if (context == null || (str = context.getString(2131952137)) == null) {
                str = "";
            }
            String str2 = str;
            Context context2 = getActivity();
            String subtitle = "";
            if (context2 != null) {
                String string2 = context2.getString(2131952265);
                if (string2 != null) {
                    subtitle = string2;
                }
            }
            homeActivity4.setToolbarTitles(false, false, str2, subtitle);
        }
        FragmentActivity activity2 = getActivity();
        if (!(activity2 instanceof HomeActivity)) {
            activity2 = null;
        }
        HomeActivity homeActivity5 = (HomeActivity) activity2;
        if (homeActivity5 != null) {
            homeActivity5.showToolbar();
        }
        FragmentActivity activity3 = getActivity();
        if (!(activity3 instanceof HomeActivity)) {
            activity3 = null;
        }
        HomeActivity homeActivity6 = (HomeActivity) activity3;
        if (homeActivity6 != null) {
            homeActivity6.refreshNavigation();
        }
        this.adapter.notifyAdapterDataSetChanged();
    }

    /**
     * Opens the downloaded file as a PDF when an intent can be built, then logs the download
     * event; with no context attached, neither happens.
     */
    @Override
    public final void consentsDownloaded(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Context context = getContext();
        if (context != null) {
            Intent intent = FileUtil.getIntentForFileOpen(context, file, "application/pdf");
            if (intent != null) {
                startActivity(intent);
            }
            MyPostApplication application = MyPostApplication.sharedInstance;
            MyPostApplication.getInstance().saveGdprEvent("003");
        }
    }

    /**
     * Only records a save event, because the rows already show the new values.
     */
    @Override
    public final void consentPatched() {
        MyPostApplication application = MyPostApplication.sharedInstance;
        MyPostApplication.getInstance().saveGdprEvent("002");
    }

    /**
     * Shows an error banner in this screen's own error view, then flips each failed consent back,
     * on the basis that its switch already toggled it. For example, a consent changed to true
     * whose save failed becomes false again.
     */
    @Override
    public final void patchFailed(List<ConsentViewModel> consents) {
        String str;
        Intrinsics.checkNotNullParameter(consents, "consents");
        TextView textView = getBinding().errorView;
        Context context = getActivity();
        // Empty text is used when the fragment is detached or the string lookup yields null.
        if (context == null || (str = context.getString(2131952032)) == null) {
            str = "";
        }
        ViewUtil.displayErrorBanner(textView, new NetworkError(str, null));
        // Roll back the values that could not be saved.
        for (ConsentViewModel consentViewModel : consents) {
            Boolean value = consentViewModel.getValue();
            // A consent with a null value throws here, which stops the loop and leaves the later
            // consents unflipped and the adapter unnotified.
            Intrinsics.checkNotNull(value);
            consentViewModel.setValue(Boolean.valueOf(!value.booleanValue()));
        }
        this.adapter.notifyAdapterDataSetChanged();
    }

    @Override
    public final void set(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        // Stores the id that later download and save actions use.
        this.customerId = customerId;
    }

    @Override
    public final void showLoadingInProgress() {
        // 0 is View.VISIBLE.
        getBinding().loadingLayout.setVisibility(0);
    }

    @Override
    public final void hideLoadingInProgress() {
        // 8 is View.GONE, so the loading overlay takes no layout space.
        getBinding().loadingLayout.setVisibility(8);
    }

    /**
     * Returns the host activity's error view when the host provides one, and null otherwise; this
     * is separate from the binding's errorView used by patchFailed and onErrorOccur.
     */
    @Override
    public final TextView getErrorView() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ErrorViewProvider)) {
            activity = null;
        }
        ErrorViewProvider errorViewProvider = (ErrorViewProvider) activity;
        if (errorViewProvider != null) {
            return errorViewProvider.getErrorView();
        }
        return null;
    }

    @Override
    public final void onErrorOccur() {
        ViewUtil.displayNoConnexionError(getBinding().errorView);
    }

    /**
     * Rebuilds the whole list from the presenter's data. The rows are, in order: a header text,
     * the clickable text row, the global ConsentStateHolder over all consents, and then one
     * CategoryItem per category holding the consents whose category type matches. A consent whose
     * type matches no category appears only in the global row.
     */
    @Override
    public final void fillData(List<ConsentViewModel> data, List<CategoryDescriptionViewModel> categories2) {
        String str;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(categories2, "categories");
        // The rows of an earlier load (e.g. before a category screen) are replaced, not doubled.
        this.adapter.clear();
        FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter2 = this.adapter;
        Context context = getActivity();
        if (context == null || (str = context.getString(2131952030)) == null) {
            str = "";
        }
        // The header text falls back to empty text when the fragment is detached.
        adapter2.add(new TextItem(2131100867, 20.0f, 2131296264, str, 24, 0, 24, 24, 0, null, null, 1536));
        // Requests the consent document for the known customer.
        final class DownloadConsentsAction extends Lambda implements Function0 {
            DownloadConsentsAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String id = GdprFragment.this.customerId;
                // Without a customer id, the tap does nothing.
                if (id != null) {
                    GdprFragment.this.getPresenter().downloadConsents(id);
                }
                return Unit.INSTANCE;
            }
        }
        // The span opens the data protection screen; the second action downloads the consents.
        this.adapter.add(new ClickableTextItem(new ClickableSpan() {
            @Override
            public final void onClick(View p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Navigator.openDataProtectionView(GdprFragment.this.getActivity());
            }
        }, new DownloadConsentsAction()));
        // Saves consents changed through the global switch.
        final class ConsentsChangedAction extends Lambda implements Function1 {
            ConsentsChangedAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "it");
                // Category rows hold the same consent objects, so refreshing every row also shows
                // the global change inside them.
                GdprFragment.this.adapter.notifyAdapterDataSetChanged();
                String id = GdprFragment.this.customerId;
                if (id != null) {
                    GdprFragment.this.getPresenter().patchConsents(id, list);
                }
                return Unit.INSTANCE;
            }
        }
        FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter3 = this.adapter;
        // Declared final so that each category action can capture it and find its row again.
        final ConsentStateHolder consentStateHolder = new ConsentStateHolder(new ConsentsChangedAction(), data);
        adapter3.add(consentStateHolder);
        // i counts categories from 0 and is used only to mark the last one.
        int i = 0;
        for (CategoryDescriptionViewModel catDesc : categories2) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList<ConsentViewModel> arrayList = new ArrayList<>();
            for (ConsentViewModel consent : data) {
                ConsentCategoryViewModel category2 = consent.getCategory();
                // A consent with no category compares null with the category type, so it only
                // joins a category whose type is also null.
                if (Intrinsics.areEqual(category2 != null ? category2.getType() : null, catDesc.getType())) {
                    arrayList.add(consent);
                }
            }
            FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter4 = this.adapter;
            boolean z = true;
            // Only the last category gets true; for example, with three categories only index 2
            // does.
            if (i != categories2.size() - 1) {
                z = false;
            }
            List categoryConsents = arrayList;
            // An empty match list is replaced by Kotlin's shared empty list.
            if (arrayList.isEmpty()) {
                categoryConsents = EmptyList.INSTANCE;
            }
            // Saves consents changed inside one category and updates the global switch.
            final class CategoryConsentsChangedAction extends Lambda implements Function1 {
                CategoryConsentsChangedAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    FastItemAdapter base = GdprFragment.this.adapter;
                    // Only the global switch row is redrawn, and its position is looked up afresh
                    // on each change.
                    base.notifyItemRangeChanged(base.getPosition(consentStateHolder), 1, null);
                    String id = GdprFragment.this.customerId;
                    if (id != null) {
                        GdprFragment.this.getPresenter().patchConsents(id, list);
                    }
                    return Unit.INSTANCE;
                }
            }
            CategoryItem categoryItem = new CategoryItem(catDesc, z, categoryConsents, new CategoryConsentsChangedAction());
            adapter4.add(categoryItem);
            i = i2;
        }
    }

    @Override
    public final void fillCategories(List<CategoryDescriptionViewModel> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        // Stores the categories; fillData receives its own category list separately.
        this.categories = categories;
    }
}
