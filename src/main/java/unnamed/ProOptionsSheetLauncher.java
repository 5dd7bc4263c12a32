/*
 * Zero-argument callback that shows a two-action bottom sheet through BottomSheetActivity. It does
 * so only when the fragment's D() is non-null and its A() is a HomeActivity; otherwise it does
 * nothing. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

/**
 * Opens the Pro options action sheet with two actions.
 */
public final class ProOptionsSheetLauncher extends Lambda implements Function0 {
    public final MyAccountFragment fragment;

    public ProOptionsSheetLauncher(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The flag is read once here, and that same value is passed to both click handlers.
        final boolean isPro = SharedPreferenceManager.Companion.getInstance().isPro();
        final Context context = this.fragment.D();
        if (context != null) {
            final MyAccountFragment fragment = this.fragment;
            final FragmentActivity activity = fragment.A();
            final HomeActivity homeActivity;
            // Any other host, including null, leaves homeActivity null and skips the sheet.
            if (activity instanceof HomeActivity) {
                homeActivity = (HomeActivity) activity;
            } else {
                homeActivity = null;
            }
            if (homeActivity != null) {
                final String title;
                final Context title2 = fragment.A();
                if (title2 != null) {
                    title = title2.getString(R.string.an_optimized);
                } else {
                    title = null;
                }
                // A missing title becomes the empty string, while a missing subtitle is passed on
                // as null.
                final String string = (title != null) ? title : "";
                final String purchaseSubtitle;
                final Context subtitle = fragment.A();
                if (subtitle != null) {
                    purchaseSubtitle = subtitle.getString(R.string.pro_details);
                } else {
                    purchaseSubtitle = null;
                }
                final Context purchaseTitle;
                final Context restoreTitle;
                // The context from D() must be a FragmentContextWrapper, otherwise this cast
                // throws. Each label is a string resource followed by " \n" and a trailing space.
                // The first action goes to PrimaryOptionClick and the second to
                // SecondaryOptionClick.
                BottomSheetActivity.showSheet(homeActivity, (ViewComponentManager$FragmentContextWrapper) context, string, purchaseSubtitle, (List) CollectionsKt.listOf(new ActionItem[]{new ActionItem(new StringBuilder().append(((purchaseTitle = fragment.A()) != null) ? purchaseTitle.getString(R.string.an_native_extent_indirect) : null).append(" \n").append(isPro ? "" : "").append(' ').toString(), null, new PrimaryOptionClick(fragment, isPro)), new ActionItem(new StringBuilder().append(((restoreTitle = fragment.A()) != null) ? restoreTitle.getString(R.string.an_e_raster) : null).append(" \n").append(isPro ? "" : "").append(' ').toString(), null, new SecondaryOptionClick(fragment, isPro))}));
            }
        }
        return Unit.INSTANCE;
    }
}
