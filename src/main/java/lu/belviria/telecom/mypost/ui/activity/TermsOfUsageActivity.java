/*
 * Shows the terms-of-use fragment and reports whether the user accepted the terms. onCreate
 * applies the stored language, then adds the fragment with this activity as its callbacks.
 * Accepting (onDismiss) logs an analytics event, records acceptance in preferences and finishes
 * with RESULT_OK. Back finishes with RESULT_CANCELED, and any pause finishes the activity
 * outright.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.TermsOfUseFragment;

public final class TermsOfUsageActivity extends Hilt_TermsOfUsageActivity implements TermsOfUseFragment.Callbacks {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the language change precedes inflation of the layout.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.Companion.getInstance().getCurrentLanguage());
        setContentView(R.layout.activity_terms_of_usage);
        TermsOfUseFragment termsFrag = new TermsOfUseFragment();
        // This activity serves as the fragment's Callbacks implementation.
        termsFrag.callbacks = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // op 1 adds the fragment to the container
        transaction.add(R.id.terms_usage_container, termsFrag, null);
        transaction.commit();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // No result is set here, so the caller receives the default cancelled result unless
        // onDismiss already set RESULT_OK before finishing.
        finish();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onDismiss() {
        AnalyticsService.getInstance().sendEvent("cgu", "cgu_accept", "accept_cgu");
        SharedPreferenceManager.Companion.getInstance().setHasSeenTermsOfUsage(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
