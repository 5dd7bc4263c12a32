/*
 * Shows the reason for a recommitment result as a single RecyclerView list. onCreate reads the
 * reason and customer id from the arguments. onCreateView inflates the layout, updates the host
 * activity's header, and fills a FastItemAdapter with an image item and two heading rows,
 * recording each one's spacing in a SpacingItemDecoration. ELIGIBLE_FORBIDDEN adds one more row.
 * NOT_ELIGIBLE_ON_MYPOST adds three: an underlined link, a row with bold clickable local and
 * abroad phone numbers, and a web link. Any other reason, or null, shows only the common rows.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.PhoneUtil;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class RecommitmentReasonFragment extends BaseFragment implements ErrorDisplayable {
    public static final int DEFAULT_FLAG;

    /**
     * Assigned in onCreateView; each later read is re-checked and throws
     * UninitializedPropertyAccessException if still null.
     */
    public RecyclerBinding binding;

    /**
     * Stays empty when there are no arguments, so the header then receives an empty customer id.
     */
    public String customerId = "";
    /**
     * Null when there are no arguments, in which case neither reason-specific branch in
     * onCreateView runs.
     */
    public RecommitmentEligibilityModel.Reason reason;
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle it = getArguments();

        if (it != null) {
            String reasonKey = it.getString("REASON_KEY", "");
            Intrinsics.checkNotNullExpressionValue(reasonKey, "it.getString(REASON_KEY, \"\")");
            // valueOf throws IllegalArgumentException for a name that is not a constant. This
            // includes the "" default used when REASON_KEY is absent, so arguments without that
            // key make onCreate throw.
            reason = RecommitmentEligibilityModel.Reason.valueOf(reasonKey);
            customerId = it.getString("CUSTOMER_ID", "");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String reasonText;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching, because the fragment returns the view and the framework
        // attaches it.
        View view = inflater.inflate(2131558806, container, false);
        FrameLayout rootView = (FrameLayout) view;

        int recyclerViewId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);

        // Fails fast with the resource name if the layout lacks the recycler view.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(recyclerViewId));
        }
        binding = new RecyclerBinding(rootView, recyclerView);

        // Runs before the list is built and relies on customerId already being set by onCreate.
        configureActivityUi();

        RecyclerBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerViewInstance = currentBinding.recyclerView;
        Context context = getContext();
        // Orientation 1 is vertical, not reversed.
        recyclerViewInstance.setLayoutManager(new LinearLayoutManager(context, 1, false));
        // Created before any items are added; its spacingByPosition map is filled, keyed by
        // adapter position, as each spaced item is added.
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(10, 40, 40, null, 24);

        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.recyclerView.setAdapter(adapter);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.recyclerView.addItemDecoration(spacingDecoration);

        // The adapter is a field that outlives the view, so clearing it stops items from being
        // duplicated when onCreateView runs again for the same fragment.
        adapter.clear();
        ReasonImageItem observer = new ReasonImageItem();
        adapter.add(observer);
        // indexOf right after add gives the item's position. After the clear, the image is at 0
        // with spacing 40, and the two headings land at 1 and 2 with spacing 20.
        spacingDecoration.spacingByPosition.put(adapter.getAdapterItems().indexOf(observer), 40);

        // getActivity() may return null when the fragment is detached; strings then become null rather than
        // throwing.
        Context context1 = getActivity();
        if (context1 != null) {
            reasonText = context1.getString(2131951939);
        } else {
            reasonText = null;
        }
        TextRowItem headerItem1 = new TextRowItem(reasonText, 2132018388, 0, 0, 28, 0);
        headerItem1.alignment = 4;
        adapter.add(headerItem1);
        spacingDecoration.spacingByPosition.put(adapter.getAdapterItems().indexOf(headerItem1), 20);

        Context context2 = getActivity();
        if (context2 != null) {
            reasonText = context2.getString(2131951940);
        } else {
            reasonText = null;
        }
        TextRowItem headerItem2 = new TextRowItem(reasonText, 2132018382, 0, 0, 28, 0);
        headerItem2.alignment = 4;
        adapter.add(headerItem2);
        spacingDecoration.spacingByPosition.put(adapter.getAdapterItems().indexOf(headerItem2), 20);

        // Rows added in either branch get no spacingByPosition entry.
        if (reason == RecommitmentEligibilityModel.Reason.ELIGIBLE_FORBIDDEN) {
            Context context3 = getActivity();
            if (context3 != null) {
                reasonText = context3.getString(2131951935);
            } else {
                reasonText = null;
            }
            TextRowItem headerItemForbidden = new TextRowItem(reasonText, 2132018382, 15, 2131230947, 8, 0);
            adapter.add(headerItemForbidden);
        } else if (reason == RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE_ON_MYPOST) {
            Context context4 = getActivity();
            if (context4 != null) {
                reasonText = context4.getString(2131951937);
            } else {
                reasonText = null;
            }
            Context context5 = getActivity();
            String linkLabel = context5 != null ? context5.getString(2131951938) : null;
            // Underlines the link label inside the text and attaches UnderlineClickListener to
            // that span.
            SpannableString linkText = TextUtil.underlineString(reasonText, linkLabel, new UnderlineClickListener(this));
            Intrinsics.checkNotNullExpressionValue(linkText, "private fun createSpaceS\u2026       }\n        })\n    }");

            TextRowItem linkHeaderItem = new TextRowItem(linkText);
            adapter.add(linkHeaderItem);

            StringBuilder sb = new StringBuilder();
            Context context6 = getActivity();
            String str = sb.append(context6 != null ? context6.getString(2131951936) : null).append(' ').toString();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);

            // Records the offset where the label starts, so the bold span covers only the label.
            // For a 12-character prefix, the span runs from 12 to the new end.
            int boldTag = spannableBuilder.length();

            Context context7 = getActivity();
            spannableBuilder.append(context7 != null ? context7.getString(2131951942) : null);
            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), boldTag, spannableBuilder.length(), 0);

            Context context8 = getActivity();
            // Each contact line starts with a bullet and a tab; the first one is preceded by a
            // blank line.
            spannableBuilder.append("\n\n\u2022\t" + (context8 != null ? context8.getString(2131951860) : null) + ' ');

            // Taken before the number is appended, so the bold and click spans cover exactly the
            // number.
            int phoneStart = spannableBuilder.length();
            PhoneUtil phoneUtil = PhoneUtil.INSTANCE;
            spannableBuilder.append(phoneUtil.getCustomerServicePhone());

            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), phoneStart, spannableBuilder.length(), 0);
            // PhoneClickListener shares the bold range, so tapping anywhere on the bold number
            // triggers it.
            spannableBuilder.setSpan(new PhoneClickListener(this), phoneStart, spannableBuilder.length(), 0);

            Context context9 = getActivity();
            spannableBuilder.append("\n\u2022\t" + (context9 != null ? context9.getString(2131951858) : null) + ' ');

            // The offset variable is reused for the abroad number's start.
            boldTag = spannableBuilder.length();
            spannableBuilder.append(phoneUtil.getCustomerServiceAbroadPhone());

            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), boldTag, spannableBuilder.length(), 0);
            spannableBuilder.setSpan(new AbroadPhoneClickListener(this), boldTag, spannableBuilder.length(), 0);

            TextRowItem mypostHeaderItem = new TextRowItem(spannableBuilder);
            adapter.add(mypostHeaderItem);

            Context context10 = getActivity();
            String webText;
            // Unlike the other strings, a missing activity or string falls back to "" here rather
            // than null.
            if (context10 == null || (webText = context10.getString(2131951941)) == null) {
                webText = "";
            }
            // The literal domain is the underlined, clickable part, handled by WebClickListener.
            SpannableString webLinkText = TextUtil.underlineString(webText, "www.operator.example", new WebClickListener(this));
            Intrinsics.checkNotNullExpressionValue(webLinkText, "private fun createOnline\u2026       }\n        })\n    }");
            TextRowItem webHeaderItem = new TextRowItem(webLinkText);

            adapter.add(webHeaderItem);
        }

        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Returns the root FrameLayout held by the binding, not the RecyclerView.
        rootView = currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final void configureActivityUi() {
        HomeActivity homeActivity = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }

        if (homeActivity != null) {
            Context context = getActivity();
            // The header title uses the same string resource as the first heading row, together
            // with customerId.
            homeActivity.updateHeader(false, false, (context != null) ? context.getString(2131951939) : null, customerId);
        }

        if (homeActivity != null) {
            homeActivity.showHeader();
        }

        if (homeActivity != null) {
            homeActivity.restoreBackIcon();
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
