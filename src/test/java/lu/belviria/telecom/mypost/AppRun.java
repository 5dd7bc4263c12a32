package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lu.belviria.telecom.mypost.ui.activity.OnboardingActivity;
import lu.belviria.telecom.mypost.ui.activity.TermsOfUsageActivity;
import standin.StubServer;

/**
 * What the tests share: the stand-in servers on this machine with the app's server setting pointed
 * at them, the device key store, starting the app from its launcher activity and following the
 * activities it starts, and the user's sign-in in the login page.
 */
public final class AppRun {
    public static final StubServer SERVER;
    /** The last intent the app sent to another app's activity (browser, dialer, PDF viewer). */
    public static Intent external;
    /** The activity that started the one shown last. */
    public static Activity opener;

    static {
        try {
            SERVER = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("mypost.server", SERVER.url());
        DeviceKeyStore.install();
        if (Boolean.getBoolean("applog")) {
            ShadowLog.stream = System.out;
        }
    }

    private AppRun() {
    }

    /** Starts the launcher activity and follows the activities it starts; returns the last one. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        online(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launcher));
    }

    /** The device is online (Robolectric's default network has no internet capability). */
    static void online(Context app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Starts an activity as the system does: one that finishes in onCreate goes no further. */
    public static Activity start(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        return controller.get();
    }

    /** Runs the main looper until the activity starts another one (which is then started), or a while. */
    public static Activity follow(Activity current) {
        for (int i = 0; i < 10; i++) {
            final Activity from = current;
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, 1500);
            if (next[0] == null) {
                return current;
            }
            if (next[0].getComponent() == null) {
                // Another app's activity (browser, dialer, viewer): kept for the test to read.
                external = next[0];
                return current;
            }
            opener = current;
            current = start(next[0]);
        }
        return current;
    }

    /** Idles the main looper, letting the app's background calls answer, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs in as the given user from the connection screen: taps "connection", signs in on the page
     * the login web view loads (the stand-in sign-in server), and hands the redirect to the web
     * view's client as the browser does. Returns the activity the app shows then.
     */
    public static Activity login(Activity connection, String username) {
        connection.findViewById(R.id.connection_button).performClick();
        WebView web = find(connection, WebView.class);
        waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 3000);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        String redirect = signIn(page, username);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        return follow(connection);
    }

    /**
     * Starts the app, logs in and, on a first login, ends the onboarding as its close button does,
     * denying the permissions it then asks for, and accepts the terms of use the first run shows.
     * Returns the activity shown then (Home).
     */
    public static Activity home(String username) {
        Activity shown = login(launch(), username);
        if (shown instanceof OnboardingActivity) {
            ((OnboardingActivity) shown).finishOnboarding();
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(shown).getLastRequestedPermission();
            if (asked != null) {
                int[] denied = new int[asked.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                shown.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            }
            shown = follow(shown);
        }
        if (shown instanceof TermsOfUsageActivity) {
            // First run: the terms open over Home, which waits for their result.
            Activity terms = shown;
            terms.findViewById(R.id.validate_button).performClick();
            waitFor(terms::isFinishing, 3000);
            shown = opener;
            Shadows.shadowOf(shown).receiveResult(new Intent(shown, TermsOfUsageActivity.class),
                    Shadows.shadowOf(terms).getResultCode(), Shadows.shadowOf(terms).getResultIntent());
            shown = follow(shown);
        }
        return shown;
    }

    /** The sign-in page answers with a redirect to the app's callback, carrying the code. */
    public static String signIn(String page, String username) {
        return redirect(page.replaceFirst("^https?://[^/]+/", SERVER.url() + "/") + "&username=" + username);
    }

    /** Where a stand-in page (sign-in, e-signature) sends the browser once it is done. */
    public static String redirect(String local) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(local).openConnection();
            c.setInstanceFollowRedirects(false);
            String location = c.getHeaderField("Location");
            c.disconnect();
            return location;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String t : texts(activity)) {
            System.out.println("  " + t);
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                    .forEach(f -> System.out.println("  [" + f.getClass().getSimpleName() + "]"));
        }
    }
}
