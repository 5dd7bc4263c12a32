/*
 * Drives the renewal flow, parcel tracking, contract documents and the refused identity document
 * through Robolectric against the stub server, then checks both the screens and the server's JSON
 * state, where the server keeps the requests, reservations and addresses the app sent. A few
 * helpers carry most tests: fragment finds the resumed fragment of a type, shown walks a view tree
 * for a visible text, tap clicks what holds that text, row finds a FastAdapter list row by its
 * item, and dialog finds a showing dialog by title. The flow builders chain, each starting from
 * the previous: phoneGrid opens the promo, intro and a brand's grid, phoneChosen opens a phone
 * from it, and deliveryStep goes on through package and options, so each test begins at the step
 * it checks. Waiting goes through AppRun.waitFor, which polls a condition up to a timeout; a
 * condition that is always false makes it a fixed pause.
 */
package lu.belviria.telecom.mypost;


import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.Predicate;

import com.mikepenz.fastadapter.FastAdapter;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import standin.StubServer;
import unnamed.ColorItem;
import unnamed.ColorPickerItem;
import unnamed.DocumentRefusedFragment;
import unnamed.HomeBannerItem;
import unnamed.HomePageFragment;
import unnamed.PhoneGroupItem;
import unnamed.PromoRecommitmentFragment;
import unnamed.RecommitmentAddAddressBinding;
import unnamed.RecommitmentAddAddressFragment;
import unnamed.RecommitmentPhoneChoiceFragment;
import unnamed.RecommitmentPackageChoiceFragment;
import unnamed.RecommitmentPackageListFragment;
import unnamed.RecommitmentPhoneDetailFragment;
import unnamed.RecommitmentPhoneGridFragment;
import unnamed.RecommitmentContractFragment;
import unnamed.RecommitmentOfferOptionsFragment;
import unnamed.RecommitmentSummaryFragment;
import unnamed.RecommitmentIntroFragment;
import unnamed.TrackingNumberFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Renewal (recommitment), contracts, identity documents, parcel tracking (part 8). */
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: each renewal step shows its content between the header and the recap
public class RenewalTest extends AppTest {

    /**
     * Returns the first fragment of the given type or a subtype that is resumed, or null;
     * fragments that are added but not resumed, for example one kept on the back stack under a
     * later step, are skipped, so a step counts as present only while it is the one shown.
     */
    static Fragment fragment(FragmentActivity a, Class<?> type) {
        // Only the activity's own fragment manager is searched, not the child managers of its
        // fragments, so a fragment nested inside another fragment is not found here.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    /** Home asks the line's eligibility; an eligible line gets the renewal promo sheet, once. */
    @Test
    public void eligibleLineGetsTheRenewalPromoOnce() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        // The sheet appears only after the home's requests are answered, so the test polls for it
        // instead of checking once.
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        // The last eligibility request is taken because home may ask more than once; its msisdn
        // query parameter must be the line number the fixture gives this user.
        List<StubServer.Recorded> asked = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility");
        assertEquals("352621100201", asked.get(asked.size() - 1).query.get("msisdn"));
        // Having shown the sheet is stored in shared preferences, which is what the "once" in the
        // test's name rests on.
        assertTrue(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
        assertNotNull(((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton);
    }

    /** The renewal promo sheet swiped down closes. */
    @Test
    public void promoSwipedDownCloses() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        // The touch events go straight to the sheet's root view, so the gesture is handled by
        // whatever drag handling the sheet's layout has.
        View sheet = ((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.root;
        long t = SystemClock.uptimeMillis();
        // One gesture at x 500: down at y 100, move to y 300 after 20 ms, up at y 600 after 40 ms,
        // a 500 px drag downward that is fast enough to count as a swipe.
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 300, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 500, 600, 0));
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) == null, 3000));
    }

    /** A line the server refuses renewal in the app gets no promo sheet. */
    @Test
    public void refusedLineGetsNoPromo() {
        // The count is taken first because the server's record may already hold eligibility
        // requests from before, which would otherwise satisfy the wait below at once.
        int before = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size();
        HomeActivity home = (HomeActivity) AppRun.home("marc.weber");
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size() > before, 8000));
        // A 1.5 second pause after the answer arrives gives the app time to show a sheet if it
        // were going to, so the null check below means something.
        AppRun.waitFor(() -> false, 1500);
        assertNull(fragment(home, PromoRecommitmentFragment.class));
        assertFalse(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
    }

    /** Taps the first shown view with this text (or the clickable view around it). */
    static void tap(Activity a, String text) {
        // A one-element array lets the lambda hand the found view back out.
        View[] v = new View[1];
        // The assertion message is the text itself, so a failing test names what it could not
        // find.
        assertTrue(text, AppRun.waitFor(() -> (v[0] = shown(a.getWindow().getDecorView(), text)) != null, 5000));
        // The matching view is often a label inside a clickable row, so the search climbs parents
        // until one has a click listener; if none has, the loop ends at the root view, which gets
        // the click.
        while (!v[0].hasOnClickListeners() && v[0].getParent() instanceof View) {
            v[0] = (View) v[0].getParent();
        }
        v[0].performClick();
        // A short pause lets the click's effects, such as fragment transactions and requests, run
        // before the caller checks them.
        AppRun.waitFor(() -> false, 300);
    }

    /**
     * Depth-first search in child order; a view that is not VISIBLE hides its whole subtree, while
     * a visible view of zero size or scrolled out of sight still matches.
     */
    static View shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares with any CharSequence, including styled text, and the whole text
        // must match, not a part of it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The loop condition checks for a ViewGroup before casting, so a plain view just has no
        // children to visit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The parcel list shows the user's requests with a parcel; a tap shows its tracking number. */
    @Test
    public void parcelListShowsTheTrackingNumber() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        // The parcel list opens as a new activity, which follow returns once it has been started.
        Navigator.showTrackParcelView(home);
        Activity parcels = AppRun.follow(home);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(parcels).contains("LU987654321"), 5000));
        assertFalse(AppRun.texts(parcels).contains("LU123456789")); // pending delivery: not listed
        // The list's row is labelled by the request's offer name; tapping it opens the tracking
        // number step.
        tap(parcels, "Mobile XL");
        assertNotNull(fragment((FragmentActivity) parcels, TrackingNumberFragment.class));
    }

    /** The tracking number's screen survives the activity's recreation (rotation), and Back still leads to the list. */
    @Test
    public void trackingNumberStaysWhenTheScreenIsRecreated() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        Navigator.showTrackParcelView(home);
        Activity parcels = AppRun.follow(home);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(parcels).contains("Mobile XL"), 5000));
        tap(parcels, "Mobile XL");
        // Saving the instance state and building a new TrackParcelActivity from the same intent
        // and that Bundle is how Android recreates an activity, so the fragment manager restores
        // its back stack from the Bundle.
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(parcels, state);
        FragmentActivity again = Robolectric.buildActivity(TrackParcelActivity.class, parcels.getIntent()).setup(state).get();
        AppRun.waitFor(() -> false, 300);
        TrackingNumberFragment number = (TrackingNumberFragment) fragment(again, TrackingNumberFragment.class);
        // The restored fragment must still show the same number, read from its own view rather
        // than from the old activity.
        assertEquals("LU987654321", ((TextView) number.requireView().findViewById(R.id.tracking_number_text)).getText().toString());
        // Back goes through the dispatcher, so the restored back stack must pop to the list
        // instead of closing the activity.
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(again).contains("Mobile XL"), 5000));
        // Tapping the row again shows that the restored list still reacts.
        tap(again, "Mobile XL");
        assertNotNull(fragment(again, TrackingNumberFragment.class));
    }

    /** The account's contracts row lists the lines' contracts; a contract's document opens as a PDF. */
    @Test
    public void contractsListAndDocument() {
        HomeActivity home = AccountTest.account("anna.schmit");
        // The row passes the lines and their eligibility once all three lines are answered.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size() >= 4, 5000));
        AppRun.waitFor(() -> false, 500);
        // The row is found by its label in the account's list view and clicked directly.
        AccountTest.row(home.findViewById(R.id.listView), home.getString(R.string.area_account_options_contracts)).performClick();
        // The contract list counts as loaded once a holder name from the fixture shows.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("Luc Schmit"), 5000));
        tap(home, "Contract documents");
        tap(home, home.getString(R.string.download_contract));
        AppRun.follow(home);
        // The contract's document is fetched exactly once for the one download.
        assertEquals(1, AppRun.SERVER.recorded("GET", ".*/contracts-documents/DOC-201").size());
        // AppRun.external holds the intent the app handed out to open the file; its clip data's
        // first MIME type must be a PDF.
        assertEquals("application/pdf", AppRun.external.getClipData().getDescription().getMimeType(0));
    }

    /** Home asks for a refused identity document again: sending no photo is refused and changes nothing; a camera photo is sent and then awaits validation. */
    @Test
    public void refusedIdentityDocumentIsSentAgain() {
        // A fixture user whose identity document was refused, so home opens the refused-document
        // step.
        HomeActivity home = (HomeActivity) AppRun.home("nina.refused");
        assertTrue(AppRun.waitFor(() -> fragment(home, DocumentRefusedFragment.class) != null, 3000));
        // Submitting with no photo taken yet.
        home.findViewById(R.id.submit_button).performClick();
        // The empty submission still reaches the server exactly once; the server refuses it,
        // leaving the status REFUSED and the step open.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("POST", ".*/customer/identity-document").size() == 1, 3000));
        assertEquals("REFUSED", AppRun.SERVER.state.path("customers").path("CUS-5001").path("certStatus").asText());
        assertNotNull(fragment(home, DocumentRefusedFragment.class));

        // The camera permission is granted first, so the click below starts the camera intent that
        // the next line reads.
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.camera_button).performClick();
        // Robolectric runs no camera: the test takes the recorded capture intent and answers it
        // with RESULT_OK and a 40 by 30 bitmap in the "data" extra, the form a capture result
        // takes when no output file is given.
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        Shadows.shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        home.findViewById(R.id.submit_button).performClick();
        assertTrue(AppRun.waitFor(() -> fragment(home, DocumentRefusedFragment.class) == null, 3000));
        // The second request, at index 1, is the one carrying the photo, sent as a file part named
        // rectoIdentityDocument.png.
        assertTrue(AppRun.SERVER.recorded("POST", ".*/customer/identity-document").get(1).body.contains("rectoIdentityDocument.png"));
        assertEquals("PENDING_VALIDATION", AppRun.SERVER.state.path("customers").path("CUS-5001").path("certStatus").asText());
    }

    /** Package only: offer and option chosen from the promo's intro, the request is sent, and a later read offers it as a draft. */
    @Test
    public void packageRenewalIsSentAndShownAsADraft() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        Activity flow = allPackages(home);
        ((RecommitmentActivity) flow).binding.backButton.performClick();
        tap(flow, "Mobile XL");
        flow.findViewById(R.id.continue_button).performClick();
        tap(flow, "Roaming World");
        flow.findViewById(R.id.continue_button).performClick();
        tap(flow, flow.getString(R.string.recommitment_summary_confirm));
        // The flow activity finishes itself once the server accepts the request.
        assertTrue(AppRun.waitFor(flow::isFinishing, 5000));
        // The last request in the server's state is the one just sent.
        JsonNode requests = AppRun.SERVER.state.path("renewal").path("requests"), sent = requests.path(requests.size() - 1);
        assertEquals("MOB_XL", sent.path("offerId").asText());
        assertEquals("[\"OPT-ROAM\"]", sent.path("options").toString());
        // The monthly total is compared as a double with a 0.001 tolerance.
        assertEquals(50.0, sent.path("totalPriceMonthly").asDouble(), 0.001);
        // The offers were asked for the user's line, given as the msisdn query parameter of the
        // first offers request.
        assertEquals("352621100201", AppRun.SERVER.recorded("GET", ".*/recommitment/offers").get(0).query.get("msisdn"));

        // Robolectric does not route a finished activity's result back, so the flow's result code
        // and intent are handed to home by hand.
        Shadows.shadowOf(home).receiveResult(flow.getIntent(), Shadows.shadowOf(flow).getResultCode(), Shadows.shadowOf(flow).getResultIntent());
        assertTrue(AppRun.waitFor(() -> fragment(home, RecommitmentIntroFragment.class) == null, 3000));
        // The home row whose banner image URL contains RENEW is the renewal banner; tapping its
        // image offers the saved draft.
        homeCell(home, i -> i instanceof HomeBannerItem && ((HomeBannerItem) i).getImageUrl().contains("RENEW"))
                .findViewById(R.id.home_cell_banner_image).performClick();
        assertNotNull(dialog(home.getString(R.string.offer_save_draft_declined_title)));
    }

    /** The list of all packages bound again (as on scroll or refresh) keeps one spacing decoration on each offer's benefits. */
    @Test
    public void reboundPackageRowsKeepOneBenefitSpacing() {
        Activity flow = allPackages((HomeActivity) AppRun.home("anna.schmit"));
        RecyclerView offers = ((RecommitmentPackageListFragment) fragment((FragmentActivity) flow, RecommitmentPackageListFragment.class)).binding.offerRecycler;
        // notifyDataSetChanged rebinds every shown row, so any decoration added during binding
        // would be added a second time.
        offers.getAdapter().notifyDataSetChanged();
        AppRun.waitFor(() -> false, 300);
        int rows = 0;
        // Only rows currently attached to the list are checked.
        for (int i = 0; i < offers.getChildCount(); i++) {
            RecyclerView benefits = offers.getChildAt(i).findViewById(R.id.benefit_list);
            // Rows without a benefit list are skipped.
            if (benefits != null) {
                assertEquals(1, benefits.getItemDecorationCount());
                rows++;
            }
        }
        // Two offer rows must have been checked, so the loop cannot pass without checking any.
        assertEquals(2, rows);
    }

    /** A draft renewal with a phone, offered from the promo: its details, both boxes ticked, paid by card on the portal, then confirmed. */
    @Test
    public void draftIsPaidByCardAndConfirmed() throws IOException {
        // A fixture user with a saved renewal draft that includes a phone.
        HomeActivity home = (HomeActivity) AppRun.home("ines.renew");
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        ((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton.performClick();
        // The draft dialog's positive button takes up the draft instead of starting over.
        dialog(home.getString(R.string.offer_save_draft_declined_title)).findViewById(R.id.dialogPositiveBtn).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("NOVA12-128-BLK"), 10000));
        RecommitmentContractFragment contract = (RecommitmentContractFragment) fragment(home, RecommitmentContractFragment.class);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("NOVA12-128-BLK"), 10000));
        // The four bound fields joined by spaces must give the fixture's execution date, title and
        // both address lines in that order.
        assertEquals("2026-12-10 09:45 Mrs 3 Avenue de la Liberte 1111 Luxembourg", contract.binding.executionDateText.getText() + " "
                + contract.binding.customerTitleText.getText() + " " + contract.binding.address1Text.getText() + " " + contract.binding.address2Text.getText());
        // Both boxes are ticked before the submit button is clicked, which then opens the payment
        // portal.
        contract.binding.documentsCheckBox.performClick();
        contract.binding.paymentCheckBox.performClick();
        contract.binding.submitButton.performClick();

        // The card payment portal opens as its own activity with a web view.
        Activity portal = AppRun.follow(home);
        WebView page = AppRun.find(portal, WebView.class);
        assertTrue(AppRun.waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null, 3000));
        // The stub server is asked where the loaded page sends the browser, giving the return URL.
        String back = redirect(Shadows.shadowOf(page).getLastLoadedUrl());
        // Handing that URL to the web view's client, as a browser navigation would, lets the app
        // recognise the return and finish the portal.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        assertTrue(portal.isFinishing());
        // The portal's result code goes back to home by hand, with no result intent.
        Shadows.shadowOf(home).receiveResult(portal.getIntent(), Shadows.shadowOf(portal).getResultCode(), null);
        assertNotNull(dialog(home.getString(R.string.dialog_title_recommitment_confirmed)));
        // The third request in the server's state, at index 2, is the draft, now waiting for
        // creation.
        assertEquals("PENDING_CREATION", AppRun.SERVER.state.path("renewal").path("requests").path(2).path("status").asText());
    }

    /** Anna's renewal, package only: promo, intro, the list of all packages, which shows each one. */
    private static Activity allPackages(HomeActivity home) {
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        ((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton.performClick();
        assertTrue(AppRun.waitFor(() -> fragment(home, RecommitmentIntroFragment.class) != null, 5000));
        // The footer button starts the package-first path; phoneGrid uses the secondary footer
        // button for the phone-first path.
        home.findViewById(R.id.footer_button).performClick();
        Activity flow = AppRun.follow(home);
        tap(flow, flow.getString(R.string.recommitment_package_choice_all));
        // Both offers must show before the list is returned, so callers can tap them at once.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(flow).containsAll(List.of("Mobile M M", "Mobile XL XL")), 5000));
        return flow;
    }

    /** Anna's renewal, phone first: promo, intro, the catalogue's first brand's grid of phones. */
    private static RecommitmentActivity phoneGrid() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        ((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton.performClick();
        assertTrue(AppRun.waitFor(() -> fragment(home, RecommitmentIntroFragment.class) != null, 5000));
        home.findViewById(R.id.secondary_footer_button).performClick();
        RecommitmentActivity flow = (RecommitmentActivity) AppRun.follow(home);
        // The row picked is the first phone group item whose kind field is 1; clicking it opens
        // that brand's grid.
        row(((RecommitmentPhoneChoiceFragment) fragment(flow, RecommitmentPhoneChoiceFragment.class)).binding.phoneList,
                i -> i instanceof PhoneGroupItem && ((PhoneGroupItem) i).kind == 1).performClick();
        AppRun.waitFor(() -> fragment(flow, RecommitmentPhoneGridFragment.class) != null, 3000);
        return flow;
    }

    /** The same renewal with the grid's first phone opened in its detail step. */
    private static RecommitmentActivity phoneChosen() {
        RecommitmentActivity flow = phoneGrid();
        // A predicate that accepts any item picks the grid's first phone.
        row(AppRun.find(fragment(flow, RecommitmentPhoneGridFragment.class).getView(), RecyclerView.class), i -> true).performClick();
        AppRun.waitFor(() -> fragment(flow, RecommitmentPhoneDetailFragment.class) != null, 3000);
        return flow;
    }

    /** The same renewal on to its delivery step: the phone, the "Mobile XL" package and its options. */
    private static RecommitmentActivity deliveryStep() {
        RecommitmentActivity flow = phoneChosen();
        // From the phone detail on: package choice, the "Mobile XL" offer, its options step, then
        // on to delivery; each continue waits on the screen the previous one opened.
        flow.binding.continueButton.performClick();
        tap(flow, "Mobile XL");
        flow.binding.continueButton.performClick();
        AppRun.waitFor(() -> fragment(flow, RecommitmentOfferOptionsFragment.class) != null, 3000);
        flow.binding.continueButton.performClick();
        return flow;
    }

    /** The phone grid rebuilt with its activity (rotation, process restore) keeps its brand; the flow starts over, Back leads to the grid. */
    @Test
    public void phoneGridKeepsItsBrandWhenTheScreenIsRecreated() {
        RecommitmentActivity flow = phoneGrid();
        Bundle state = new Bundle();
        // As for the parcel list: the saved state Bundle and the same intent rebuild the activity
        // the way Android does after rotation.
        new Instrumentation().callActivityOnSaveInstanceState(flow, state);
        FragmentActivity again = Robolectric.buildActivity(RecommitmentActivity.class, flow.getIntent()).setup(state).get();
        AppRun.waitFor(() -> false, 300);
        // The rebuilt flow starts over, and Back must lead to the restored grid rather than close
        // the activity.
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRun.waitFor(() -> fragment(again, RecommitmentPhoneGridFragment.class) != null, 3000));
        TextView title = fragment(again, RecommitmentPhoneGridFragment.class).requireView().findViewById(R.id.phone_grid_title);
        // The grid keeps the brand it was opened with, shown as its title.
        assertEquals("OTHER", title.getText().toString());
    }

    /** Phone, then package: the catalogue's phone is reserved; each later step resets the reservation; cancelling deletes it and gives the unit back. */
    @Test
    public void phoneIsReservedResetAndDeleted() {
        RecommitmentActivity flow = phoneChosen();
        // Continuing from the phone detail reserves the phone's chosen reference on the server.
        flow.binding.continueButton.performClick();
        assertTrue(AppRun.waitFor(() -> fragment(flow, RecommitmentPackageChoiceFragment.class) != null, 5000));
        ObjectNode renewal = (ObjectNode) AppRun.SERVER.state.path("renewal");
        // The reservation id the activity holds is the key of the server's reservations map, which
        // stores the reserved model code.
        String id = flow.phoneReservation.getReservationId();
        assertEquals("NOVA12-128-BLK", renewal.path("reservations").path(id).asText());
        // The unit's stock reads 2 while it is reserved and 3 once the reservation is deleted
        // below, so the reservation took exactly one unit.
        assertEquals(2, renewal.path("phones").path(0).path("deviceReferences").path(0).path("remainingInStock").asInt());

        // Going back from the package step must produce the second reset call for this reservation
        // id.
        flow.binding.backButton.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("POST", ".*/phone-reservation/" + id + "/reset").size() == 2, 3000));
        flow.binding.backButton.performClick();
        // On the cancel dialog the negative button is the one that cancels the renewal here, as
        // the activity finishing right after shows.
        dialog(flow.getString(R.string.dialog_text_cancel_recommitment_title)).findViewById(R.id.dialogNegativeBtn).performClick();
        assertTrue(flow.isFinishing());
        // Cancelling deletes the reservation on the server, so its id leaves the map.
        assertTrue(AppRun.waitFor(() -> !renewal.path("reservations").has(id), 3000));
        assertEquals(3, renewal.path("phones").path(0).path("deviceReferences").path(0).path("remainingInStock").asInt());
    }

    /** A colour tapped on the phone's detail step selects that colour's reference, and that reference is the one reserved. */
    @Test
    public void chosenColourIsTheReservedReference() {
        RecommitmentActivity flow = phoneChosen();
        RecommitmentPhoneDetailFragment detail = (RecommitmentPhoneDetailFragment) fragment(flow, RecommitmentPhoneDetailFragment.class);
        // The colour picker is itself a row of the detail list, found by its item type; its view
        // is the nested list of colour items.
        RecyclerView colours = (RecyclerView) row((RecyclerView) detail.binding.recyclerView, i -> i instanceof ColorPickerItem);
        row(colours, i -> i instanceof ColorItem && "White".equals(((ColorItem) i).color.getName())).performClick();
        // The tap updates the fragment's selected colour and, with it, the selected reference.
        assertEquals("White", detail.selectedColor.getName());
        assertEquals("NOVA12-128-WHT", detail.selectedReference.getModelCode());
        flow.binding.continueButton.performClick();
        assertTrue(AppRun.waitFor(() -> fragment(flow, RecommitmentPackageChoiceFragment.class) != null, 5000));
        // The reservation made on continuing holds the white reference, not the one shown first.
        assertEquals("NOVA12-128-WHT", AppRun.SERVER.state.path("renewal").path("reservations").path(flow.phoneReservation.getReservationId()).asText());
    }

    /** In a renewal's delivery step, an address is added through the zip code, city, street and number look-ups; it becomes the delivery address, is sent with the renewal and kept. */
    @Test
    public void addressIsAddedThroughTheLookups() {
        RecommitmentActivity flow = deliveryStep();
        tap(flow, flow.getString(R.string.delivery_address_list_add));
        Activity add = AppRun.follow(flow);
        // The form arrives with names, title and country set and its zip codes loaded.
        RecommitmentAddAddressBinding form = addressForm(add);
        // Typing the zip code starts the city look-up, whose answer pick then waits for.
        form.zipCodeInput.setText("4001");
        // Each pick waits for its look-up to offer the choice, so the fields are filled in the
        // order city, street, number.
        pick(form.cityInput, "Esch-sur-Alzette", form.streetInput);
        pick(form.streetInput, "Rue de l'Alzette", form.locationInput);
        pick(form.locationInput, "7", form.remarksInput);
        form.validateButton.performClick();
        // The add-address result goes back to the flow by hand.
        Shadows.shadowOf(flow).receiveResult(add.getIntent(), Shadows.shadowOf(add).getResultCode(), null);
        // The address is shown as number and street, then a line with zip code and city.
        String shown = "7 Rue de l'Alzette\n4001 Esch-sur-Alzette";
        assertTrue(AppRun.waitFor(() -> AppRun.texts(flow).contains(shown), 3000));
        flow.binding.continueButton.performClick();
        // The summary must show the same new address.
        assertTrue(AppRun.waitFor(() -> fragment(flow, RecommitmentSummaryFragment.class) != null && AppRun.texts(flow).contains(shown), 3000));
        tap(flow, flow.getString(R.string.recommitment_summary_confirm));
        // Confirming sends the new address once, together with the renewal.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("POST", ".*/me/contacts/delivery").size() == 1, 3000));
        // The new address is kept after the account's existing one, at index 1.
        JsonNode kept = AppRun.SERVER.state.path("renewal").path("deliveryAddresses").path("ACC-10020").path(1);
        assertEquals("{\"country\":\"LU\",\"zipcode\":\"4001\",\"city\":\"Esch-sur-Alzette\",\"street\":\"Rue de l'Alzette\",\"number\":\"7\"}", kept.path("address").toString());
        // The street id kept with the address comes from the street look-up's data.
        assertEquals("110", kept.path("sggaAddress").path("streetId").asText());
    }

    /** A customer with no delivery address on file: the summary still shows (bill address, loader gone) and Confirm sends the renewal. */
    @Test
    public void summaryWithoutADeliveryAddressStillSendsTheRenewal() {
        ((ObjectNode) AppRun.SERVER.state.path("renewal").path("deliveryAddresses")).remove("ACC-10020");
        RecommitmentBaseActivity.deliveryAddress = null; // an address an earlier test's flow chose would spare the summary its fetch
        RecommitmentActivity flow = deliveryStep();
        // The delivery step asks for addresses once and still enables continue with none on file.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*/me/contacts/delivery").size() == 1 && flow.binding.continueButton.isEnabled(), 3000));
        flow.binding.continueButton.performClick();
        // The summary asks for the addresses again, which makes two requests in all.
        assertTrue(AppRun.waitFor(() -> fragment(flow, RecommitmentSummaryFragment.class) != null
                && AppRun.SERVER.recorded("GET", ".*/me/contacts/delivery").size() == 2, 3000));
        RecommitmentSummaryFragment summary = (RecommitmentSummaryFragment) fragment(flow, RecommitmentSummaryFragment.class);
        // With no delivery address, the summary must finish loading and show the bill address
        // heading instead.
        assertTrue(AppRun.waitFor(() -> summary.binding.loadingAnimation.getVisibility() == View.GONE
                && AppRun.texts(flow).contains(flow.getString(R.string.bill_address_summary)), 3000));
        assertFalse(AppRun.texts(flow).contains(flow.getString(R.string.delivery_address_summary)));
        JsonNode requests = AppRun.SERVER.state.path("renewal").path("requests");
        // The count before confirming locates the new request, which is appended at that index.
        int before = requests.size();
        tap(flow, flow.getString(R.string.recommitment_summary_confirm));
        assertTrue(AppRun.waitFor(() -> requests.size() > before, 3000));
        assertEquals("MOB_XL", requests.path(before).path("offerId").asText());
    }

    /** The add-address form saves only once every part is chosen; a zip code the look-up leaves out (leading 0) is not kept; another country clears the address. */
    @Test
    public void addressFormSavesOnlyWhenComplete() {
        HomeActivity home = (HomeActivity) AppRun.home("anna.schmit");
        Navigator.showRecommitmentAddAddress(home);
        Activity add = AppRun.follow(home);
        // With nothing filled in, the button starts disabled.
        assertFalse(add.findViewById(R.id.button).isEnabled());
        RecommitmentAddAddressBinding form = addressForm(add);
        form.zipCodeInput.setText("0999");
        // After a 700 ms pause, a zip code starting with 0 must have caused no city look-up at
        // all.
        AppRun.waitFor(() -> false, 700);
        assertTrue(AppRun.SERVER.recorded("GET", ".*/sggl/cities").isEmpty());
        form.zipCodeInput.setText("1111");
        // The city is not picked here: the street look-up follows from the zip code alone.
        pick(form.streetInput, "Avenue de la Liberte", form.locationInput);
        assertEquals("Luxembourg", form.cityInput.getText().toString()); // its zip code's only city
        // Without a house number the form still cannot be saved.
        assertFalse(form.validateButton.isEnabled());
        pick(form.locationInput, "3", form.remarksInput);
        assertTrue(form.validateButton.isEnabled());
        // Changing the country clears the address, which disables the button again.
        form.countryInput.setText("France");
        AppRun.waitFor(() -> false, 700);
        assertFalse(form.validateButton.isEnabled());
    }

    /** The add-address form of this activity, with names, title and country (Luxembourg) filled in and its zip codes loaded. */
    static RecommitmentAddAddressBinding addressForm(Activity add) {
        // The binding of the form's resumed fragment; fields are filled through it directly.
        RecommitmentAddAddressBinding form = ((RecommitmentAddAddressFragment) fragment((FragmentActivity) add, RecommitmentAddAddressFragment.class)).binding;
        form.lastNameInput.setText("Schmit");
        form.firstNameInput.setText("Anna");
        // The title takes the adapter's first item, whatever its label.
        pick(form.titleInput, form.titleInput.getAdapter().getItem(0).toString(), form.countryInput);
        pick(form.countryInput, "Luxembourg", form.zipCodeInput);
        // A zip code adapter being set shows the zip codes for Luxembourg have loaded.
        assertTrue(AppRun.waitFor(() -> form.zipCodeInput.getAdapter() != null, 3000));
        return form;
    }

    /** Picks this choice of the field's look-up (waits for it), then moves on to the next field as a tap would. */
    static void pick(AutoCompleteTextView field, String choice, View next) {
        // Polls until the field is enabled and its adapter holds an item equal to the choice;
        // equals is used, so the items must be strings equal to the choice.
        assertTrue(choice, AppRun.waitFor(() -> {
            for (int i = 0; field.isEnabled() && field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
                if (choice.equals(field.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        }, 3000));
        // Focus on the field, the text set, a 700 ms pause for the field's reaction, then focus on
        // the next field, the sequence of a user typing the choice and tapping on.
        field.requestFocus();
        field.setText(choice);
        AppRun.waitFor(() -> false, 700);
        next.requestFocus();
    }

    /** Where the page (served by the stand-in) sends the browser: the card holder's part on the portal. */
    static String redirect(String url) throws IOException {
        // The URL's scheme and host are replaced by the stub server's base URL, keeping path and
        // query; redirects are not followed, so the Location header of the first answer is read.
        HttpURLConnection c = (HttpURLConnection) new URL(url.replaceFirst("^https://[^/]+", AppRun.SERVER.url())).openConnection();
        c.setInstanceFollowRedirects(false);
        // Reading the header sends the request; the result is null when the answer has no Location
        // header.
        return c.getHeaderField("Location");
    }

    /** The home list's row of the first item that matches, laid out as shown. */
    static View homeCell(HomeActivity home, Predicate<Object> which) {
        // The fragment in the main container is cast to the home page, so home must be showing its
        // dashboard when this is called.
        HomePageFragment dashboard = (HomePageFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container);
        return row(dashboard.getBinding().recycler, which);
    }

    /** The list's row of the first item that matches (waits for it), laid out as shown. */
    static View row(RecyclerView list, Predicate<Object> which) {
        // The index starts at -1 and stays -1 until an item matches.
        int[] at = {-1};
        AppRun.waitFor(() -> {
            // The list's adapter must be a FastAdapter, whose getItem gives the item the predicate
            // tests.
            FastAdapter<?> items = (FastAdapter<?>) list.getAdapter();
            // The loop stops at the first match, because the condition checks that no index is set
            // yet.
            for (int i = 0; i < items.getItemCount() && at[0] < 0; i++) {
                // A non-matching item sets -1 again, so only a match ends the search.
                at[0] = which.test(items.getItem(i)) ? i : -1;
            }
            return at[0] >= 0;
        }, 5000);
        return HomeTest.row(list, at[0]);
    }

    /** The dialog shown with this title (waits for it). */
    static Dialog dialog(String title) {
        Dialog[] found = new Dialog[1];
        AppRun.waitFor(() -> {
            // Every shown dialog is checked, and the last showing one in the list whose view holds
            // the title wins; an earlier match is kept when later dialogs do not match.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = d.isShowing() && shown(d.getWindow().getDecorView(), title) != null ? d : found[0];
            }
            return found[0] != null;
        }, 5000);
        // Null when no showing dialog has the title within 5 seconds.
        return found[0];
    }
}
