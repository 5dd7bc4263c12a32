/*
 * Builds a static information screen about advantages whose texts depend on the advantage version
 * stored in shared preferences. onCreateView inflates the layout, checks that fourteen TextViews
 * and one ImageView are present, and keeps the TextViews in the binding. It then fills them with
 * string resources chosen by the version: PA2 gets its own set for all fourteen, any other stored
 * version gets a second set for twelve and hides the other two, and no stored version leaves the
 * layout's own texts. Other code reads the views through getBinding after onCreateView has run.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.AdvantagesInformationBinding;
import unnamed.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Extends BaseFragment directly, with no view model; all content is decided once in onCreateView.
 */
public final class AdvantagesInformationFragment extends BaseFragment {
    /**
     * Null until onCreateView finds every view; getBinding throws rather than returning null
     * before then.
     */
    public AdvantagesInformationBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false. The layout's root must be a ScrollView, because the
        // cast when the binding is built would otherwise throw ClassCastException.
        View view = inflater.inflate(2131558791, container, false);
        // Holds the ID currently being looked up, and each branch reassigns it before its lookup.
        // When the chain stops at a null, the exception at the end names that first missing view.
        // For example, if only the second TextView is absent, the message names the resource for
        // 2131362485, not the first ID.
        int ADVANTAGE_DEFAULT_VALUE;
        // t to t14 receive the fourteen TextViews in lookup order, which is also the order they
        // are passed to the binding constructor.
        TextView t, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14;
        ADVANTAGE_DEFAULT_VALUE = 2131362357;
        t = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
        if (t != null) {
            ADVANTAGE_DEFAULT_VALUE = 2131362485;
            t2 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
            if (t2 != null) {
                ADVANTAGE_DEFAULT_VALUE = 2131362486;
                t3 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                if (t3 != null) {
                    ADVANTAGE_DEFAULT_VALUE = 2131362508;
                    t4 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                    if (t4 != null) {
                        ADVANTAGE_DEFAULT_VALUE = 2131362510;
                        t5 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                        if (t5 != null) {
                            ADVANTAGE_DEFAULT_VALUE = 2131362542;
                            t6 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                            if (t6 != null) {
                                ADVANTAGE_DEFAULT_VALUE = 2131362543;
                                t7 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                if (t7 != null) {
                                    ADVANTAGE_DEFAULT_VALUE = 2131362558;
                                    // The ImageView is only checked for presence and is not kept
                                    // in the binding, yet a layout without it still fails here.
                                    if ((ImageView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE) != null) {
                                        ADVANTAGE_DEFAULT_VALUE = 2131363403;
                                        t8 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                        if (t8 != null) {
                                            ADVANTAGE_DEFAULT_VALUE = 2131363405;
                                            t9 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                            if (t9 != null) {
                                                ADVANTAGE_DEFAULT_VALUE = 2131363449;
                                                t10 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                                if (t10 != null) {
                                                    ADVANTAGE_DEFAULT_VALUE = 2131363450;
                                                    t11 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                                    if (t11 != null) {
                                                        ADVANTAGE_DEFAULT_VALUE = 2131363600;
                                                        t12 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                                        if (t12 != null) {
                                                            ADVANTAGE_DEFAULT_VALUE = 2131363602;
                                                            t13 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                                            if (t13 != null) {
                                                                ADVANTAGE_DEFAULT_VALUE = 2131363635;
                                                                t14 = (TextView) ViewBindings.findChildViewById(view, ADVANTAGE_DEFAULT_VALUE);
                                                                if (t14 != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    binding = new AdvantagesInformationBinding((ScrollView) view, t, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14);
                                                                    // The version is read once per view creation, so
                                                                    // changing the preference later does not update a
                                                                    // view already on screen.
                                                                    SharedPreferenceManager.AdvantageVersion advantageVersion = SharedPreferenceManager.Companion.getInstance().getAdvantageVersion();
                                                                    // Switching on a null enum reference throws
                                                                    // NullPointerException in Java, so this check guards
                                                                    // the switch. With no stored version, all fourteen
                                                                    // TextViews keep the text from the layout.
                                                                    if (advantageVersion != null) {
                                                                        switch (advantageVersion) {
                                                                            // PA2 sets a separate string resource on each of the
                                                                            // fourteen TextViews.
                                                                            case PA2:
                                                                                getBinding().textView14.setText(2131951681);
                                                                                getBinding().textView1.setText(2131951680);
                                                                                getBinding().textView5.setText(2131951693);
                                                                                getBinding().textView4.setText(2131951692);
                                                                                getBinding().textView9.setText(2131951689);
                                                                                getBinding().textView8.setText(2131951688);
                                                                                getBinding().textView13.setText(2131951685);
                                                                                getBinding().textView12.setText(2131951684);
                                                                                getBinding().textView7.setText(2131951683);
                                                                                getBinding().textView6.setText(2131951682);
                                                                                getBinding().textView3.setText(2131951691);
                                                                                getBinding().textView2.setText(2131951690);
                                                                                getBinding().textView11.setText(2131951687);
                                                                                getBinding().textView10.setText(2131951686);
                                                                                break;
                                                                            // Every version other than PA2 lands here. Some
                                                                            // string IDs appear in both branches on different
                                                                            // views: the one textView7 shows under PA2 is shown
                                                                            // by textView13 here, and textView11's PA2 text
                                                                            // appears on textView3 here.
                                                                            default:
                                                                                getBinding().textView14.setText(2131951694);
                                                                                getBinding().textView1.setText(2131951674);
                                                                                getBinding().textView5.setText(2131951695);
                                                                                getBinding().textView4.setText(2131951677);
                                                                                getBinding().textView9.setText(2131951696);
                                                                                getBinding().textView8.setText(2131951679);
                                                                                getBinding().textView13.setText(2131951683);
                                                                                getBinding().textView12.setText(2131951678);
                                                                                getBinding().textView7.setText(2131951691);
                                                                                getBinding().textView6.setText(2131951676);
                                                                                getBinding().textView3.setText(2131951687);
                                                                                getBinding().textView2.setText(2131951675);
                                                                                // GONE removes these two views from the layout
                                                                                // entirely, not just their text. Views are inflated
                                                                                // anew on each onCreateView, so hiding them here
                                                                                // does not carry over to a later PA2 view.
                                                                                getBinding().textView11.setVisibility(View.GONE);
                                                                                getBinding().textView10.setVisibility(View.GONE);
                                                                                break;
                                                                        }
                                                                    }

                                                                    // getBinding cannot throw here, because binding was
                                                                    // assigned just above.
                                                                    ScrollView root = getBinding().root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last assigned ID
        // into its resource name for the message.
        String name = view.getResources().getResourceName(ADVANTAGE_DEFAULT_VALUE);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Returns binding once onCreateView has assigned it. Before that it throws
     * UninitializedPropertyAccessException naming "binding", so callers never receive null.
     */
    public final AdvantagesInformationBinding getBinding() {
        AdvantagesInformationBinding dieselvalue = this.binding;
        if (dieselvalue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return dieselvalue;
    }
}
