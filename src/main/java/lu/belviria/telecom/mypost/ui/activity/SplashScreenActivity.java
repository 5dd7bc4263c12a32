/*
 * Entry screen that routes the user by session state. onCreate binds the presenter and forwards
 * any notification payload from the launch intent; onNewIntent does the same for later intents. If
 * auto-login is possible, it leaves at once for the home or onboarding screen. Otherwise it shows
 * the splash layout and registers for event-bus logout events. In that second case onPostResume
 * schedules a delayed task that reveals the logo and opens the sign-in screen, and onPause cancels
 * that task so a paused screen does not navigate.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.mvp.presenter.SplashScreenPresenter;
import lu.belviria.telecom.mypost.mvp.view.SplashScreenView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.util.MyPostUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.SplashActivityBase;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewFinder;

public class SplashScreenActivity extends SplashActivityBase implements SplashScreenView {
    @Inject
    public SplashScreenPresenter presenter;

    /**
     * Kept so the same task instance can be removed from the logo's message queue before
     * rescheduling or when the screen pauses.
     */
    private Runnable revealTask;

    @Override
    public final TextView getErrorView() {
        // Returns a new TextView on each call, not attached to any layout, so text set on it is
        // not displayed.
        return new TextView(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.bind(this);
        Intent intent = getIntent();
        // Payloads reach the presenter only while the ViewFinder flag is false, and an intent
        // without the extra is skipped.
        if (!ViewFinder.skipNotificationPayload) {
            RemoteMessage remoteMessage = intent.getParcelableExtra("INTENT_NOTIFICATION_PAYLOAD");
            if (remoteMessage != null) {
                presenter.consumeMessage(remoteMessage);
            }
        }
        if (SessionService.getInstance().canAutoLogin()) {
            // Onboarding is skipped only when the stored last version name equals this literal and
            // onboarding was already seen. Otherwise onboarding is shown, unless its count is
            // zero, in which case home opens directly.
            if ("2.22.1".equals(SharedPreferenceManager.getInstance().getLastVersionName()) && SharedPreferenceManager.getInstance().getHasSeenOnBoarding()) {
                startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class));
                SplashScreenActivity.this.finish();
            } else {
                if (OnboardingManager.getInstance().getOnboardingCount() == 0) {
                    startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class));
                } else {
                    AnalyticsService.getInstance().sendEvent("onboarding", "onboarding_started", "start_onboarding");
                    Navigator.showOnboardingView(SplashScreenActivity.this);
                }
                // Both auto-login routes finish the splash, so back navigation cannot return to
                // it.
                SplashScreenActivity.this.finish();
            }
        } else {
            setContentView(R.layout.activity_splash_screen);
            EventBus.getDefault().register(this);

            getWindow().setExitTransition(null);
            FrameLayout container = findViewById(R.id.fragment_container);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            // Top margin is the soft bar height minus the status bar height; for example, 48px and
            // 24px give a 24px margin.
            layoutParams.setMargins(0, MyPostUtil.getSoftBarHeight(SplashScreenActivity.this) - MyPostUtil.getStatusBarHeight(SplashScreenActivity.this), 0, 0);
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!ViewFinder.skipNotificationPayload) {
            RemoteMessage remoteMessage = intent.getParcelableExtra("INTENT_NOTIFICATION_PAYLOAD");
            if (remoteMessage != null) {
                presenter.consumeMessage(remoteMessage);
            }
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        View logo = findViewById(R.id.splash_logo);
        long delay = 1200;
        // Removing the previous task first means repeated resumes leave at most one pending
        // navigation.
        logo.removeCallbacks(revealTask);
        revealTask = new Runnable() {
            @Override
            public void run() {
                logo.setVisibility(View.VISIBLE);
                // Without a session (the only branch that reaches this), the sign-in screen follows.
                startActivity(new Intent(SplashScreenActivity.this, ConnectionActivity.class));
                finish();
            }
        };
        // Reveals the logo and navigates 1200 ms after resume, unless onPause removes the task
        // first.
        logo.postDelayed(revealTask, delay);
    }

    @Override
    protected void onPause() {
        findViewById(R.id.splash_logo).removeCallbacks(revealTask);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        // Only logs the time of the logout event; no navigation happens here.
        Log.i(SplashScreenActivity.class.getSimpleName(), "Should logon at " + new Date());
    }
}
