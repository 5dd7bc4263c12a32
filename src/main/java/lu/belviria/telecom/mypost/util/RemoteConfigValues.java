package lu.belviria.telecom.mypost.util;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewFinder;

/**
 * The remote-config flags of the app. The app ships a default for each key; fetchCloudValues
 * installs those defaults and then fetches and activates the cloud values, through Firebase
 * Remote Config, or AppGallery Connect on devices without Google Play services. Reads answer the
 * activated value, else the default.
 */
public final class RemoteConfigValues {

    /**
     * Told once whether a fetch of cloud values succeeded.
     */
    public interface AsyncListener {
        void onFetchCompleted(boolean success);
    }

    private static final String TAG = "RemoteConfigValues";

    public static final String KEY_HAS_EPIC_RECOMMITMENT_PROD = "hasEpicRecommitmentProd";
    public static final String KEY_PROMO_URL = "promoUrl";
    public static final String KEY_PROMO_REDIRECTION_URL = "promoRedirectionUrl";

    public static final RemoteConfigValues shared = new RemoteConfigValues();

    /**
     * The values the app ships. The promo redirection URL takes the language through its single %s.
     */
    private final Map<String, Object> defaults = new HashMap<>();

    private RemoteConfigValues() {
        defaults.put(KEY_HAS_EPIC_RECOMMITMENT_PROD, Boolean.TRUE);
        defaults.put(KEY_PROMO_URL, "my-app/mobile-app-assets/banners/promo/BNR_PROMO.png");
        defaults.put(KEY_PROMO_REDIRECTION_URL, "https://www.telecom-provider.example/%s/particuliers/promotions");
    }

    public void fetchCloudValues() {
        fetchCloudValues(null);
    }

    /**
     * Installs the defaults, then fetches and activates the cloud values; the listener, if any, is
     * told the outcome.
     */
    public void fetchCloudValues(final AsyncListener listener) {
        try {
            if (ViewFinder.googleServicesMissing) {
                AGConnectConfig config = AGConnectConfig.getInstance();
                config.applyDefault(defaults);
                config.fetch()
                        .addOnSuccessListener(values -> onFetchSuccess(listener, values))
                        .addOnFailureListener(e -> onFetchError(listener, e));
            } else {
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
                        .addOnCompleteListener(task -> onSetDefaultsComplete(listener, task));
            }
        } catch (RuntimeException e) {
            // No remote-config backend: the shipped defaults stay in force.
            Log.w(TAG, "remote config unavailable", e);
            notifyListener(listener, false);
        }
    }

    /**
     * Firebase path: once the defaults are installed, the cloud values are fetched and activated.
     */
    public static void onSetDefaultsComplete(final AsyncListener listener, Task<?> task) {
        if (!task.isSuccessful()) {
            Log.w(TAG, "remote config defaults not set", task.getException());
        }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnSuccessListener(activated -> notifyListener(listener, true))
                .addOnFailureListener(e -> onFetchFailure(listener, e));
    }

    /**
     * AppGallery Connect path: the fetched values are applied, so later reads answer them.
     */
    public static void onFetchSuccess(AsyncListener listener, ConfigValues values) {
        AGConnectConfig.getInstance().apply(values);
        notifyListener(listener, true);
    }

    /**
     * Firebase fetch failure: the defaults (or previously activated values) stay in force.
     */
    public static void onFetchFailure(AsyncListener listener, Exception exception) {
        Log.w(TAG, "remote config fetch failed", exception);
        notifyListener(listener, false);
    }

    /**
     * AppGallery Connect fetch failure: the defaults stay in force.
     */
    public static void onFetchError(AsyncListener listener, Exception exception) {
        Log.w(TAG, "remote config fetch failed", exception);
        notifyListener(listener, false);
    }

    private static void notifyListener(AsyncListener listener, boolean success) {
        if (listener != null) {
            listener.onFetchCompleted(success);
        }
    }

    /**
     * Whether the renewal (recommitment) journey and its identity-document checks are enabled.
     */
    public boolean hasEpicRecommitmentProd() {
        String value = getString(KEY_HAS_EPIC_RECOMMITMENT_PROD);
        return Boolean.parseBoolean(value.trim());
    }

    /**
     * Path of the promo banner image, relative to the app's asset host.
     */
    public String promoUrl() {
        return getString(KEY_PROMO_URL);
    }

    /**
     * Page the promo banner opens, with a %s for the language.
     */
    public String promoRedirectionUrl() {
        return getString(KEY_PROMO_REDIRECTION_URL);
    }

    private String getString(String key) {
        String value = null;
        try {
            if (ViewFinder.googleServicesMissing) {
                value = AGConnectConfig.getInstance().getValueAsString(key);
            } else {
                value = FirebaseRemoteConfig.getInstance().getString(key);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "remote config unavailable", e);
        }
        if (value == null || value.isEmpty()) {
            Object fallback = defaults.get(key);
            value = fallback == null ? "" : String.valueOf(fallback);
        }
        return value;
    }
}
