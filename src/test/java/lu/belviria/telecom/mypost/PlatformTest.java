package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import standin.StubServer;

import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.MaintenanceActivity;
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;
import lu.belviria.telecom.mypost.ui.view.alert.AlertBannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Platform (maintenance, update, validity, banners, error texts, events, analytics, push). */
public class PlatformTest extends AppTest {

    private static final ObjectNode STATE = AppRun.SERVER.state;

    /** The body of the last request recorded for the path, or null. */
    private static String last(String method, String path) {
        List<StubServer.Recorded> r = AppRun.SERVER.recorded(method, path);
        return r.isEmpty() ? null : r.get(r.size() - 1).body;
    }

    /** The title of a dialog of the app. */
    private static String title(android.app.Dialog d) {
        return d == null ? null : String.valueOf(((TextView) d.findViewById(R.id.popUpTitle)).getText());
    }

    private static Intent nextFromApp() {
        Intent[] next = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** While the server denies access, the app opens the maintenance screen; back is refused; access back → splash. */
    @Test
    public void maintenanceGate() {
        STATE.put("maintenance", true);
        Activity shown = AppRun.home("anna.schmit");
        assertEquals(MaintenanceActivity.class, shown.getClass());
        shown.onBackPressed();
        assertFalse(shown.isFinishing());

        STATE.put("maintenance", false);
        new android.app.Instrumentation().callActivityOnResume(shown);
        Intent splash = nextFromApp();
        assertNotNull(splash);
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(shown.isFinishing());
    }

    /** Error path: a failed access check never blocks the app. */
    @Test
    public void failedAccessCheckKeepsTheAppOpen() {
        STATE.put("maintenance", true);
        STATE.withArray("unavailable").add("access-permission");
        AppRun.home("anna.schmit");
        assertFalse(AppRun.SERVER.recorded("GET", ".*/access-permission").isEmpty());
        assertEquals(null, nextFromApp());
    }

    /** An app version the server no longer supports gets the update dialog, which can't be dismissed. */
    @Test
    public void unsupportedVersionForcesUpdate() throws Exception {
        STATE.with("versions").put("2.22.1", "UNSUPPORTED");
        // A customer without the advantages popup, which would hold other popups back for a day.
        Activity shown = AppRun.home("eva.klein");
        // The user pulls the home page down to refresh it.
        SwipeRefreshLayout pull = AppRun.find(shown, SwipeRefreshLayout.class);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        String update = shown.getString(R.string.update_app_title);
        AppRun.waitFor(() -> update.equals(title(ShadowDialog.getLatestDialog())), 5000);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(update, title(d));
        assertTrue(d.isShowing());
        assertFalse(Shadows.shadowOf(d).isCancelable());
    }

    /** A changed account raises a popup instead of loading the home; its retry loads it. */
    @Test
    public void changedAccountRaisesPopup() {
        changeRaisesPopup("ACCOUNT_CHANGED", R.string.pos_text_2);
    }

    /** So does an account and customer that both changed; the popup's button reloads the home. */
    @Test
    public void changedAccountAndCustomerRaisesPopup() {
        changeRaisesPopup("ACCOUNT_AND_CUSTOMER_CHANGED", R.string.pos_text);
    }

    /** The server reports the status for anna.schmit: the popup shows, with the button text given, and its button loads the home. */
    private static void changeRaisesPopup(String status, int button) {
        ((ObjectNode) STATE.path("users").path("anna.schmit")).put("validityStatus", status);
        Activity shown = AppRun.home("anna.schmit");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        android.widget.Button retry = ShadowDialog.getLatestDialog().findViewById(R.id.popUpPositiveBtn);
        assertEquals(shown.getString(button), retry.getText().toString());
        // The popup tells the server's reason: its title and text.
        JsonNode anna = STATE.path("users").path("anna.schmit");
        assertEquals(anna.path("reasonTitle").asText() + " " + anna.path("reasonDescription").asText(), title(ShadowDialog.getLatestDialog())
                + " " + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popUpMessage)).getText());
        assertTrue(AppRun.SERVER.recorded("GET", ".*/me/mobile/consumptions").isEmpty());
        retry.performClick();
        AppRun.waitFor(() -> !AppRun.SERVER.recorded("GET", ".*/me/mobile/consumptions").isEmpty(), 5000);
        assertFalse(AppRun.SERVER.recorded("GET", ".*/me/mobile/consumptions").isEmpty());
    }

    /** A banner in its display window shows on the home page. */
    @Test
    public void alertBannerShowsOnHome() throws Exception {
        STATE.with("banners").withArray("data").add(new com.fasterxml.jackson.databind.ObjectMapper().readTree(
                "{\"id\":\"b1\",\"application\":\"mypost-mobile-android\",\"from\":\"2020-01-01T00:00:00\",\"to\":\"2099-01-01T00:00:00\","
                        + "\"state\":\"ACTIVE\",\"position\":\"TOP\",\"type\":\"WARNING\",\"messages\":{\"fr\":\"Travaux ce soir\",\"en\":\"Works tonight\",\"de\":\"Arbeiten heute\"}}"));
        Activity shown = AppRun.home("anna.schmit");
        AppRun.waitFor(() -> AppRun.find(shown, AlertBannerView.class) != null, 8000);
        android.webkit.WebView text = AppRun.find(AppRun.find(shown, AlertBannerView.class), android.webkit.WebView.class);
        assertEquals("Travaux ce soir", Shadows.shadowOf(text).getLastLoadDataWithBaseURL().data);
    }

    /** The home loads the server's error texts; a refused call then shows the server's text. */
    @Test
    public void serverErrorTextIsShown() {
        // The device is online: its network has internet (Robolectric's default network has no capabilities).
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Activity home = AppRun.home("anna.schmit");
        AppRun.find(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_invoices);
        tap(home, home.getString(R.string.my_payments));
        AppRun.waitFor(() -> AppRun.texts(home).contains("Roaming pass World"), 5000);
        // Meanwhile the receipt was withdrawn: the server no longer finds it.
        STATE.with("payments").remove("ACC-10020");
        tap(home, home.getString(R.string.payment_receipt));
        String text = STATE.path("translations").path("i18n.error.DOCUMENT_NOT_FOUND").asText();
        // The error banner of the home screen slides in with the text.
        TextView banner = ((HomeActivity) home).getErrorView();
        AppRun.waitFor(() -> text.contentEquals(banner.getText()), 5000);
        assertEquals(text, banner.getText().toString());
    }

    /** Lays out the top screen on a phone-sized area and taps the row showing the text once it shows. */
    private static void tap(Activity activity, String text) {
        AppRun.waitFor(() -> {
            View top = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container).requireView();
            top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            top.layout(0, 0, 1080, 2400);
            return AppRun.texts(activity).contains(text);
        }, 8000);
        OptionTest.tap(activity, text);
    }

    /** The home view logs its usage event to the server and its screen to analytics. */
    @Test
    public void homeLogsUsageEvent() {
        AppRun.home("anna.schmit");
        AppRun.waitFor(() -> STATE.path("events").toString().contains("\"type\":\"CONSO\""), 8000);
        String events = STATE.path("events").toString();
        assertEquals(events, 1, events.split("\"type\":\"CONSO\"", -1).length - 1);
        assertFalse(com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents().isEmpty());
    }

    /** Error path: events that fail to upload are kept and sent with the next one. */
    @Test
    public void failedEventUploadIsResent() {
        STATE.withArray("unavailable").add("events");
        AppRun.home("anna.schmit");
        AppRun.waitFor(() -> String.valueOf(last("POST", ".*/events")).contains("\"CONSO\""), 8000);
        STATE.remove("unavailable");
        MyPostApplication.getInstance().saveInvoiceEvent("001");
        AppRun.waitFor(() -> STATE.path("events").toString().contains("\"INVOICE\""), 8000);
        String events = STATE.path("events").toString();
        assertTrue(events, events.contains("\"type\":\"CONSO\"") && events.contains("\"type\":\"INVOICE\""));
    }

    /** When the push service issues a token, the device registers it with the line's number. */
    @Test
    public void newPushTokenRegistersDevice() {
        AppRun.home("anna.schmit");
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1");
        Robolectric.buildService(PushNotificationReceiver.class, token).create().startCommand(0, 1);
        AppRun.waitFor(() -> String.valueOf(last("POST", "/applications/.*/recipients")).contains("tok-1"), 5000);
        String body = String.valueOf(last("POST", "/applications/.*/recipients"));
        assertTrue(body, body.contains("tok-1") && body.contains("352621100201"));
    }

    /** A push message shows a notification that opens the splash, which reports it consumed. */
    @Test
    public void pushNotificationOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(PushNotificationReceiver.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-2")).create().startCommand(0, 1);
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m1").putExtra("TYPE", "OPTION")
                .putExtra("body", "Votre option est active").putExtra("_nid", "n-42");
        Robolectric.buildService(PushNotificationReceiver.class, push).create().startCommand(0, 2);
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Votre option est active", Shadows.shadowOf(shown.get(0)).getContentText().toString());
        Intent open = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        AppRun.follow(AppRun.start(open));
        AppRun.waitFor(() -> last("POST", "/notification/consume") != null, 5000);
        String body = String.valueOf(last("POST", "/notification/consume"));
        assertTrue(body, body.contains("n-42") && body.contains("tok-2"));
    }
}
