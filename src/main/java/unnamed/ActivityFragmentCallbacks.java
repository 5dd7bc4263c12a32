package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * Added by MyPostApplication to the fragment manager of each resumed activity: a change of the
 * shown fragment runs the same maintenance check as the resume of an activity.
 */
public final class ActivityFragmentCallbacks implements FragmentManager.OnBackStackChangedListener {
    public final MyPostApplication application;
    public final FragmentActivity activity;

    public ActivityFragmentCallbacks(MyPostApplication application, FragmentActivity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        this.application.testAppStatus(this.activity);
    }
}
