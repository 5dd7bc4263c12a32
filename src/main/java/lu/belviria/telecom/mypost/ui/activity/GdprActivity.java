package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.ClickHandler2;

/**
 * Stand-alone host of the GDPR consents screen (opened from the home action sheet): a toolbar
 * with a back arrow above the container in which Navigator shows GdprFragment.
 */
public final class GdprActivity extends Hilt_GdprActivity {
    public static final int zero = 0;

    public GdprActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ClickHandler2(this, 2));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_view_frame_container);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);

        // On a re-creation the fragment manager restores the consents screen itself.
        if (savedInstanceState == null) {
            Navigator.showGdprFragment(this);
        }
    }

    /**
     * Back leaves the GDPR screens one by one (a category returns to the list); from the list it
     * closes the activity instead of leaving it empty.
     */
    @Override
    public final void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
