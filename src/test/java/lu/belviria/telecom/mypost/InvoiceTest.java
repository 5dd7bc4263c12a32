package lu.belviria.telecom.mypost;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.InvoiceChallengeBinding;
import unnamed.InvoiceChallengeFragment;
import unnamed.InvoiceDetailedBillFragment;
import unnamed.InvoiceSettingsFragment;
import unnamed.InvoiceSettingsLanguageFragment;
import unnamed.PaymentsListFragment;
import unnamed.SepaFormFragment;
import unnamed.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoices, payments and SEPA mandates (part 4), from the INVOICES tab of the home screen. */
public class InvoiceTest extends AppTest {

    /** Logs the user in and opens the INVOICES tab, as the user taps it. */
    private static Activity invoicesTab(String user) {
        Activity home = AppRun.home(user);
        AppRun.find(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_invoices);
        AppRun.waitFor(() -> screen(home).contains(home.getString(R.string.my_payments))
                || screen(home).contains(home.getString(R.string.invoices_need_challenge)), 8000);
        return home;
    }

    /**
     * The texts shown, with the top screen of the main container laid out on a phone-sized area
     * (the test window leaves the container only the height of the header includes).
     */
    private static List<String> screen(Activity activity) {
        View top = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container).requireView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 2400);
        return AppRun.texts(activity);
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.waitFor(() -> screen(activity).contains(text), 5000);
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity activity, String text) {
        screen(activity);
        View v = row(activity.getWindow().getDecorView(), text);
        assertNotNull("no row " + text + " in " + AppRun.texts(activity), v);
        while (!(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static androidx.fragment.app.Fragment top(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static View row(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The PDF the app hands to a viewer after a tap. */
    private static File openedPdf(Activity activity) {
        Intent[] next = new Intent[1];
        AppRun.waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null, 8000);
        assertNotNull("no viewer started", next[0]);
        Intent view = next[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        return new File(activity.getCacheDir(), "invoices/" + view.getData().getLastPathSegment());
    }

    /** A super admin sees the last invoice, the links, and the merge row (eligible account). */
    @Test
    public void superAdminSeesInvoicesAndMergeOffer() {
        Activity home = invoicesTab("anna.schmit");
        assertTrue(screen(home).contains("2026060123"));
        assertTrue(screen(home).contains(home.getString(R.string.invoices_merge_accounts)));
        assertEquals("true", AppRun.SERVER.recorded("GET", ".*/me/accounts/ACC-10020/invoices").get(0).query.get("checkDocument"));
    }

    /** Rule: an admin who is no super admin never asks for the merge, and sees no merge row; her account has no invoice, mandate or contact yet. */
    @Test
    public void adminGetsNoMergeCheck() {
        Activity home = invoicesTab("ines.renew");
        assertTrue(shows(home, home.getString(R.string.invoices_delivery_settings)));
        assertFalse(screen(home).contains(home.getString(R.string.invoices_merge_accounts)));
        assertTrue(AppRun.SERVER.recorded("GET", ".*/me/accounts/ACC-90020/merge-account-eligibility").isEmpty());
    }

    /** A tap on the last invoice downloads its PDF into the cache and opens it in a viewer. */
    @Test
    public void lastInvoiceOpensItsPdf() throws Exception {
        Activity home = invoicesTab("anna.schmit");
        tap(home, "2026060123");
        File pdf = openedPdf(home);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Invoice 2026060123"));
    }

    /** The history lists every invoice of the account; its chart shows their average (84.20, 79.50, 91.00). */
    @Test
    public void historyListsAllInvoicesAndTheirAverage() {
        Activity home = invoicesTab("anna.schmit");
        tap(home, home.getString(R.string.invoices_history));
        assertTrue(shows(home, "2026040107"));
        assertTrue(screen(home).contains("2026050118"));
        ((unnamed.InvoiceListFragment) top(home)).binding.downloadButton.performClick();
        assertTrue(shows(home, "84,90 €"));
    }

    /** The letter customer switches e-mail delivery on, types an address into the field this enables and submits; the contact settings are saved. */
    @Test
    public void deliveryByEmailIsSaved() {
        Activity home = invoicesTab("marc.weber");
        tap(home, home.getString(R.string.invoices_delivery_settings));
        AppRun.waitFor(() -> top(home) instanceof InvoiceSettingsFragment, 3000);
        InvoiceSettingsFragment form = (InvoiceSettingsFragment) top(home);
        screen(home);
        View email = row(form.requireView(), home.getString(R.string.invoice_email_title));
        while (!(email.getParent() instanceof RecyclerView)) {
            email = (View) email.getParent();
        }
        android.widget.EditText field = email.findViewById(R.id.editTextDDEmail);
        assertFalse(field.isEnabled());
        email.findViewById(R.id.switchInvoicingSettings).performClick();
        assertTrue(field.isEnabled());
        field.setText("marc.weber@mail.example");
        form.binding.submitButton.performClick();
        AppRun.waitFor(() -> !AppRun.SERVER.recorded("PATCH", ".*/me/contacts").isEmpty(), 5000);
        assertEquals("LETTER_AND_EMAIL", AppRun.SERVER.state.path("contacts").path("ACC-30040").path("communicationMethod").asText());
        assertEquals("marc.weber@mail.example", AppRun.SERVER.state.path("contacts").path("ACC-30040").path("preferredCommunicationEmail").asText());
    }

    /** The language row opens the language screen; picking German saves it and the row shows it. */
    @Test
    public void invoiceLanguageIsSaved() {
        Activity home = invoicesTab("anna.schmit");
        String before = ((TextView) home.findViewById(R.id.fourth_text)).getText().toString();
        tap(home, before);
        AppRun.waitFor(() -> top(home) instanceof InvoiceSettingsLanguageFragment, 3000);
        screen(home);
        top(home).requireView().findViewWithTag("GERMAN").performClick();
        assertTrue(AppRun.waitFor(() -> "GERMAN".equals(AppRun.SERVER.state.path("contacts").path("ACC-10020").path("language").asText()), 5000));
        assertTrue(AppRun.waitFor(() -> !(top(home) instanceof InvoiceSettingsLanguageFragment), 3000));
        assertTrue(shows(home, String.format(home.getString(R.string.language_selection_bind_4), home.getString(R.string.language_selection_bind))));
    }

    /** The line details screen lists the account's lines; switching one on saves its itemized bill. */
    @Test
    public void itemizedBillPerLineIsSaved() {
        Activity home = invoicesTab("anna.schmit");
        tap(home, home.getString(R.string.invoices_line_details));
        AppRun.waitFor(() -> top(home) instanceof InvoiceDetailedBillFragment, 3000);
        screen(home);
        View view = top(home).requireView();
        List<View> toggle = new java.util.ArrayList<>();
        view.findViewsWithText((java.util.ArrayList<View>) toggle, "DETAILED_BILL_352621100202", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, toggle.size());
        toggle.get(0).performClick();
        List<androidx.appcompat.widget.AppCompatButton> buttons = new java.util.ArrayList<>();
        collect(view, androidx.appcompat.widget.AppCompatButton.class, buttons);
        buttons.get(buttons.size() - 1).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.state.path("lines").path("352621100202").path("detailledBill").asBoolean(), 5000));
        assertFalse(AppRun.SERVER.state.path("lines").path("352621100201").path("detailledBill").asBoolean());
    }

    /** Without a mandate, the SEPA row opens the form; a valid IBAN creates a mandate and opens its e-sign page; once signed, the tab shows it active. */
    @Test
    public void sepaMandateIsCreatedAndOpensTheSignPage() {
        Activity home = invoicesTab("marc.weber");
        tap(home, home.getString(R.string.invoices_sepa));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.popUpPositiveBtn).performClick();
        AppRun.waitFor(() -> top(home) instanceof SepaFormFragment && screen(home).contains(home.getString(R.string.sepa_form_submit)), 5000);
        View form = top(home).requireView();
        List<android.widget.EditText> iban = new java.util.ArrayList<>();
        collect(form, android.widget.EditText.class, iban);
        iban.get(0).setText("LU28 0019 4006 4475 0000");
        List<android.widget.CheckBox> boxes = new java.util.ArrayList<>();
        collect(form, android.widget.CheckBox.class, boxes);
        boxes.get(0).performClick();
        screen(home);
        tap(home, home.getString(R.string.sepa_form_submit));
        AppRun.waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("LUXTRUST_VIEW") != null, 5000);
        WebViewFragment sign = (WebViewFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("LUXTRUST_VIEW");
        assertNotNull(sign);
        JsonNode mandate = AppRun.SERVER.state.path("sepa").path("ACC-30040").path("mandates").path(0);
        assertEquals("LU280019400644750000", mandate.path("ibans").path(0).path("iban").asText());
        assertEquals("Marc Weber", mandate.path("ibans").path(0).path("holderName").asText());
        assertEquals(AppRun.SERVER.url() + "/esign/" + mandate.path("eSignId").asText(), sign.url);
        // The holder signs on the page, which then goes to its end address; the app closes it.
        WebView web = (WebView) sign.binding.contentView;
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppRun.redirect(sign.url));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.popUpPositiveBtn).performClick();
        AppRun.waitFor(() -> screen(home) == null, 2000); // the tab lays out its rows again
        tap(home, home.getString(R.string.invoices_sepa));
        assertTrue(AppRun.waitFor(() -> screen(home).contains(home.getString(R.string.sepa_mandate_state_active)), 5000));
        assertTrue(screen(home).contains("Marc Weber"));
    }

    /** A user of an account without super admin must prove the ownership first; a wrong invoice is refused. */
    @Test
    public void invoicesNeedChallengeAndAWrongOneIsRefused() {
        Activity home = invoicesTab("eva.klein");
        assertTrue(screen(home).contains(home.getString(R.string.invoices_need_challenge)));
        assertTrue(AppRun.SERVER.recorded("GET", ".*/me/(contacts|sepa-mandates)").isEmpty());
        tap(home, home.getString(R.string.invoices_challenge_button));
        Activity challenge = AppRun.follow(home);
        InvoiceChallengeBinding form = ((InvoiceChallengeFragment) ((FragmentActivity) challenge).getSupportFragmentManager()
                .findFragmentByTag("INVOICE_CHALLENGE_FRAGMENT")).binding;
        form.clientIdField.setText("CUS-9001");
        form.accountIdField.setText("ACC-90010");
        form.invoiceIdField.setText("2026069999");
        form.sendButton.performClick();
        AppRun.waitFor(form.sendButton::isEnabled, 3000);
        assertFalse(challenge.isFinishing());
        assertEquals(1, AppRun.SERVER.recorded("POST", ".*/me/contracts").size());
        form.invoiceIdField.setText("2026060777");
        form.sendButton.performClick();
        assertTrue(AppRun.waitFor(challenge::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(challenge).getResultCode());
        assertEquals("SUPER_ADMIN", AppRun.SERVER.state.path("lines").path("352691900101").path("role").asText());
    }

    /** The payments list shows the card payments; a receipt opens as a PDF. */
    @Test
    public void paymentsListAndReceipt() throws Exception {
        Activity home = invoicesTab("anna.schmit");
        tap(home, home.getString(R.string.my_payments));
        assertTrue(shows(home, "Roaming pass World"));
        tap(home, home.getString(R.string.payment_receipt));
        File pdf = openedPdf(home);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Receipt RCP-5501"));
    }

    /** Leaving the payments list unbinds its presenter, which keeps no dead screen. */
    @Test
    public void leavingPaymentsUnbindsItsPresenter() {
        Activity home = invoicesTab("anna.schmit");
        tap(home, home.getString(R.string.my_payments));
        assertTrue(shows(home, "Roaming pass World"));
        PaymentsListFragment list = (PaymentsListFragment) top(home);
        ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRun.waitFor(() -> list.getView() == null, 3000));
        assertNull(list.presenter.getView());
    }

    /** A request of the tab that fails (the server answers 500 for the SEPA mandates) shows the server's error, and the app goes on. */
    @Test
    public void failingRequestShowsTheError() {
        ((ObjectNode) AppRun.SERVER.state.path("sepa")).put("ACC-10020", "unreadable");
        Activity home = AppRun.home("anna.schmit");
        AppRun.find(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_invoices);
        assertTrue(shows(home, "GENERAL"));
        assertFalse(AppRun.SERVER.recorded("GET", ".*/me/sepa-mandates").isEmpty());
    }

    /** The SEPA row shows the signed mandate with its IBAN; its PDF button opens the mandate's document. */
    @Test
    public void sepaMandateIsShownWithItsPdf() throws Exception {
        Activity home = invoicesTab("anna.schmit");
        tap(home, home.getString(R.string.invoices_sepa));
        assertTrue(AppRun.waitFor(() -> screen(home).stream().anyMatch(t -> t.replace(" ", "").contains("LU280019400644750000")), 5000));
        top(home).requireView().findViewById(2131363210).performClick();
        File pdf = openedPdf(home);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("SEPA mandate MND-10020-01"));
    }
}
