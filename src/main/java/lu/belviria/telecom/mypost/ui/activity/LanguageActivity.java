/*
 * Base activity that wraps the base context with LanguageUtil.setLocale before attaching it. It
 * reapplies content descriptions on every onStart, which each subclass supplies through
 * setContentDescriptions.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Context;

import lu.belviria.telecom.mypost.util.LanguageUtil;

import unnamed.AppBaseActivity;
import unnamed.Refreshable;

public abstract class LanguageActivity extends AppBaseActivity implements Refreshable{

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageUtil.setLocale(base));
    }

    @Override
    public void onStart() {
        super.onStart();
        setContentDescriptions();
    }
}
