/*
 * Hosts the parcel-tracking screen. onCreate applies the stored language, inflates the home_page
 * layout and looks up each required child view by ID. If any is missing, it fails with a
 * NullPointerException naming the first missing ID. It then installs the back-button handler and,
 * on a fresh start only, places a tracking fragment in the container. The binding's errorText view
 * is what getErrorView returns.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.ErrorViewProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.HomePageBinding;
import unnamed.TrackParcelScreen;
import unnamed.TrackingComponent;
import unnamed.TrackingHost;
import unnamed.ViewClickHandler;
import androidx.viewbinding.ViewBindings;

public class TrackParcelActivity extends TrackParcelScreen implements ErrorViewProvider {

    public static final int ZERO_CODE = 0;

    /**
     * Assigned in onCreate and null before then, so getErrorView must not be called earlier.
     */
    public HomePageBinding binding;

    @Override
    public final TextView getErrorView() {
        return binding.errorText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        FrameLayout frameLayout;
        View view = getLayoutInflater().inflate(R.layout.home_page, null, false);
        // i always holds the ID currently being checked, so the exception after the nested checks
        // names the lookup that returned null.
        int i = R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.header_txt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.track_fragment_container;
                frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    // The inflated root is the ConstraintLayout itself and is passed twice to the
                    // binding: once as the root and once as a layout field.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.toolbar_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.toolbar_title;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView1 != null) {
                                // Reached only when all six child lookups return non-null views.
                                this.binding = new HomePageBinding(constraintLayout, imageView, textView, frameLayout, constraintLayout, toolbar, linearLayout, textView1);
                                setContentView(this.binding.getRoot());

                                binding.backButton.setOnClickListener(new ViewClickHandler(TrackParcelActivity.this, 5));

                                // A restored activity keeps the screens that the fragment manager restored.
                                if (savedInstanceState != null) {
                                    return;
                                }
                                final FragmentManager fm = TrackParcelActivity.this.getSupportFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                                // Uses replace rather than add, so any fragment already in the
                                // container is swapped out; the container ID comes from the
                                // binding.
                                transaction.replace(((FrameLayout) binding.fragmentContainer).getId(), new TrackingComponent(new TrackingHost(TrackParcelActivity.this, 17)), null);
                                transaction.commit();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the toolbar lookup fails, i is R.id.toolbar and the message ends with
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
