/*
 * Tracks request failures and computes when the next retry may happen. handleStatusCode resets the
 * failure count on 2xx, 401 or 404. Any other status increments the count and sets nextRetryTime
 * to now plus a delay. The delay is exponential with random jitter for 429 and 5xx, and a fixed
 * default for everything else. The constructor creates the shared DistanceUtil and TokenCache
 * instances on first use.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24L); // 24 ساعة
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30L); // 30 دقيقة
    public int retryCount = 0;
    public long nextRetryTime = 0;
    public final TokenCache retryPolicy;

    public RetryBackoff() {
        // TokenCache is created with the DistanceUtil instance as its clock.
        if (DistanceUtil.instance == null) {
            Pattern pattern = TokenCache.pattern;
            DistanceUtil.instance = new DistanceUtil();
        }
        DistanceUtil clock = DistanceUtil.instance;
        if (TokenCache.instance == null) {
            TokenCache.instance = new TokenCache(clock);
        }
        retryPolicy = TokenCache.instance;
    }

    public final synchronized void handleStatusCode(int statusCode) {
        // 401 and 404 reset the count just like 2xx responses.
        boolean isSuccess = (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;

        if (!isSuccess) {
            retryCount++;

            long delay;
            synchronized (this) {
                boolean isErrorCode = (statusCode == 429 || (statusCode >= 500 && statusCode < 600));

                if (isErrorCode) {
                    // 2 to the power of retryCount is treated as milliseconds and added to 0–999
                    // ms of jitter. On the third failure with 503, that is 8 plus jitter, giving 8
                    // to 1007 ms. From the 21st consecutive failure, 2^21 = 2,097,152 exceeds the
                    // 1,800,000 ms cap, so the delay stays capped.
                    double exponentialDelay = Math.pow(2.0, retryCount);
                    retryPolicy.getClass();
                    long jitter = (long) (Math.random() * 1000.0);
                    delay = (long) Math.min(exponentialDelay + jitter, MAX_DELAY_MILLIS);
                } else {
                    delay = DEFAULT_DELAY_MILLIS;
                }
            }

            retryPolicy.clock.getClass();
            // A success clears retryCount but leaves nextRetryTime unchanged.
            nextRetryTime = System.currentTimeMillis() + delay;
        } else {
            synchronized (this) {
                retryCount = 0;
            }
        }
    }
}
