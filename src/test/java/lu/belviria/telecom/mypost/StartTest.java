package lu.belviria.telecom.mypost;

import android.app.Activity;

import org.junit.Test;

import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start and login (part 1): the app as its host starts it, with the stand-in servers. */
public class StartTest extends AppTest {

    /** A logged-out start goes from the splash to the connection screen, which shows the version. */
    @Test
    public void launcherReachesTheConnectionScreen() {
        Activity shown = AppRun.launch();
        AppRun.print(shown);
        assertEquals(ConnectionActivity.class, shown.getClass());
        assertTrue(AppRun.texts(shown).contains("v2.22.1"));
    }

    /** Signing in on the login page with a linked line opens the app: onboarding, then home. */
    @Test
    public void loginOpensTheApp() {
        Activity shown = AppRun.home("anna.schmit");
        AppRun.print(shown);
        assertEquals(HomeActivity.class, shown.getClass());
        assertTrue(AppRun.SERVER.recorded("GET", ".*me/mobile/subscribers").size() > 0);
    }
}
