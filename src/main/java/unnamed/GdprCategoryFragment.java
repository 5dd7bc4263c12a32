/*
 * Shows the consents of one category, one row per contact, and saves each switch change right
 * away. onViewCreated reads the arguments, groups the consents by contact label and value, and
 * adds one ConsentGroupItem per group. Each row calls ConsentChangedAction, which sends that
 * single consent to the presenter. The presenter then calls consentPatched or patchFailed. On
 * failure, the values are flipped back and the list is redrawn. The presenter is bound in
 * onCreateView and unbound in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentContactViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.internal.NetworkError;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprCategoryPresenter;
import lu.belviria.telecom.mypost.mvp.view.gdpr.GdprCategoryView;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Consent screen of one category (opened from a category row of GdprFragment, see
 * Navigator.showGdprCategoryFragment): one row per contact (ConsentGroupItem), with a switch per
 * channel. Each switch change is saved at once for the customer; a failed save puts the value back.
 * Arguments: "data" (the category's consents), "CUSTOMER_ID" and "CATEGORY".
 */
public final class GdprCategoryFragment extends BaseFragment implements GdprCategoryView {
    /**
     * A single adapter lives with the fragment and outlives any one view, which is why
     * onViewCreated clears it before filling it again.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();
    public GdprCategoryPresenter presenter;
    public String customerId;
    public CategoryDescriptionViewModel category;
    /**
     * Starts empty so grouping finds nothing before the arguments are read.
     */
    public List<ConsentViewModel> consents = new ArrayList<>();
    public TextView titleView;
    public TextView errorText;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gdpr_category, container, false);
        titleView = view.findViewById(R.id.gdpr_category_title);
        errorText = view.findViewById(R.id.gdpr_category_error);
        recyclerView = view.findViewById(R.id.gdpr_category_list);
        // The presenter must already be set when the view is created; it stays bound until
        // onDestroyView unbinds it.
        presenter.bind(this);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks must not reach the consent list below this screen.
        view.setClickable(true);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle arguments = requireArguments();
        customerId = arguments.getString("CUSTOMER_ID");
        category = arguments.getParcelable("CATEGORY");
        ArrayList<ConsentViewModel> data = arguments.getParcelableArrayList("data");
        // A missing "data" list becomes an empty list, which leaves the screen with a title and no
        // rows.
        consents = data != null ? data : Collections.emptyList();
        // Without a category, the title is set to null and shows no text.
        titleView.setText(category != null ? category.getLabel() : null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Without this clear, recreating the view would add every row a second time.
        adapter.clear();
        // One row per contact, in the order the contacts first appear.
        Map<String, ArrayList<ConsentViewModel>> groups = new LinkedHashMap<>();
        for (ConsentViewModel consent : consents) {
            ConsentContactViewModel contact = consent.getContact();
            // Example: consents A (Email, x), B (SMS, y) and C (Email, x) give keys "Email:x" and
            // "SMS:y", so two rows appear, holding [A, C] and [B]. Consents without a contact all
            // share the empty key.
            String key = contact != null ? contact.getLabel() + ":" + contact.getValue() : "";
            ArrayList<ConsentViewModel> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(consent);
        }
        for (ArrayList<ConsentViewModel> group : groups.values()) {
            // Each row gets its own action, and every action saves through this fragment's
            // presenter and customer.
            adapter.add(new ConsentGroupItem(new ConsentChangedAction(), group));
        }
    }

    @Override
    public final void onDestroyView() {
        presenter.unbind();
        super.onDestroyView();
    }

    /**
     * Saves the consent whose switch changed (its value is already set).
     */
    final class ConsentChangedAction extends Lambda<Unit> implements Function1<ConsentViewModel, Unit> {
        ConsentChangedAction() {
            super(1);
        }

        @Override
        public final Unit invoke(ConsentViewModel consent) {
            // Without a customer ID, nothing is sent and the switch keeps its new value.
            if (customerId != null) {
                List<ConsentViewModel> changed = new ArrayList<>();
                changed.add(consent);
                // Each change is sent alone, as a one-element list.
                presenter.patchConsents(customerId, changed);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void consentPatched() {
        // Records a GDPR event through the application instance, with a fixed code string.
        MyPostApplication.getInstance().saveGdprEvent("002");
    }

    @Override
    public final void patchFailed(List<ConsentViewModel> allConsents) {
        Context context = getContext();
        // Without a context, the banner is built with an empty message.
        ViewUtil.displayErrorBanner(getErrorView(), new NetworkError(context != null ? context.getString(R.string.gdpr_patch_failed) : "", null));
        // The values that could not be saved are put back.
        for (ConsentViewModel consent : allConsents) {
            Boolean value = consent.getValue();
            // Inverts each returned value: true becomes false, false becomes true, and null
            // becomes true. This undoes the switch only when the presenter passes back the changed
            // consents, not the whole category.
            consent.setValue(value == null || !value);
        }
        // Redraws all rows so the switches show the restored values.
        adapter.notifyAdapterDataSetChanged();
    }

    @Override
    public final TextView getErrorView() {
        // Uses the host activity's error view when the activity provides one that is not null;
        // otherwise it falls back to this fragment's own error text.
        FragmentActivity activity = getActivity();
        if (activity instanceof ErrorViewProvider) {
            TextView hostErrorView = ((ErrorViewProvider) activity).getErrorView();
            if (hostErrorView != null) {
                return hostErrorView;
            }
        }
        return errorText;
    }
}
