package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.DeleteAccountActivity;
import lu.belviria.telecom.mypost.ui.activity.GdprActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account tab (part account): voicemail, GDPR consents, language, password, legal, deletion. */
public class AccountTest extends AppTest {

    /** Logs in and opens the account tab of the bottom navigation. */
    static HomeActivity account(String user) {
        HomeActivity home = (HomeActivity) AppRun.home(user);
        AppRun.find(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_account);
        AppRun.waitFor(() -> home.findViewById(R.id.listView) != null, 3000);
        AppRun.external = null;
        return home;
    }

    /** The row of a list that shows this text, once the list (laid out whole) shows it. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (LineTest.label(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 3000);
        return found[0];
    }

    /** Taps the row of the account tab with this label and returns the activity shown then. */
    static Activity tap(HomeActivity home, String label) {
        row(home.findViewById(R.id.listView), label).performClick();
        return AppRun.follow(home);
    }

    /** The GDPR screen with the consents of a category opened. */
    static GdprActivity category(String label) {
        HomeActivity home = account("anna.schmit");
        GdprActivity gdpr = (GdprActivity) tap(home, home.getString(R.string.area_account_facial_recognition));
        row(gdpr.findViewById(2131363313), label).performClick();
        AppRun.waitFor(() -> gdpr.findViewById(R.id.gdpr_category_list) != null, 3000);
        return gdpr;
    }

    /** A request of the web view's page, as the web engine hands it to the page's client. */
    static android.webkit.WebResourceRequest request(String method, String url) {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /** A web view that keeps the address of the page posted to it. */
    @org.robolectric.annotation.Implements(WebView.class)
    public static class PostingWebView extends org.robolectric.shadows.ShadowWebView {
        String posted;

        @org.robolectric.annotation.Implementation
        protected void postUrl(String url, byte[] postData) { posted = url; }
    }

    static JsonNode consent(String category, String channel) {
        for (JsonNode c : AppRun.SERVER.state.path("consents").path("CUS-2001")) {
            if (c.path("category").path("type").asText().equals(category) && c.path("channel").path("channelType").asText().equals(channel)) {
                return c;
            }
        }
        return null;
    }

    /** An admin's account tab counts the lines that can renew and the pending requests. */
    @Test
    public void accountTabCountsRenewalsAndRequests() {
        HomeActivity home = account("anna.schmit");
        RecyclerView list = home.findViewById(R.id.listView);
        assertTrue(AppRun.waitFor(() -> LineTest.label(row(list, home.getString(R.string.area_account_options_contracts))).contains(" 2 "), 3000));
        assertTrue(AppRun.waitFor(() -> LineTest.label(row(list, home.getString(R.string.area_account_options_requests_title))).contains(" 1 "), 3000));
        assertNotNull(row(list, home.getString(R.string.area_account_option_delete)));
    }

    /** A user who is not an admin gets no requests row. */
    @Test
    public void nonAdminHasNoRequestsRow() {
        HomeActivity home = account("luc.schmit");
        RecyclerView list = home.findViewById(R.id.listView);
        assertNotNull(row(list, home.getString(R.string.area_account_options_contracts)));
        assertNull(row(list, home.getString(R.string.area_account_options_requests_title)));
    }

    /** The voicemail row opens the voicemail screen, whose button dials the voicemail box. */
    @Test
    public void voicemailButtonDialsTheVoicemail() {
        HomeActivity home = account("anna.schmit");
        android.content.pm.ResolveInfo dialer = new android.content.pm.ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        Shadows.shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.fromParts("voicemail", "", null)), dialer);
        tap(home, "+35200000000");
        AppRun.waitFor(() -> home.findViewById(R.id.call_voicemail_button) != null, 3000);
        home.findViewById(R.id.call_voicemail_button).performClick();
        AppRun.follow(home);
        assertEquals(Intent.ACTION_DIAL, AppRun.external.getAction());
        assertEquals("voicemail", AppRun.external.getData().getScheme());
    }

    /** Switching a consent of a category on sends it, and the server keeps it. */
    @Test
    public void consentSwitchIsSaved() {
        GdprActivity gdpr = category("Offers and news");
        row(gdpr.findViewById(R.id.gdpr_category_list), "Mobile").findViewById(2131362250).performClick();
        assertTrue(AppRun.waitFor(() -> consent("MARKETING", "SMS").path("value").asBoolean(), 3000));
        assertTrue(consent("MARKETING", "EMAIL").path("value").asBoolean());
    }

    /** A change the server refuses (the consent was locked meanwhile) puts the switch back. */
    @Test
    public void refusedConsentChangePutsTheSwitchBack() {
        GdprActivity gdpr = category("Offers and news");
        ((ObjectNode) consent("MARKETING", "SMS")).put("editable", false);
        View sw = row(gdpr.findViewById(R.id.gdpr_category_list), "Mobile").findViewById(2131362250);
        sw.performClick();
        AppRun.waitFor(() -> AppRun.SERVER.recorded("PATCH", ".*/consents").size() == 1, 3000);
        assertTrue(AppRun.waitFor(() -> ((lu.belviria.telecom.mypost.ui.view.CustomSwitch) row(gdpr.findViewById(R.id.gdpr_category_list), "Mobile")
                .findViewById(2131362250)).getState() == lu.belviria.telecom.mypost.ui.view.CustomSwitch.State.OFF, 3000));
        assertFalse(consent("MARKETING", "SMS").path("value").asBoolean());
    }

    /** "download my consents" saves the consents PDF and opens it in a viewer. */
    @Test
    public void consentsPdfOpensInAViewer() throws Exception {
        HomeActivity home = account("anna.schmit");
        GdprActivity gdpr = (GdprActivity) tap(home, home.getString(R.string.area_account_facial_recognition));
        android.widget.TextView link = (android.widget.TextView) AppRun.find(row(gdpr.findViewById(2131363313), "PDF"), android.widget.TextView.class);
        android.text.Spanned text = (android.text.Spanned) link.getText();
        android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        spans[spans.length - 1].onClick(link);
        AppRun.waitFor(() -> Shadows.shadowOf(gdpr).peekNextStartedActivity() != null, 3000);
        Intent chooser = AppRun.follow(gdpr) == gdpr ? AppRun.external : null;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals(1, AppRun.SERVER.recorded("GET", ".*customers/CUS-2001/consents/pdf").size());
    }

    /** The communications consent page of the line opens in the web view. */
    @Test
    public void communicationsPageLoadsTheLinesConsentLink() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        LineTest.action(home, R.string.home_on_create_6);
        WebView web = AppRun.find(home, WebView.class);
        assertTrue(AppRun.waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null, 3000));
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("communications?lang=fr&line=352621100201"));
    }

    /** Picking German relabels the app, tells the push service and closes with OK. */
    @Test
    public void languageChangeIsStoredAndSentToPush() {
        HomeActivity home = account("anna.schmit");
        Activity language = tap(home, home.getString(R.string.area_account_language));
        // The push service has issued this device its token.
        org.robolectric.Robolectric.buildService(lu.belviria.telecom.mypost.receiver.PushNotificationReceiver.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1")).create().startCommand(0, 1);
        AppRun.waitFor(() -> !AppRun.SERVER.recorded("POST", ".*/recipients").isEmpty(), 3000);
        AppRun.SERVER.requests.clear();
        language.findViewById(R.id.german_row).performClick();
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.recorded("POST", ".*/recipients").isEmpty(), 3000));
        assertEquals("de", SharedPreferenceManager.getInstance().getCurrentLanguage());
        assertTrue(AppRun.SERVER.recorded("POST", ".*/recipients").get(0).body.contains("lang-de"));
    }

    /**
     * The password row opens the identity account page in the app's language; the password form (which
     * nothing in the app opens) sends the account's e-mail and the new password to the sign-in server, which keeps it.
     */
    @Test
    public void passwordRowOpensTheIdentityAccountPageAndTheFormChangesThePassword() {
        HomeActivity home = account("anna.schmit");
        tap(home, home.getString(R.string.login_password));
        assertEquals("https://account.id-service.example?lang=fr", AppRun.external.getDataString());

        Activity form = AppRun.start(new Intent(home, ChangePasswordActivity.class));
        // The old password is typed last: that field too must re-check the button.
        ((android.widget.EditText) form.findViewById(R.id.new_password_edit)).setText("Anna-2026!");
        ((android.widget.EditText) form.findViewById(R.id.confirmation_edit)).setText("Anna-2026!");
        ((android.widget.EditText) form.findViewById(R.id.old_password_edit)).setText("Anna-2024!");
        assertTrue(form.findViewById(R.id.validation_button).isEnabled());
        form.findViewById(R.id.validation_button).performClick();
        assertTrue(AppRun.waitFor(() -> "Anna-2026!".equals(AppRun.SERVER.state.path("passwords").path("anna.schmit").path("password").asText()), 3000));
    }

    /** The legal page shows the terms, and its save button writes the terms PDF where the user picks. */
    @Test
    public void termsPdfIsSavedWhereTheUserPicks() throws Exception {
        HomeActivity home = account("anna.schmit");
        tap(home, home.getString(R.string.common_legal));
        AppRun.waitFor(() -> home.binding.toolbarActionButton.getVisibility() == View.VISIBLE, 3000);
        home.binding.toolbarActionButton.performClick();
        // The activities started for a result before (sign-in, terms) stay listed: the picker is the latest.
        assertTrue(AppRun.waitFor(() -> "android.intent.action.CREATE_DOCUMENT".equals(Shadows.shadowOf(home).peekNextStartedActivityForResult().intent.getAction()), 3000));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        File out = File.createTempFile("cgu", ".pdf");
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        assertTrue(AppRun.waitFor(() -> out.length() > 0, 3000));
        assertTrue(new String(Files.readAllBytes(out.toPath())).startsWith("%PDF"));
    }

    /** The deletion page gets the user's token; when it ends on the login page the user is signed out. */
    @Test
    public void deletedAccountSignsTheUserOut() {
        HomeActivity home = account("anna.schmit");
        DeleteAccountActivity delete = (DeleteAccountActivity) tap(home, home.getString(R.string.area_account_option_delete));
        WebView web = AppRun.find(delete, WebView.class);
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        android.webkit.WebResourceRequest session = request("POST", "https://id.operator.example/mga/sps/oauth/oauth20/session");
        assertNotNull(client.shouldInterceptRequest(web, session).getData());
        assertTrue(AppRun.SERVER.recorded("POST", ".*oauth20/session").get(0).body.contains("access_token=" + SharedPreferenceManager.getInstance().getUserWebToken()));
        client.shouldOverrideUrlLoading(web, request("GET", "https://id.operator.example/auth/?TAM_OP=login"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertTrue(delete.isFinishing());
        assertTrue(AppRun.follow(home) instanceof ConnectionActivity);
    }

    /** With an expired token, the deletion page and the app's calls beside it refresh it one after the other: the page gets the new token, the user stays signed in. */
    @Test
    @org.robolectric.annotation.Config(shadows = PostingWebView.class)
    public void deletionPageWaitsForARefreshedToken() {
        HomeActivity home = account("marc.weber");
        AppRun.waitFor(() -> AppRun.SERVER.isQuiet(300), 3000);
        String expired = SharedPreferenceManager.getInstance().getUserWebToken();
        SharedPreferenceManager.getInstance().setUserWebExpireTokenDate(new java.util.Date(System.currentTimeMillis() - 60000));
        DeleteAccountActivity delete = (DeleteAccountActivity) tap(home, home.getString(R.string.area_account_option_delete));
        WebView web = AppRun.find(delete, WebView.class);
        PostingWebView engine = org.robolectric.shadow.api.Shadow.extract(web);
        assertTrue(AppRun.waitFor(() -> engine.posted != null && AppRun.SERVER.isQuiet(300), 5000));
        String token = SharedPreferenceManager.getInstance().getUserWebToken();
        assertFalse(token.isEmpty() || token.equals(expired));
        engine.getWebViewClient().shouldInterceptRequest(web, request("POST", engine.posted));
        assertTrue(AppRun.SERVER.recorded("POST", ".*oauth20/session").get(0).body.contains("access_token=" + token));
        assertFalse(AppRun.follow(home) instanceof ConnectionActivity);
    }
}
