package lu.belviria.telecom.mypost;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lu.belviria.telecom.mypost.ui.activity.ConnectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start and login (part 1): the app as its host starts it, with the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** A1: a logged-out start goes from the splash to the connection screen, which shows the version. */
    @Test
    public void launcherReachesTheConnectionScreen() {
        Activity shown = AppRun.launch();
        AppRun.print(shown);
        assertEquals(ConnectionActivity.class, shown.getClass());
        assertTrue(AppRun.texts(shown).contains("v2.22.1"));
    }
}
