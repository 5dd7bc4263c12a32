/*
 * Hosts a BarringsFragment. onCreate applies the stored language, inflates the layout and checks
 * twelve child views, keeping six in the binding. It labels the screen with the display name, or
 * with the MSISDN when no name is given, and adds the fragment to its container on a fresh start
 * only. The BarringsFragment.Callback methods drive a top notification bar and a loading overlay
 * through the binding, so they rely on onCreate having built it.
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

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.BarringsFragment;
import unnamed.BarringsManagementBinding;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ErrorViewProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

public class BarringsManagementActivity extends BaseActivity implements BarringsFragment.Callback, ErrorViewProvider {
    public static final int DEFAULT_VALUE = 0;
    public BarringsManagementBinding binding;

    @Override
    public final TextView getErrorView() {
        return binding.errorView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        View rootView = getLayoutInflater().inflate(2131558431, null, false);
        // Look up each required view; the id of the first missing one is reported
        int missingId = 2131361957;
        // The animation view is only checked for presence and is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361957) != null) {
            missingId = 2131362447;
            TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, 2131362447);
            if (errorView != null) {
                missingId = 2131362550;
                // This FrameLayout is the fragment container used further down, so the check
                // ensures it exists before the fragment is added into it.
                if ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131362550) != null) {
                    missingId = 2131362658;
                    ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362658);
                    if (toolbarIcon != null) {
                        missingId = 2131362899;
                        ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362899);
                        if (loadingLayout != null) {
                            missingId = 2131362897;
                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362897) != null) {
                                // The layout root must be a ConstraintLayout, or this cast fails.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                missingId = 2131363639;
                                if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131363639) != null) {
                                    missingId = 2131363642;
                                    TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, 2131363642);
                                    if (notificationText != null) {
                                        missingId = 2131363646;
                                        // In this layout the view with this id must be a
                                        // ConstraintLayout; it is checked but not stored.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363646) != null) {
                                            missingId = 2131363650;
                                            TextView accountNameText = (TextView) ViewBindings.findChildViewById(rootView, 2131363650);
                                            if (accountNameText != null) {
                                                missingId = 2131363652;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363652) != null) {
                                                    missingId = 2131363653;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363653) != null) {
                                                        // Holds the root and the five views the other
                                                        // methods use, and is built only after all twelve
                                                        // lookups succeed.
                                                        binding = new BarringsManagementBinding(root, errorView, toolbarIcon,
                                                                loadingLayout, notificationText, accountNameText);
                                                        setContentView(root);

                                                        String msisdn = getIntent().getStringExtra("MSISDN");
                                                        String displayName = getIntent().getStringExtra("DISPLAY_NAME");

                                                        // With DISPLAY_NAME "Home" the text reads "Home".
                                                        // Without it, the MSISDN extra is shown. With both
                                                        // extras absent, null is set, which a TextView shows
                                                        // as empty text.
                                                        binding.accountNameText.setText(displayName != null ? displayName : msisdn);
                                                        binding.toolbarIcon.setOnClickListener(new ButtonClickListener(this, 1));
                                                        // On recreation the fragment manager restores the
                                                        // fragment it already holds, so adding it again here
                                                        // would stack a second copy.
                                                        if (savedInstanceState == null) {
                                                            FragmentManager fm = getSupportFragmentManager();
                                                            FragmentTransaction fragmentToLoad = fm.beginTransaction();
                                                            // The fragment receives the same two extras, so a
                                                            // missing display name reaches it as null; no tag is
                                                            // given.
                                                            fragmentToLoad.add(2131362550, BarringsFragment.newInstance(displayName, msisdn), null);
                                                            // commit schedules the transaction, so the fragment
                                                            // is attached after onCreate returns rather than at
                                                            // this line.
                                                            fragmentToLoad.commit();
                                                        }
                                                        return;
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
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showTopNotification(String message) {
        // The message is shown in notificationText; the number and the two colours come from this
        // call and are passed unchanged to ViewUtil.
        ViewUtil.showTopBarNotification(binding.notificationText, message, 600, getResources().getColor(2131100840), getResources().getColor(2131099687));
    }

    @Override
    public final void showLoadingInProgress(float alpha) {
        binding.loadingLayout.setAlpha(1);
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoadingInProgress() {
        // GONE removes the overlay from the layout as well as hiding it, until
        // showLoadingInProgress makes it visible again.
        binding.loadingLayout.setVisibility(View.GONE);
    }
}
