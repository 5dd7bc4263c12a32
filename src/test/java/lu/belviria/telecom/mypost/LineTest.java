package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import unnamed.AccountFavoriteController;
import unnamed.AccountFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Lines (part lines): managing a line, its role, alias, favourites, barrings. */
public class LineTest extends AppTest {
    static HomeActivity home(String user) {
        return (HomeActivity) AppRun.home(user);
    }

    /** The texts under a view, joined. */
    static String label(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(label(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return b.toString();
    }

    /** The row of a list that shows this text, scrolled into view. */
    static View row(Activity a, RecyclerView list, String text) {
        View[] found = new View[1];
        for (int p = 0; p < list.getAdapter().getItemCount() && found[0] == null; p++) {
            list.scrollToPosition(p);
            AppRun.waitFor(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (label(list.getChildAt(i)).contains(text)) {
                        found[0] = list.getChildAt(i);
                    }
                }
                return found[0] != null;
            }, 300);
        }
        return found[0];
    }

    /** Taps an entry of the home's action sheet. */
    static void action(HomeActivity home, int label) {
        row(home, home.binding.itemList, home.getString(label)).performClick();
        AppRun.waitFor(() -> false, 1500);
    }

    /** The card (long press) of a line of the lines list. */
    static AccountFragment card(HomeActivity home, String line) {
        action(home, R.string.home_on_create_2);
        row(home, home.findViewById(R.id.account_favorite_recycler), line).performLongClick();
        AppRun.waitFor(() -> false, 500);
        return ((AccountFavoriteController.AccountCardDialog) home.profileDisponibilityFragment.parentDialog).card;
    }

    /** The list of the line hub (ProfileManagementFragment). */
    static RecyclerView hub(HomeActivity home) {
        return AppRun.find(home.getSupportFragmentManager().findFragmentByTag("PROFILE_MANAGEMENT_FRAGMENT").requireView(), RecyclerView.class);
    }

    static JsonNode line(String msisdn) {
        return AppRun.SERVER.state.path("lines").path(msisdn);
    }

    /** "manage line" of the action sheet opens the hub of the selected line. */
    @Test
    public void manageLineShowsTheLineHub() {
        HomeActivity home = home("anna.schmit");
        action(home, R.string.home_on_create_4);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("PROFILE_MANAGEMENT_FRAGMENT"));
        RecyclerView hub = hub(home);
        AppRun.waitFor(() -> hub.getAdapter().getItemCount() > 1, 3000);
        assertNotNull(row(home, hub, "Mobile XL XL"));
        assertNotNull(row(home, hub, home.getString(R.string.change_package_title)));
    }

    /** An admin makes another line of the account a power user, after confirming. */
    @Test
    public void adminMakesALinePowerUser() {
        HomeActivity home = home("anna.schmit");
        card(home, "Data box").binding.detailsAction.performClick();
        AppRun.waitFor(() -> false, 1500);
        row(home, hub(home), home.getString(R.string.power_user)).findViewById(R.id.feature_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        AppRun.waitFor(() -> "POWER_USER".equals(line("352621100203").path("role").asText()), 3000);
        assertEquals("POWER_USER", line("352621100203").path("role").asText());
        assertTrue(AppRun.SERVER.recorded("PUT", ".*me/rights/user/roles/503").get(0).body.contains("\"grantedBy\":\"352621100201\""));
    }

    /** The new alias of a line and a photo picked in the gallery are saved on the device once the server accepted the change. */
    @Test
    public void editedAliasIsShownInTheLinesList() throws Exception {
        HomeActivity home = home("anna.schmit");
        card(home, "Luc").binding.editAction.performClick();
        Activity edit = AppRun.start(Shadows.shadowOf(home).getNextStartedActivity());
        ((EditText) edit.findViewById(2131363032)).setText("Luc phone");
        edit.findViewById(2131361984).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        java.io.File picked = java.io.File.createTempFile("photo", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(edit).receiveResult(Shadows.shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        edit.findViewById(2131362052).performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing, 3000));
        assertEquals(1, AppRun.SERVER.recorded("PUT", ".*me/rights/user/roles/502").size());
        AccountModel luc = SessionService.getInstance().getAllAccounts().stream().filter(a -> "Luc phone".equals(a.getDisplayName())).findFirst().get();
        assertTrue(new java.io.File(luc.getPhotoURI()).length() > 0);
    }

    /** The search of the lines list keeps the matching lines; the star makes a line a favourite. */
    @Test
    public void linesListSearchAndFavourite() {
        HomeActivity home = home("anna.schmit");
        action(home, R.string.home_on_create_2);
        RecyclerView lines = home.findViewById(R.id.account_favorite_recycler);
        ((EditText) home.findViewById(R.id.account_favorite_search)).setText("box");
        AppRun.waitFor(() -> false, 300);
        assertEquals(1, lines.getAdapter().getItemCount());
        row(home, lines, "Data box").findViewById(2131361865).performClick();
        assertTrue(AppRun.waitFor(() -> SessionService.getInstance().getAllAccounts().stream()
                .anyMatch(a -> "352621100203".equals(a.getMsisdn()) && a.isFavorite()), 3000));
    }

    /** The barrings of another line, picked in the line picker, are changed and sent whole. */
    @Test
    public void barringSwitchIsSentForThePickedLine() {
        HomeActivity home = home("anna.schmit");
        action(home, R.string.home_on_create_3);
        row(home, home.findViewById(R.id.account_favorite_recycler), "Luc").performClick();
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.barrings_recycler) != null
                && ((RecyclerView) home.findViewById(R.id.barrings_recycler)).getAdapter().getItemCount() == 6, 3000));
        RecyclerView barrings = home.findViewById(R.id.barrings_recycler);
        row(home, barrings, "Premium SMS").performClick();
        home.findViewById(R.id.barrings_confirm_button).performClick();
        assertTrue(AppRun.waitFor(() -> "ALL".equals(line("352621100202").path("barrings").path("smsPremium").asText()), 3000));
        assertEquals("NON_EU", line("352621100202").path("barrings").path("roaming").asText());
        assertEquals("NONE", line("352621100202").path("barrings").path("gprs").asText());
    }

    /** A user without admin rights gets the restricted-access screen instead of the GDPR page. */
    @Test
    public void nonAdminGetsRestrictedAccess() {
        HomeActivity home = home("luc.power");
        action(home, R.string.home_on_create_5);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("RESTRAINED_ACCESS"));
        assertTrue(AppRun.texts(home).contains(home.getString(R.string.gdpr_title)));
    }

    /** When the server refuses a role change (the admin lost the right meanwhile), the switch shows the role kept. */
    @Test
    public void refusedRoleChangePutsTheSwitchBack() {
        HomeActivity home = home("anna.schmit");
        card(home, "Luc").binding.detailsAction.performClick();
        AppRun.waitFor(() -> false, 1500);
        ((ObjectNode) line("352621100201")).put("role", "USER");
        row(home, hub(home), home.getString(R.string.power_user)).findViewById(R.id.feature_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        AppRun.waitFor(() -> AppRun.SERVER.recorded("PUT", ".*me/rights/user/roles/502").size() == 1, 3000);
        AppRun.waitFor(() -> false, 500);
        assertEquals("POWER_USER", line("352621100202").path("role").asText());
        CustomSwitch power = row(home, hub(home), home.getString(R.string.power_user)).findViewById(R.id.feature_switch);
        assertEquals(CustomSwitch.State.ON, power.getState());
    }

    /** A user who is not an admin cannot rename another line: the error shows and the alias stays. */
    @Test
    public void nonAdminCannotRenameAnotherLine() {
        HomeActivity home = home("luc.power");
        card(home, "Data box").binding.editAction.performClick();
        Activity edit = AppRun.start(Shadows.shadowOf(home).getNextStartedActivity());
        ((EditText) edit.findViewById(2131363032)).setText("Box");
        edit.findViewById(2131362052).performClick();
        TextView error = edit.findViewById(2131362447);
        assertTrue(AppRun.waitFor(() -> error.getText().length() > 0, 3000));
        assertTrue(SessionService.getInstance().getAllAccounts().stream().noneMatch(a -> "Box".equals(a.getDisplayName())));
    }

    /** A user who is not an admin sees the barrings of another line without the confirm button. */
    @Test
    public void nonAdminSeesAnotherLinesBarringsReadOnly() {
        HomeActivity home = home("luc.power");
        action(home, R.string.home_on_create_3);
        row(home, home.findViewById(R.id.account_favorite_recycler), "Data box").performClick();
        assertTrue(AppRun.waitFor(() -> home.findViewById(R.id.barrings_recycler) != null
                && ((RecyclerView) home.findViewById(R.id.barrings_recycler)).getAdapter().getItemCount() == 6, 3000));
        assertEquals(View.GONE, home.findViewById(R.id.barrings_confirm_button).getVisibility());
    }
}
