/*
 * Decides whether a persisted installation auth token needs refreshing. An empty token counts as
 * expired, and so does one whose lifetime ends within an hour of now.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenCache {

    public static TokenCache instance;
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public final DistanceUtil clock;

    public TokenCache(DistanceUtil clock) {
        this.clock = clock;
    }

    public final boolean isAuthTokenExpired(PersistedInstallationEntry sl1) {

        if (TextUtils.isEmpty(sl1.getAuthToken())) {
            return true;
        }

        long expiresInSecs = sl1.getExpiresInSecs();

        long firebaseTimestampSecs = sl1.getTokenCreationEpochInSecs();

        long endOfTokenLifeTimestampSecs = firebaseTimestampSecs + expiresInSecs;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Throws NullPointerException if clock is null; the time itself comes from the system
        // clock.
        clock.getClass();
        long nowTimestampSecs = timeUnit.toSeconds(System.currentTimeMillis());

        // A token created at 1000 with 3600 seconds to live ends at 4600. At now=1000, 4600 is not
        // below 4600; at now=1001, it is.
        return endOfTokenLifeTimestampSecs < nowTimestampSecs + CACHE_TTL_SECONDS;
    }
}
