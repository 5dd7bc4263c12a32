/*
 * Drives the app's sign-in flows under Robolectric, from the language pick and SMS line linking
 * through onboarding, terms, token refresh and logout. Each test checks the screens and also the
 * requests and JSON state held by AppRun.SERVER. Tests act on views or fragment fields directly,
 * reach each newly started activity with AppRun.follow, and hand child results back to parents
 * with back, because the shadow activities do not pass results on by themselves. askCode and
 * typeCode fill the two SMS screens, dialogTexts reads the latest popup and refreshAccount
 * triggers the login presenter's refresh. SharedPreferenceManager, SessionService and the server
 * state are shared, so the order of steps inside a test matters.
 */
package lu.belviria.telecom.mypost;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OnboardingActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeActivity;
import lu.belviria.telecom.mypost.ui.activity.SmsChallengeValidationActivity;
import lu.belviria.telecom.mypost.ui.activity.TermsOfUsageActivity;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeFragment;
import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Language, linking a line, SMS code, onboarding, terms, token refresh and logout (part 1). */
public class LoginTest extends AppTest {
    /** The German flag stores the language, marks the flag and sends it to the sign-in page. */
    @Test
    public void flagPicksTheLanguageOfTheSignIn() {
        Activity connection = AppRun.launch();
        // Clicking this button must store "de" as the current language, leave this button at full
        // alpha and dim the French one to 0.5.
        connection.findViewById(R.id.dutch_button).performClick();
        assertEquals("de", SharedPreferenceManager.getInstance().getCurrentLanguage());
        assertEquals(1.0f, connection.findViewById(R.id.dutch_button).getAlpha(), 0f);
        assertEquals(0.5f, connection.findViewById(R.id.french_button).getAlpha(), 0f);
        AppRun.login(connection, "marc.weber");
        // The last recorded authorize GET comes from the login made after the language pick, so
        // its lang query parameter must carry the choice.
        java.util.List<standin.StubServer.Recorded> pages = AppRun.SERVER.recorded("GET", ".*oauth20/authorize");
        assertEquals("de", pages.get(pages.size() - 1).query.get("lang"));
    }

    /** A login without a line types its number, gets the SMS code, and enters the app. */
    @Test
    public void smsCodeLinksTheLine() {
        Activity connection = AppRun.launch();
        Activity challenge = AppRun.login(connection, "paul.link");
        // For a number the server accepts, the activity started after tapping next is the code
        // validation screen.
        Activity validation = askCode(challenge, "621100203");
        assertEquals(SmsChallengeValidationActivity.class, validation.getClass());
        typeCode(validation, AppRun.SERVER.state.path("smsOutbox").path("352621100203@paul.link").asText());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(validation).getResultCode());
        // Results are handed back innermost first, validation to challenge and then challenge to
        // connection, so each parent acts as if its child had just finished.
        back(validation, challenge);
        back(challenge, connection);
        Activity shown = AppRun.follow(connection);
        assertEquals(OnboardingActivity.class, shown.getClass());
        assertEquals("352621100203", AppRun.SERVER.state.path("users").path("paul.link").path("msisdn").asText());
    }

    /** Errors: unknown and pro numbers get their popups; a wrong code stays on the code screen. */
    @Test
    public void unknownOrProNumberAndWrongCodeDoNotLink() {
        Activity challenge = AppRun.login(AppRun.launch(), "new.customer");
        // When a number is refused, no activity is started and askCode returns the same challenge
        // screen, with the popup checked on the next line.
        assertEquals(challenge, askCode(challenge, "699999999"));
        assertTrue(dialogTexts().contains(challenge.getString(2131951971)));
        assertEquals(challenge, askCode(challenge, "691500601"));
        assertTrue(dialogTexts().contains(challenge.getString(2131951972)));
        Activity validation = askCode(challenge, "661300401");
        // A wrong code never finishes the screen, so typeCode waits its full 3000 ms and the
        // result stays canceled.
        typeCode(validation, "00000000");
        assertFalse(validation.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(validation).getResultCode());
        // A missing msisdn node shows that no failed attempt linked a line.
        assertTrue(AppRun.SERVER.state.path("users").path("new.customer").path("msisdn").isMissingNode());
    }

    /** A data SIM is linked by its ICCID; an unknown ICCID keeps the user on the challenge. */
    @Test
    public void dataSimLinksByIccid() {
        Activity connection = AppRun.launch();
        Activity challenge = AppRun.login(connection, "lea.data");
        SmsChallengeFragment f = challengeFragment(challenge);
        // Choosing the data package must show the SIM helper before an ICCID is typed, so the test
        // waits up to 2000 ms for it.
        f.dataPackage.performClick();
        AppRun.waitFor(() -> f.simHelperLinearLayout.getVisibility() == android.view.View.VISIBLE, 2000);
        assertEquals(challenge, askCode(challenge, "8935201999999999999"));
        assertFalse(challenge.isFinishing());
        // A known ICCID needs no SMS code: the challenge finishes by itself, checked for up to
        // 5000 ms.
        askCode(challenge, "8935201000000202002");
        assertTrue(AppRun.waitFor(challenge::isFinishing, 5000));
        back(challenge, connection);
        assertEquals(OnboardingActivity.class, AppRun.follow(connection).getClass());
        assertEquals("352621100202", AppRun.SERVER.state.path("users").path("lea.data").path("msisdn").asText());
    }

    /** The retrieved SMS, once the user consents, fills its six-digit code into the sign-in page. */
    @Test
    public void retrievedSmsFillsTheCode() {
        Activity connection = AppRun.launch();
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        connection.sendBroadcast(sms);
        // A predicate that is always false makes this a plain 200 ms pause, so the broadcast is
        // handled and the consent screen gets started.
        AppRun.waitFor(() -> false, 200);
        // The app must start the consent intent for a result; the test matches it by its action.
        Intent asked = Shadows.shadowOf(connection).getNextStartedActivityForResult().intent;
        assertEquals(consent.getAction(), asked.getAction());
        // Hands back the consent with an SMS text holding the code 482913; the page is then
        // expected to receive it through evaluated JavaScript that dispatches an event.
        Shadows.shadowOf(connection).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 482913. Do not share it."));
        String js = Shadows.shadowOf(AppRun.find(connection, WebView.class)).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("dispatchEvent"));
    }

    /** Onboarding's last page asks for notifications, then home shows the terms to accept. */
    @Test
    public void onboardingThenTermsOpenHome() {
        OnboardingActivity onboarding = (OnboardingActivity) AppRun.login(AppRun.launch(), "anna.schmit");
        ViewPager pager = AppRun.find(onboarding, ViewPager.class);
        int last = onboarding.pagerAdapter.getCount() - 1;
        // Jumps straight to the last page, without animation.
        pager.setCurrentItem(last, false);
        // The pager builds page views only near the current item, so the test waits until the last
        // page's view exists before tapping its close button.
        AppRun.waitFor(() -> onboarding.pagerAdapter.pageViews.get(last) != null, 2000);
        onboarding.pagerAdapter.pageViews.get(last).findViewById(R.id.buttonClose).performClick();
        String[] asked = Shadows.shadowOf(onboarding).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.POST_NOTIFICATIONS));
        // Consumes one started activity, so that the follow below reaches the activity started
        // after the permission answer.
        Shadows.shadowOf(onboarding).getNextStartedActivity();
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        onboarding.onRequestPermissionsResult(PermissionUtil.PERMISSION_REQUEST_CODE, asked, new int[asked.length]);
        Activity home = AppRun.follow(onboarding);
        // The next screen is the terms, and the seen flag stays false until they are dismissed.
        assertEquals(TermsOfUsageActivity.class, home.getClass());
        assertFalse(SharedPreferenceManager.getInstance().getHasSeenTermsOfUsage());
        ((TermsOfUsageActivity) home).onDismiss();
        assertTrue(SharedPreferenceManager.getInstance().getHasSeenTermsOfUsage());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(home).getResultCode());
    }

    /** An expired token is refreshed before the call; a refused refresh logs the user out. */
    @Test
    public void expiredTokenIsRefreshedAndARefusedRefreshLogsOut() {
        Activity connection = AppRun.launch();
        AppRun.login(connection, "marc.weber");
        // Keeps the current token so the refresh can be shown to replace it.
        String token = SharedPreferenceManager.getInstance().getUserWebToken();
        AppRun.SERVER.expireAccessTokens();
        refreshAccount(connection);
        // The refresh must use the refresh_token grant on the token endpoint before the account
        // call.
        assertTrue(AppRun.SERVER.recorded("POST", ".*oauth20/token").stream().anyMatch(r -> r.body.contains("grant_type=refresh_token")));
        assertFalse(token.equals(SharedPreferenceManager.getInstance().getUserWebToken()));

        AppRun.SERVER.expireAccessTokens();
        // With both tokens dead the refresh is refused, and the app must clear the stored token,
        // polled for up to 5000 ms.
        AppRun.SERVER.revokeRefreshTokens();
        refreshAccount(connection);
        assertTrue(AppRun.waitFor(() -> SharedPreferenceManager.getInstance().getUserWebToken().isEmpty(), 5000));
    }

    /** The log-out link at the foot of the account tab unsubscribes the device from push and clears the session. */
    @Test
    public void logoutLinkEndsTheSession() {
        HomeActivity home = AccountTest.account("anna.schmit");
        // Starting the push service with a NEW_TOKEN intent registers the device token tok-1.
        Robolectric.buildService(PushNotificationReceiver.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1")).create().startCommand(0, 1);
        // Waits for the subscription POST, so that the logout has a registration for the DELETE
        // checked below to remove.
        AppRun.waitFor(() -> !AppRun.SERVER.recorded("POST", ".*/recipients").isEmpty(), 3000);
        Activity after = AccountTest.tap(home, home.getString(R.string.accounts_page_logout));
        assertEquals(ConnectionActivity.class, after.getClass());
        // The unsubscribe call names the device token in its path.
        assertTrue(AppRun.waitFor(() -> !AppRun.SERVER.recorded("DELETE", ".*ws/recipient/tok-1").isEmpty(), 3000));
        assertTrue(SharedPreferenceManager.getInstance().getUserWebToken().isEmpty());
        assertNull(SessionService.getInstance().getSubscriberAccount());
    }

    /** A PDF opens through the document viewer with its download button; a page opens as is. */
    @Test
    public void webViewShowsPdfThroughTheViewer() {
        Activity connection = AppRun.launch();
        String pdf = AppRun.SERVER.url() + "/documents/1/2/Price+list.pdf";
        lu.belviria.telecom.mypost.util.Navigator.showPdfWebView(connection, "Price list", pdf);
        Activity web = AppRun.follow(connection);
        assertTrue(AppRun.texts(web).contains("Price list"));
        WebView view = AppRun.find(web, WebView.class);
        AppRun.waitFor(() -> Shadows.shadowOf(view).getLastLoadedUrl() != null, 2000);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + pdf, Shadows.shadowOf(view).getLastLoadedUrl());
        assertEquals(android.view.View.VISIBLE, web.findViewById(R.id.dl_pdf_btn).getVisibility());
        lu.belviria.telecom.mypost.util.Navigator.showWebView(connection, "Page", pdf);
        Activity page = AppRun.follow(connection);
        WebView pageView = AppRun.find(page, WebView.class);
        AppRun.waitFor(() -> Shadows.shadowOf(pageView).getLastLoadedUrl() != null, 2000);
        // The same URL opened as a plain page loads unchanged, and its download button is gone.
        assertEquals(pdf, Shadows.shadowOf(pageView).getLastLoadedUrl());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.dl_pdf_btn).getVisibility());
    }

    /**
     * Finds the first LoginFragment hosted by the connection activity and calls its presenter's
     * refreshAccount; get() throws NoSuchElementException if there is none, and the pause lets the
     * refresh calls finish.
     */
    private static void refreshAccount(Activity connection) {
        ((ConnectionActivity) connection).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof lu.belviria.telecom.mypost.ui.fragment.LoginFragment)
                .map(f -> (lu.belviria.telecom.mypost.ui.fragment.LoginFragment) f)
                .findFirst().get().getPresenter().refreshAccount();
        AppRun.waitFor(() -> false, 1500);
    }

    /**
     * Looks the fragment up by its tag; an absent tag gives null, and the callers would then fail
     * on the field access.
     */
    private static SmsChallengeFragment challengeFragment(Activity challenge) {
        return (SmsChallengeFragment) ((SmsChallengeActivity) challenge).getSupportFragmentManager()
                .findFragmentByTag("SMS_CHALLENGE_FRAGMENT");
    }

    /** Types the number (or ICCID) on the challenge screen, taps next; returns the screen shown then. */
    private static Activity askCode(Activity challenge, String number) {
        SmsChallengeFragment f = challengeFragment(challenge);
        f.phoneEdit.setText(number);
        f.nextButton.performClick();
        // Returns the activity the tap started, or the challenge itself when none was started, as
        // the refused-number checks rely on.
        return AppRun.follow(challenge);
    }

    private static void typeCode(Activity validation, String code) {
        SmsChallengeValidationFragment f = (SmsChallengeValidationFragment) ((SmsChallengeValidationActivity) validation)
                .getSupportFragmentManager().findFragmentByTag("SMS_CHALLENGE_VALIDATION_FRAGMENT");
        f.codeEdit.setText(code);
        f.nextButton.performClick();
        // Returns after finishing or after 3000 ms, whichever comes first, so callers check the
        // outcome themselves.
        AppRun.waitFor(validation::isFinishing, 3000);
    }

    /** The child activity finished: its result goes back to the activity that started it. */
    private static void back(Activity child, Activity parent) {
        // The intent only has to name the child's class; the result code and data are copied from
        // the child's shadow.
        Shadows.shadowOf(parent).receiveResult(new Intent(parent, child.getClass()),
                Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
    }

    /**
     * Reads the title and content of the latest dialog and dismisses it, so that each check leaves
     * no popup open; it fails if no dialog has been shown.
     */
    private static java.util.List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.widget.TextView t : new android.widget.TextView[]{d.findViewById(R.id.title), d.findViewById(R.id.content)}) {
            out.add(t.getText().toString());
        }
        d.dismiss();
        return out;
    }
}
