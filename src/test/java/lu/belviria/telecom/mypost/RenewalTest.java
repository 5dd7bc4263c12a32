package lu.belviria.telecom.mypost;


import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import standin.StubServer;
import unnamed.DocumentRefusedFragment;
import unnamed.PromoRecommitmentFragment;
import unnamed.TrackingNumberFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Renewal (recommitment), contracts, identity documents, parcel tracking (part 8). */
public class RenewalTest extends AppTest {

    static Fragment fragment(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    /** H1: Home asks the line's eligibility; an eligible line gets the renewal promo sheet, once. */
    @Test
    public void eligibleLineGetsTheRenewalPromoOnce() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        List<StubServer.Recorded> asked = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility");
        assertEquals("352621100201", asked.get(asked.size() - 1).query.get("msisdn"));
        assertTrue(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
        assertNotNull(((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton);
    }

    /** H1: the renewal promo sheet swiped down closes. */
    @Test
    public void promoSwipedDownCloses() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        View sheet = ((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.root;
        long t = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 300, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 500, 600, 0));
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) == null, 3000));
    }

    /** H1: a line the server refuses renewal in the app gets no promo sheet. */
    @Test
    public void refusedLineGetsNoPromo() {
        int before = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size();
        HomeActivity home = (HomeActivity) AppRun.home("marc.weber");
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size() > before, 8000));
        AppRun.waitFor(() -> false, 1500);
        assertNull(fragment(home, PromoRecommitmentFragment.class));
        assertFalse(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
    }

    /** Taps the first shown view with this text (or the clickable view around it). */
    static void tap(Activity a, String text) {
        View[] v = new View[1];
        assertTrue(text, AppRun.waitFor(() -> (v[0] = shown(a.getWindow().getDecorView(), text)) != null, 5000));
        while (!v[0].hasOnClickListeners() && v[0].getParent() instanceof View) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
        AppRun.waitFor(() -> false, 300);
    }

    static View shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** H7: the parcel list shows the user's requests with a parcel; a tap shows its tracking number. */
    @Test
    public void parcelListShowsTheTrackingNumber() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        Navigator.showTrackParcelView(home);
        Activity parcels = AppRun.follow(home);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(parcels).contains("LU987654321"), 5000));
        assertFalse(AppRun.texts(parcels).contains("LU123456789")); // pending delivery: not listed
        tap(parcels, "Mobile XL");
        assertNotNull(fragment((FragmentActivity) parcels, TrackingNumberFragment.class));
    }

    /** H5: the account's contracts row lists the lines' contracts; a contract's document opens as a PDF. */
    @Test
    public void contractsListAndDocument() {
        HomeActivity home = AccountTest.account("anna.schmit");
        // The row passes the lines and their eligibility once all three lines are answered.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size() >= 4, 5000));
        AppRun.waitFor(() -> false, 500);
        AccountTest.row(home.findViewById(R.id.listView), home.getString(R.string.area_account_options_contracts)).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("Luc Schmit"), 5000));
        tap(home, "Contract documents");
        tap(home, home.getString(R.string.download_contract));
        AppRun.follow(home);
        assertEquals(1, AppRun.SERVER.recorded("GET", ".*/contracts-documents/DOC-201").size());
        assertEquals("application/pdf", AppRun.external.getClipData().getDescription().getMimeType(0));
    }

    /** H6: a refused identity document: sending no photo is refused and changes nothing; a camera photo is sent and then awaits validation. */
    @Test
    public void refusedIdentityDocumentIsSentAgain() {
        HomeActivity home = (HomeActivity) AppRun.home("nina.refused");
        Navigator.showDocumentRefused(home);
        assertTrue(AppRun.waitFor(() -> fragment(home, DocumentRefusedFragment.class) != null, 3000));
        home.findViewById(R.id.submit_button).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("POST", ".*/customer/identity-document").size() == 1, 3000));
        assertEquals("REFUSED", AppRun.SERVER.state.path("customers").path("CUS-5001").path("certStatus").asText());
        assertNotNull(fragment(home, DocumentRefusedFragment.class));

        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.camera_button).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        Shadows.shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        home.findViewById(R.id.submit_button).performClick();
        assertTrue(AppRun.waitFor(() -> fragment(home, DocumentRefusedFragment.class) == null, 3000));
        assertTrue(AppRun.SERVER.recorded("POST", ".*/customer/identity-document").get(1).body.contains("rectoIdentityDocument.png"));
        assertEquals("PENDING_VALIDATION", AppRun.SERVER.state.path("customers").path("CUS-5001").path("certStatus").asText());
    }

    /** H2 (first step): the renewal intro's package-only choice lists the line's offers with their monthly price. */
    @Test
    public void renewalListsTheLinesOffers() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        home.startActivity(new Intent(home, RecommitmentIntroActivity.class).putExtra("MSISDN_KEY", "352621100201"));
        Activity intro = AppRun.follow(home);
        intro.findViewById(R.id.footer_button).performClick();
        Activity flow = AppRun.follow(intro);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(flow).contains("Mobile XL"), 5000));
        assertTrue(AppRun.texts(flow).contains("Price 2 45"));
        assertEquals("352621100201", AppRun.SERVER.recorded("GET", ".*/recommitment/offers").get(0).query.get("msisdn"));
    }
    /** H2 (next step): picking an offer and continuing lists that offer's options. */
    @Test
    public void pickedOfferShowsItsOptions() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        home.startActivity(new Intent(home, RecommitmentIntroActivity.class).putExtra("MSISDN_KEY", "352621100201"));
        Activity intro = AppRun.follow(home);
        intro.findViewById(R.id.footer_button).performClick();
        Activity flow = AppRun.follow(intro);
        tap(flow, "Mobile XL");
        flow.findViewById(R.id.continue_button).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(flow).contains("Roaming World"), 5000));
        assertEquals(1, AppRun.SERVER.recorded("GET", ".*/recommitment/offers/MOB-XL/options").size());
    }
}
