package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderWebActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import standin.StubServer;

/** Options, option requests, option orders (part 5). */
public class OptionTest extends AppTest {
    /** Taps the row or button that shows this text. */
    static void tap(Activity activity, String text) {
        View v = AppRun.texts(activity).contains(text) ? find(activity.getWindow().getDecorView(), text) : null;
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("nothing to tap: " + text + " in " + AppRun.texts(activity));
        }
        v.performClick();
        AppRun.waitFor(() -> false, 1500);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the options tab and the detail of the option group shown by this title. */
    static void openDetail(Activity home, String title) {
        home.findViewById(R.id.menu_options).performClick();
        AppRun.waitFor(() -> AppRun.texts(home).contains(title), 5000);
        tap(home, title);
    }

    /** Confirms the dialog the app shows. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        AppRun.waitFor(() -> false, 1500);
    }

    /** The options tab lists the line's options from the option and group calls. */
    @Test
    public void optionsTabShowsTheLineOptions() {
        Activity home = AppRun.home("anna.schmit");
        openDetail(home, "Travel 5 GB");
        List<String> shown = AppRun.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Data abroad", "Travel 20 GB", "19.99 EUR")));
        List<StubServer.Recorded> groups = AppRun.SERVER.recorded("GET", ".*me/mobile/options/groups");
        assertEquals("352621100201", groups.get(groups.size() - 1).query.get("msisdn"));
    }

    /** An admin picks an option of the group, activates it and confirms; the operator gets the order, home tells it. */
    @Test
    public void adminActivatesAnOption() {
        Activity home = AppRun.home("anna.schmit");
        openDetail(home, "Travel 5 GB");
        // The line's active option offers its deactivation, not its activation.
        assertEquals(home.getString(R.string.activate_button_3), ((TextView) home.findViewById(R.id.send_button)).getText().toString());
        tap(home, "Travel 20 GB");
        home.findViewById(R.id.conditions_switch).performClick();
        home.findViewById(R.id.send_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        // the snackbar shows for a while only
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains(home.getString(R.string.profile_management_handle_activate_option_success)), 2000));
        List<StubServer.Recorded> posts = AppRun.SERVER.recorded("POST", ".*me/rights/requests");
        String body = posts.get(posts.size() - 1).body;
        assertTrue(body, body.contains("\"optionId\":\"TRAVEL_20GB\"") && body.contains("\"operation\":\"ADD\""));
        assertEquals("ADD", line("352621100201").path("pendingOptions").path("TRAVEL_20GB").asText());
    }

    /** On a locked device the activation waits for the device's credential check: cancelled it sends nothing, confirmed it goes on. */
    @Test
    public void deviceCredentialCheckGuardsTheActivation() {
        Activity home = AppRun.home("anna.schmit");
        Shadows.shadowOf(home.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        openDetail(home, "Travel 5 GB");
        tap(home, "Travel 20 GB");
        home.findViewById(R.id.conditions_switch).performClick();
        home.findViewById(R.id.send_button).performClick();
        android.content.Intent check = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", check.getAction());
        Shadows.shadowOf(home).receiveResult(check, Activity.RESULT_CANCELED, null);
        AppRun.waitFor(() -> false, 1000);
        assertTrue(AppRun.SERVER.recorded("POST", ".*me/rights/requests").isEmpty());
        home.findViewById(R.id.send_button).performClick();
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> line("352621100201").path("pendingOptions").has("TRAVEL_20GB"), 3000));
    }

    /** Error path: a refused activation hides the loader, keeps the screen and changes nothing. */
    @Test
    public void refusedActivationKeepsTheDetail() {
        Activity home = AppRun.home("anna.schmit");
        openDetail(home, "Travel 5 GB");
        tap(home, "Travel 20 GB");
        ((ObjectNode) AppRun.SERVER.state.path("options").path("catalog").get(0).path("items").get(1)).put("canBeActivated", false);
        int before = AppRun.SERVER.recorded("POST", ".*me/rights/requests").size();
        home.findViewById(R.id.conditions_switch).performClick();
        home.findViewById(R.id.send_button).performClick();
        confirm();
        assertEquals(before + 1, AppRun.SERVER.recorded("POST", ".*me/rights/requests").size());
        assertTrue(line("352621100201").path("pendingOptions").isMissingNode());
        assertTrue(AppRun.texts(home).contains("Travel 20 GB"));
    }

    /** Home rebuilt from its saved state (rotation, process restore) over a category's option groups starts again on its dashboard. */
    @Test
    public void homeIsRebuiltOverTheOptionGroups() {
        Activity home = AppRun.home("luc.schmit");
        openDetail(home, "Data");
        assertTrue(AppRun.texts(home).contains("Data abroad"));
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(home, state);
        Activity again = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup(state).get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(again).contains("Consumption details"), 3000));
    }

    /** A plain user asks the admin for an option with a comment; the request waits for the admin. */
    @Test
    public void userAsksTheAdmin() {
        Activity home = AppRun.home("luc.schmit");
        openDetail(home, "Data");
        tap(home, "Data abroad");
        tap(home, "Travel 20 GB");
        home.findViewById(R.id.conditions_switch).performClick();
        home.findViewById(R.id.send_button).performClick();
        Activity sheet = AppRun.start(Shadows.shadowOf(home).getNextStartedActivity());
        assertFalse(sheet.findViewById(R.id.send_button).isEnabled()); // no empty comment is sent
        ((TextView) sheet.findViewById(2131362234)).setText("For the trip to Lisbon");
        sheet.findViewById(R.id.send_button).performClick();
        AppRun.waitFor(() -> AppRun.SERVER.state.path("options").path("requests").size() > 1, 3000);
        JsonNode request = AppRun.SERVER.state.path("options").path("requests").get(1);
        assertEquals("352621100203 TRAVEL_20GB NEW For the trip to Lisbon", request.path("requestedBy").asText() + " "
                + request.path("optionId").asText() + " " + request.path("status").asText() + " " + request.path("requestComment").asText());
    }

    /** The admin opens the waiting requests from the account tab, grants REQ-1; the operator gets it. */
    @Test
    public void adminGrantsARequest() {
        Activity home = AppRun.home("anna.schmit");
        AppRun.find(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_account);
        AppRun.waitFor(() -> {
            View list = home.findViewById(R.id.listView);
            if (list != null) { // laid out whole, as when scrolled to the row
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 20000);
            }
            return AppRun.texts(home).contains(home.getString(R.string.area_account_options_requests_title));
        }, 5000);
        tap(home, home.getString(R.string.area_account_options_requests_title));
        Activity requests = AppRun.follow(home);
        AppRun.waitFor(() -> AppRun.texts(requests).contains("Holidays in Portugal"), 3000);
        tap(requests, "Travel 20 GB");
        Activity request = AppRun.follow(requests);
        request.findViewById(R.id.activation_switch).performClick();
        request.findViewById(R.id.bottom_button).performClick();
        Activity answer = AppRun.follow(request);
        ((TextView) answer.findViewById(R.id.comment_input)).setText("Granted");
        answer.findViewById(R.id.send_button).performClick();
        confirm();
        JsonNode granted = AppRun.SERVER.state.path("options").path("requests").get(0);
        assertEquals("VALIDATED 352621100201", granted.path("status").asText() + " " + granted.path("treatedBy").asText());
        assertEquals("ADD", line("352621100202").path("pendingOptions").path("TRAVEL_20GB").asText());
    }

    /** A pro user orders a paid option by card; the portal pays it and sends the browser back. */
    @Test
    public void proUserOrdersAnOptionByCard() throws Exception {
        Activity home = AppRun.home("paul.klein");
        openDetail(home, "Data");
        tap(home, "Data abroad");
        tap(home, "Travel 20 GB");
        home.findViewById(R.id.conditions_switch).performClick();
        home.findViewById(R.id.send_button).performClick();
        OptionOrderResumeActivity resume = (OptionOrderResumeActivity) AppRun.follow(home);
        RecyclerView cards = resume.binding.cardList;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 600);
        cards.getChildAt(0).performClick();
        resume.binding.confirmButton.performClick();
        AppRun.waitFor(() -> false, 1500);
        OptionOrderWebActivity web = (OptionOrderWebActivity) AppRun.follow(resume);
        String page = Shadows.shadowOf(web.binding.webView).getLastLoadedUrl();
        java.net.HttpURLConnection portal = (java.net.HttpURLConnection) new java.net.URL(
                page.replace("https://cdn.payments.example/", AppRun.SERVER.url() + "/")).openConnection();
        portal.setInstanceFollowRedirects(false); // the card holder pays on the portal's page
        String back = portal.getHeaderField("Location");
        Shadows.shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, back);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(web).getResultCode());
        JsonNode order = AppRun.SERVER.state.path("options").path("orders").path("ORD-1");
        assertEquals("352621700801 TRAVEL_20GB VISA PAID", order.path("msisdn").asText() + " " + order.path("productId").asText()
                + " " + order.path("cardProvider").asText() + " " + order.path("status").asText());
    }

    /** The holder of an active cloud-gaming option asks for its code; the code goes to the line. */
    @Test
    public void redemptionCodeIsSentToTheLine() {
        Activity home = AppRun.home("anna.schmit");
        // The activated-option screen is opened by Navigator.showOptionDetailsView with the tag that
        // OptionActivationStatusManager.getCorrespondingFragmentTag gives; their caller (the view of
        // OptionsListPresenter) exists nowhere in this tree, the tab opens OptionDetailFragment.
        home.findViewById(R.id.menu_options).performClick();
        AppRun.waitFor(() -> AppRun.texts(home).contains("Travel 5 GB"), 5000);
        Navigator.showOptionDetailsView(home, "BLACKNUT_SOLO", null, "ActivatedOptionFragment");
        Activity detail = AppRun.follow(home);
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        detail.findViewById(2131363317).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.state.path("smsOutbox").has("352621100201@blacknut"), 3000));
    }

    private static ObjectNode line(String msisdn) {
        return (ObjectNode) AppRun.SERVER.state.path("lines").path(msisdn);
    }
}
