package lu.belviria.telecom.mypost;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.util.List;
import java.util.function.BooleanSupplier;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import standin.StubServer;
import unnamed.PromoRecommitmentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Renewal (recommitment), contracts, identity documents, parcel tracking (part 8). */
public class RenewalTest extends AppTest {

    /**
     * AppRun.waitFor, past the failure of Home's consumption animation (its asset
     * throttled_anim_first_part.json is not in the build yet), which Lottie throws on the main looper.
     */
    static boolean await(BooleanSupplier condition, long millis) {
        try {
            return AppRun.waitFor(condition, millis);
        } catch (IllegalStateException e) {
            if (!"Unable to parse composition".equals(e.getMessage())) {
                throw e;
            }
            return await(condition, millis);
        }
    }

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
        assertTrue(await(() -> fragment(home, PromoRecommitmentFragment.class) != null, 8000));
        List<StubServer.Recorded> asked = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility");
        assertEquals("352621100201", asked.get(asked.size() - 1).query.get("msisdn"));
        assertTrue(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
        assertNotNull(((PromoRecommitmentFragment) fragment(home, PromoRecommitmentFragment.class)).binding.secondButton);
    }

    /** H1: a line the server refuses renewal in the app gets no promo sheet. */
    @Test
    public void refusedLineGetsNoPromo() {
        int before = AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size();
        HomeActivity home = (HomeActivity) AppRun.home("marc.weber");
        assertTrue(await(() -> AppRun.SERVER.recorded("GET", ".*/recommitment/eligibility").size() > before, 8000));
        await(() -> false, 1500);
        assertNull(fragment(home, PromoRecommitmentFragment.class));
        assertFalse(SharedPreferenceManager.getInstance().getUserSawRecommitmentPopUp());
    }
}
