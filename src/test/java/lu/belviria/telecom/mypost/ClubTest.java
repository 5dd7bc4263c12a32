package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lu.belviria.telecom.mypost.model.dataModel.AdvantagesModel;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesInformationsActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity;
import lu.belviria.telecom.mypost.ui.fragment.AdvantagesFragment;
import lu.belviria.telecom.mypost.util.HomePageMessage;
import lu.belviria.telecom.mypost.util.MessageType;
import unnamed.AdvantageItem;
import unnamed.BillingAccountItem;
import unnamed.DeliveryOptionsFragment;
import unnamed.HomeBannerItem;
import unnamed.HomeCell;
import unnamed.HomePageFragment;
import unnamed.PreReservationFragment;
import unnamed.ShowPreReservationItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Club part: device pre-booking, 4P advantages, user-club surveys and in-app notifications. */
@Config(qualifiers = "h3000dp") // a screen tall enough for every row of the pre-booking form
public class ClubTest extends AppTest {
    private static final String CAMPAIGN = "PHONE-LAUNCH-26";
    private static final String MARC = "352661300401";

    /** From the home campaign banner, the form comes filled with the user's details; a device picked and confirmed is pre-booked. */
    @Test
    public void preBookADevice() {
        FragmentActivity home = openCampaign();
        assertTrue(AppRun.waitFor(() -> field(home, "marc.weber@mail.example") != null, 5000));
        check(home, "MALE");
        pick(home, "Nova 9");
        pick(home, "128GB");
        pick(home, "white");
        tap(home, home.getString(R.string.delivery_options_on_view_created_3));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).stream().anyMatch(t -> t.contains(home.getString(R.string.delivery_options_show_order_registered))), 5000));
        ObjectNode order = (ObjectNode) AppRun.SERVER.state.path("deviceBooking").path("orders").path(CAMPAIGN).path(MARC);
        assertEquals("dev-nova9-128-white", order.path("deviceUuid").asText());
        assertEquals("Weber", order.path("lastName").asText());
        assertEquals("ONLINE", order.path("deliveryMode").asText());
    }

    /** A booked order comes back in the form; cancelling it marks it cancelled, and the screen reloads it as such. */
    @Test
    public void bookedOrderIsShownAndCancelled() {
        ObjectNode orders = AppRun.SERVER.state.with("deviceBooking").with("orders").with(CAMPAIGN);
        orders.set(MARC, JsonNodeFactory.instance.objectNode().put("serviceId", MARC).put("gender", "MALE").put("firstName", "Marc").put("lastName", "Weber")
                .put("email", "marc@mail.example").put("deliveryMode", "SHOP").put("shopCode", "SH-ESCH")
                .put("deviceUuid", "dev-pix3-64-blue").put("canBeUpdated", true));
        FragmentActivity home = openCampaign();
        DeliveryOptionsFragment form = (DeliveryOptionsFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(AppRun.waitFor(() -> "Esch-sur-Alzette".equals(form.shopAutoCompleteItem.selectedValue)
                && "Pixelo 3".equals(form.modelItem.selectedValue) && form.adapter.getAdapterPosition(form.shopAutoCompleteItem) > 0, 5000));
        // The buttons are the form's last rows: they are scrolled to.
        form.getBinding().recyclerView.scrollToPosition(form.adapter.getItemCount() - 1);
        tap(home, home.getString(R.string.delivery_options_on_view_created));
        ShadowDialog.getLatestDialog().findViewById(R.id.preReservationCancelBtn).performClick();
        assertTrue(AppRun.waitFor(() -> "CANCELLED".equals(orders.path(MARC).path("status").asText()), 5000));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains(home.getString(R.string.delivery_options_setup_current_order_2)), 5000));
    }

    /** The action sheet's 4P entry lists each line of the account's billing accounts with its advantage state. */
    @Test
    public void advantagesListTheLines() {
        FragmentActivity sheet = (FragmentActivity) openAdvantages();
        assertEquals(AdvantagesActivity.class, sheet.getClass());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(sheet).contains("Anna"), 5000));
        // Two allowed on the account, Anna's active: one left.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.advantages_remaining)).getText().toString());
        // The lines of every billing account are read from the list the screen binds.
        AdvantagesFragment list = (AdvantagesFragment) sheet.getSupportFragmentManager().getFragments().get(0);
        assertEquals(List.of("Anna", "Luc", "Data box"), list.fastItemAdapter.getAdapterItems().stream()
                .flatMap(b -> b.billingAccount.getAdvantagesList().stream()).map(AdvantagesModel::getAlias).collect(Collectors.toList()));
        assertEquals(1, AppRun.SERVER.recorded("GET", ".*me/mobile/advantages").stream()
                .filter(r -> "BA-10020-2".equals(r.query.get("accountId"))).count());
        // The admin switches Luc's advantage on and confirms: the line has it, the account counts two.
        BillingAccountItem first = list.fastItemAdapter.getAdapterItems().get(0);
        first.viewHolder.items.scrollToPosition(1); // Luc's cell, below Anna's
        AdvantageItem luc = first.adapter.getAdapterItems().get(1);
        AppRun.waitFor(() -> luc.binding != null, 3000);
        luc.binding.advantageSwitch.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popUpPositiveBtn).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.state.path("billingAccounts").path("BA-10020-1").path("lines").path("352621100202").path("activated").asBoolean(), 3000));
        assertEquals(2, AppRun.SERVER.state.path("accounts").path("ACC-10020").path("advantagesActivated").asInt());
    }

    /** When the advantages of one billing account fail with a server error, the sheet shows the error dialog. */
    @Test
    public void advantagesShowTheErrorWhenOneAccountFails() {
        // A line the stand-in cannot read: it answers this account's advantages with a 500.
        AppRun.SERVER.state.with("billingAccounts").with("BA-10020-2").with("lines").put("352621100203", "unreadable");
        Activity sheet = openAdvantages();
        assertEquals(AdvantagesActivity.class, sheet.getClass());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && sheet.getString(R.string.error_general).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.popUpTitle)).getText().toString()), 5000));
        assertFalse(sheet.isFinishing());
    }

    /** The 4P popup of the home opens the advantages sheet, and is not offered again. */
    @Test
    public void advantagesPopupOpensTheSheet() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 6000));
        ShadowDialog.getLatestDialog().findViewById(R.id.popUpPositiveBtn).performClick();
        assertEquals(AdvantagesActivity.class, AppRun.follow(home).getClass());
        HomePageFragment page = (HomePageFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageFragment).findFirst().get();
        assertFalse(page.viewModel.getCheckValidity().getShowAdvantages4p());
    }

    /** The information icon of the advantages sheet opens the advantages information page. */
    @Test
    public void advantagesInformation() {
        Activity sheet = openAdvantages();
        ((AdvantagesActivity) sheet).getBinding().upgradeIcon.performClick();
        Activity info = AppRun.follow(sheet);
        assertEquals(AdvantagesInformationsActivity.class, info.getClass());
        assertFalse(AppRun.texts(info).isEmpty());
    }

    /**
     * Unread ESPC and END_MMS notifications raise one popup per home load (the survey one
     * first), only the shown one is marked read, and its positive button opens the survey and logs
     * the access through the popup.
     */
    @Test
    public void notificationPopupOpensTheSurveyAndIsMarkedRead() {
        Activity home = AppRun.home("marc.weber");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 6000));
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("PATCH", ".*me/notification/N-1").size() == 1, 5000));
        assertEquals("READ", AppRun.SERVER.state.path("notifications").path("marc.weber").get(0).path("status").asText());
        assertEquals("UNREAD", AppRun.SERVER.state.path("notifications").path("marc.weber").get(1).path("status").asText());
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptBtn).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(UserClubRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S-2026-01", next.getStringExtra("SURVEY_ID"));
        // Accepting the popup also logs the survey consulted through the popup.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.state.path("events").findParents("actionId").stream()
                .anyMatch(e -> "CUSTOMER_SOLICITING".equals(e.path("type").asText()) && "002".equals(e.path("actionId").asText())), 5000));
    }

    /** A single unread notification still raises the popup, and is marked read. */
    @Test
    public void singleNotificationRaisesThePopup() {
        AppRun.SERVER.state.with("notifications").withArray("marc.weber").remove(1); // N-2, leaving only N-1
        AppRun.home("marc.weber");
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 6000));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.acceptBtn));
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("PATCH", ".*me/notification/N-1").size() == 1, 5000));
        assertEquals("READ", AppRun.SERVER.state.path("notifications").path("marc.weber").get(0).path("status").asText());
    }

    /**
     * The survey the popup opens is answered through the form (names, e-mail, one choice of
     * each survey) and sent; the stand-in records the answers, and the home loaded again no longer
     * offers the survey.
     */
    @Test
    public void surveyAnsweredThroughTheForm() {
        HomeActivity home = (HomeActivity) AppRun.home("marc.weber");
        assertTrue(AppRun.waitFor(() -> surveyBanner(home), 6000));
        Activity club = openSurveyForm(home);
        // The form's first field is the one sent as lastName.
        type(club, 0, "Weber");
        type(club, 1, "Marc");
        type(club, 2, "marc@post.lu");
        click(composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).get(0));
        click(composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).get(4));
        click(submitButton(club));
        JsonNode answers = AppRun.SERVER.state.path("surveys").get(0).path("answers");
        assertTrue(AppRun.waitFor(() -> answers.has("marc.weber"), 5000));
        assertEquals("Marc", answers.path("marc.weber").path("firstName").asText());
        assertEquals("Weber", answers.path("marc.weber").path("lastName").asText());
        assertEquals("marc@post.lu", answers.path("marc.weber").path("email").asText());
        assertTrue(answers.path("marc.weber").path("isPrivate").asBoolean());
        assertFalse(answers.path("marc.weber").path("isCorporate").asBoolean());
        assertTrue(answers.path("marc.weber").path("useFinance").asBoolean());
        assertFalse(answers.path("marc.weber").path("useTelecom").asBoolean());
        // The thank-you page's button closes the survey screen.
        assertTrue(AppRun.waitFor(() -> field(club, club.getString(R.string.general_ok)) != null, 3000));
        field(club, club.getString(R.string.general_ok)).performClick();
        assertTrue(club.isFinishing());
        HomeActivity again = (HomeActivity) AppRun.launch();
        assertTrue(AppRun.waitFor(() -> HomeTest.position(dashboard(again).getViewModel().getFastItemAdapter(), HomeCell.class) >= 0, 5000));
        assertFalse(surveyBanner(again));
    }

    /**
     * Rules: an empty form sends nothing and shows the errors of the three fields and both
     * surveys; the first survey's two choices exclude each other; once the rest is filled, an
     * e-mail that is no address still keeps the answers from being sent.
     */
    @Test
    public void surveyFormRefusesIncompleteAnswers() {
        Activity club = openSurveyForm(AppRun.home("marc.weber"));
        click(submitButton(club));
        String required = club.getString(R.string.first_name_error_text);
        String badEmail = club.getString(R.string.email_error_text);
        assertEquals(4, Collections.frequency(composeTexts(club), required));
        assertEquals(1, Collections.frequency(composeTexts(club), badEmail));
        type(club, 0, "Weber");
        type(club, 1, "Marc");
        type(club, 2, "marc.weber");
        click(composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).get(0));
        click(composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).get(1));
        click(composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).get(2));
        assertEquals(List.of(ToggleableState.Off, ToggleableState.On, ToggleableState.On, ToggleableState.Off, ToggleableState.Off),
                composeNodes(club, SemanticsProperties.INSTANCE.getToggleableState()).stream()
                        .map(n -> n.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState())).collect(Collectors.toList()));
        click(submitButton(club));
        assertEquals(0, Collections.frequency(composeTexts(club), required));
        assertEquals(1, Collections.frequency(composeTexts(club), badEmail));
        assertTrue(AppRun.SERVER.recorded("POST", ".*mypost-survey-api/survey/.*").isEmpty());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Taps the survey popup that the home raises and returns the survey screen once its form is shown. */
    private static Activity openSurveyForm(Activity home) {
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 6000));
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptBtn).performClick();
        Activity club = AppRun.follow(home);
        assertTrue(AppRun.waitFor(() -> composeNodes(club, SemanticsActions.INSTANCE.getSetText()).size() == 3, 5000));
        return club;
    }

    private static List<String> composeTexts(Activity a) {
        return composeNodes(a, SemanticsProperties.INSTANCE.getText()).stream()
                .flatMap(n -> n.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream()).map(AnnotatedString::getText)
                .collect(Collectors.toList());
    }

    private static HomePageFragment dashboard(HomeActivity home) {
        return (HomePageFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container);
    }

    /** Whether the home list offers the user-club survey banner. */
    private static boolean surveyBanner(HomeActivity home) {
        FastAdapter<?> items = (FastAdapter<?>) dashboard(home).getViewModel().getFastItemAdapter();
        String image = HomePageMessage.getBannerImage(MessageType.ESPC);
        for (int i = 0; i < items.getItemCount(); i++) {
            if (items.getItem(i) instanceof HomeBannerItem && ((HomeBannerItem) items.getItem(i)).getImageUrl().equals(image)) {
                return true;
            }
        }
        return false;
    }

    /** The nodes of the screen's Compose content that have the semantics key, in screen order. */
    private static List<SemanticsNode> composeNodes(Activity a, SemanticsPropertyKey<?> key) {
        List<SemanticsNode> out = new ArrayList<>();
        List<SemanticsNode> next = new ArrayList<>();
        next.add(((RootForTest) AppRun.find(a, ComposeView.class).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!next.isEmpty()) {
            SemanticsNode node = next.remove(0);
            if (node.getConfig().contains(key)) {
                out.add(node);
            }
            next.addAll(0, node.getChildren());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void type(Activity a, int field, String text) {
        AccessibilityAction<?> setText = composeNodes(a, SemanticsActions.INSTANCE.getSetText()).get(field).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        AppRun.waitFor(() -> true, 100);
    }

    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        AppRun.waitFor(() -> true, 100);
    }

    /** The form's only clickable node that is neither a field nor a check box. */
    private static SemanticsNode submitButton(Activity a) {
        return composeNodes(a, SemanticsActions.INSTANCE.getOnClick()).stream()
                .filter(n -> !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && !n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()))
                .findFirst().get();
    }

    /** Opens the home action sheet, scrolls its grid to the 4P entry and taps it. */
    private static Activity openAdvantages() {
        Activity home = AppRun.home("anna.schmit");
        home.findViewById(R.id.arrow_icon).performClick();
        RecyclerView grid = home.findViewById(R.id.item_list);
        grid.scrollToPosition(5); // the column of the 4P entry, past the screen width
        tap(home, home.getString(R.string.home_on_create));
        return AppRun.follow(home);
    }

    /** Logs in as Marc and taps the campaign banner of the home list. */
    private static FragmentActivity openCampaign() {
        HomeActivity home = (HomeActivity) AppRun.home("marc.weber");
        HomeTest.cell(home, ShowPreReservationItem.class).findViewById(R.id.home_cell_banner_image).performClick();
        assertTrue(AppRun.waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PreReservationFragment), 3000));
        return home;
    }

    private static TextView field(Activity a, String text) {
        List<View> found = views(a, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    private static void tap(Activity a, String text) {
        assertTrue(AppRun.waitFor(() -> field(a, text) != null, 3000));
        View v = field(a, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.waitFor(() -> true, 100);
    }

    private static void check(Activity a, String text) {
        ((RadioButton) field(a, text)).performClick();
    }

    /** Opens the drop-down that offers the value and taps its row, laid out as on a screen. */
    private static void pick(Activity a, String value) {
        AppRun.waitFor(() -> dropDown(a, value) != null, 3000);
        AutoCompleteTextView f = dropDown(a, value);
        assertNotNull(value, f);
        f.performClick();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        popup.getListView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        popup.getListView().layout(0, 0, 1080, 2000);
        for (int i = 0; i < f.getAdapter().getCount(); i++) {
            if (value.equals(f.getAdapter().getItem(i))) {
                popup.performItemClick(i);
            }
        }
        AppRun.waitFor(() -> true, 100);
    }

    private static AutoCompleteTextView dropDown(Activity a, String value) {
        for (View v : views(a, v -> v instanceof AutoCompleteTextView && v.isEnabled())) {
            AutoCompleteTextView f = (AutoCompleteTextView) v;
            for (int i = 0; f.getAdapter() != null && i < f.getAdapter().getCount(); i++) {
                if (value.equals(f.getAdapter().getItem(i))) {
                    return f;
                }
            }
        }
        return null;
    }

    private static List<View> views(Activity a, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), p, out);
        return out;
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), p, out);
            }
        }
    }
}
