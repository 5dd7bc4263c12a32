/*
 * Persists the app's user session, account roles, permission flags and one-time UI markers across
 * launches, using two Android preference stores. Values written through the put* helpers go to an
 * encrypted preferences file opened in the constructor, while the store* helpers and the private
 * get* readers use the app's default, unencrypted preferences. Each key here is kept in exactly
 * one of the two stores, so a key's setter and getter must stay on the same side. A single
 * instance is created by init and handed out by getInstance, which fails until init has run, and
 * clearUserData resets session keys in both stores.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

/**
 * Final, and reached through the shared instance; all state lives in the two preference files, so
 * any second instance over the same context would read and write the same data.
 */
public final class SharedPreferenceManager {

    /**
     * Stored by its enum name (PA1 or PA2) under the advantages-version key; renaming a constant
     * makes values saved under the old name read back as null.
     */
    public enum AdvantageVersion{
        PA1, PA2
    }

    /**
     * Name of the encrypted preferences file; changing it starts from an empty encrypted store and
     * leaves earlier values behind in the old file.
     */
    private static final String SHARED_PREFERENCES_FILE_NAME
            = "MYPOST_ENCRYPTED_SHARED_PREFERENCES";

    /**
     * Kept for the object's lifetime and passed to PreferenceManager on every default-store read
     * and write.
     */
    @NonNull
    private final Context context;

    /**
     * Encrypted store; stays null when key or file creation fails, in which case every put* call
     * is a no-op and every encrypted getter returns its default (false, 0, empty string or null).
     */
    @Nullable
    private SharedPreferences concealPrefRepository;

    public SharedPreferenceManager(@NonNull final Context context) {
        this.context = context;
        try {
            // Builds an AES-256-GCM master key held by the Android keystore, then opens the file
            // with AES-256-SIV for key names, which is deterministic so lookups by name still
            // work, and AES-256-GCM for values.
            MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context);
            masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            concealPrefRepository = EncryptedSharedPreferences.create(
                    context, SHARED_PREFERENCES_FILE_NAME,
                    masterKeyBuilder.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // encrypted storage stays unavailable; its accessors fall back to defaults
        }
    }

    /**
     * Each constant's text, not its field name, is the key under which a value is persisted;
     * changing a string orphans the value already saved under it.
     */
    private static final String KEY_CUSTOMER_ID = "KEY_CUSTOMER_ID";
    private static final String KEY_USER_WEB_TOKEN = "KEY_USER_WEB_TOKEN";
    private static final String KEY_USER_WEB_REFRESH_TOKEN = "KEY_USER_WEB_REFRESH_TOKEN";
    private static final String KEY_USER_WEB_EXPIRE_TOKEN_DATE = "KEY_USER_WEB_EXPIRE_TOKEN_DATE";
    private static final String KEY_USER_HAS_ITEMIZED_BILL = "KEY_USER_HAS_ITEMIZED_BILL";
    private static final String KEY_USER_ALLOW_TO_ORDER_OPTION = "KEY_USER_ALLOW_TO_ORDER_OPTION";

    private static final String KEY_USER_MASTER_USER_MSISDN = "KEY_USER_MASTER_USER_MSISDN";
    private static final String KEY_USER_MASTER_USER_ACCOUNT_ID = "KEY_USER_MASTER_USER_ACCOUNT_ID";
    private static final String KEY_USER_MASTER_USER_ACCOUNT_TYPE = "KEY_USER_MASTER_USER_ACCOUNT_TYPE";

    private static final String KEY_USER_SELECTED_USER_MSISDN = "KEY_USER_SELECTED_USER_MSISDN";

    private static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";
    private static final String KEY_ADVANTAGES_VERSION = "KEY_ADVANTAGES_VERSION";
    private static final String KEY_HAS_POWER = "KEY_HAS_POWER";
    private static final String KEY_HAS_ADMIN = "KEY_HAS_ADMIN";

    private static final String KEY_IS_ADMIN_OR_SUPER_ADMIN = "KEY_IS_ADMIN_OR_SUPER_ADMIN ";

    private static final String KEY_USER_HAS_ADMIN = "KEY_USER_HAS_ADMIN";

    private static final String KEY_HAS_SUPER_ADMIN = "KEY_HAS_SUPER_ADMIN";

    private static final String KEY_USER_SAW_RECOMMITMENT_POPUP = "KEY_USER_SAW_RECOMMITMENT_POPUP";

    private static final String KEY_USER_SAW_4P_POPUP = "KEY_USER_SAW_4P_POPUP";

    private static final String KEY_FIRST_LAUNCH_SYNC = "KEY_FIRST_LAUNCH_SYNC";

    private static final String KEY_LOG_EVENT_UUID = "KEY_LOG_EVENT_UUID";

    private static final String KEY_USER_CAN_SEE_ADVANTAGES_4P = "KEY_USER_CAN_ADVANTAGES_4P";
    private static final String KEY_NOTIFICATIONS_ACCESS_REQUESTED = "KEY_NOTIFICATIONS_ACCESS_REQUESTED";
    private static final String KEY_CONTACTS_ACCESS_REQUESTED = "KEY_CONTACTS_ACCESS_REQUESTED";

    private static final String KEY_USER_CAN_SEE_INVOICE = "KEY_USER_CAN_SEE_INVOICE";
    private static final String KEY_USER_CAN_SEE_PAYMENTS = "KEY_USER_CAN_SEE_PAYMENTS";
    private static final String KEY_USER_CAN_SEE_OPTIONS = "KEY_USER_CAN_SEE_OPTIONS";

    private static final String KEY_IS_SUPER_ADMIN = "KEY_IS_SUPER_ADMIN ";

    private static final String KEY_VERSION_NAME = "KEY_VERSION_NAME";

    private static final String KEY_USER_ACTIVATED_ADVANTAGES_4P = "KEY_USER_ACTIVATED_ADVANTAGES_4P";

    private static final String KEY_USER_MAX_ADVANTAGES_4P = "KEY_USER_MAX_ADVANTAGES_4P";

    private static final String KEY_NOTIFICATION_OPTION_REQUEST = "KEY_NOTIFICATION_OPTION_REQUEST";

    private static final String KEY_HAS_BLOCKED_OFFER = "KEY_HAS_BLOCKED_OFFER";

    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    private static final String KEY_HAS_SEEN_TERMS_OF_USAGE = "KEY_HAS_SEEN_TERMS_OF_USAGE_2.6.0";
    private static final String KEY_HAS_SEEN_ONBOARDING = "KEY_HAS_SEEN_ONBOARDING";

    private static final String LAST_DATE_POPUP_DISPLAYED = "LAST_DATE_POPUP_DISPLAYED";

    private static final String CHECK_DOCUMENTS_LAST_DATE = "CHECK_DOCUMENTS_LAST_DATE";
    private static final String KEY_DOCUMENT_EXPIRED = "KEY_DOCUMENT_EXPIRED";
    private static final String KEY_CAN_ACCESS_CONSENTS = "KEY_CAN_ACCESS_CONSENTS";

    private static final String EDIT_PROFILE_IMAGE_PATH = "EDIT_PROFILE_IMAGE_PATH";

    /**
     * Set once by init and never cleared here.
     */
    private static SharedPreferenceManager _instance;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Throws NullPointerException when init has not run yet, so every caller depends on init
         * having been called before.
         */
        public SharedPreferenceManager getInstance() {
            SharedPreferenceManager manager = _instance;
            if (manager == null) {
                throw new NullPointerException();
            }
            return manager;
        }

        /**
         * Only the first call creates the instance; later calls are ignored even with a different
         * context, so the first context passed is the one kept.
         */
        public void init(@NonNull Context context) {
            if (_instance == null) {
                _instance = new SharedPreferenceManager(context);
            }
        }
    }

    /**
     * Static shortcuts delegating to Companion, so both call styles share one instance.
     */
    public static SharedPreferenceManager getInstance() {
        return Companion.getInstance();
    }

    public static void init(@NonNull Context context) {
        Companion.init(context);
    }

    /**
     * Reads from the default store, not the encrypted one, so it only sees values written by the
     * store* helpers.
     */
    private boolean getBoolean(@NonNull final String key, boolean defaultValue) {
        SharedPreferences prefs = getDefaultSharedPreferences();
        return prefs.getBoolean(key, defaultValue);
    }

    private long getLong(@NonNull final String key, long defaultValue) {
        SharedPreferences prefs = getDefaultSharedPreferences();
        return prefs.getLong(key, defaultValue);
    }

    @Nullable
    private Date getDate(@NonNull final String key, @Nullable final Date defaultValue) {
        // A null default becomes 0, so a missing key yields new Date(0), the epoch, rather than
        // null; a stored time comes back as a fresh Date.
        long prev = defaultValue != null ? defaultValue.getTime() : 0;
        long time = getLong(key, prev);
        return new Date(time);
    }

    /**
     * Parses a set of decimal millisecond strings, as written by storeDates, back into dates; a
     * non-numeric entry makes Long.valueOf throw NumberFormatException. The list follows the
     * returned set's iteration order, which is not guaranteed to be chronological.
     */
    @NonNull
    private List<Date> getDates(@NonNull final String key) {
        List<Date> list = new ArrayList<>();

        SharedPreferences prefs = getDefaultSharedPreferences();
        Set<String> strings = prefs.getStringSet(key, new TreeSet<>());

        assert strings != null;

        for (String string : strings) {
            long time = Long.valueOf(string);
            Date date = new Date(time);
            list.add(date);
        }

        return list;
    }

    private static final String KEY_USER_FORFAIT_CODE = "KEY_USER_FORFAIT_CODE";

    /** Keeps the code of the selected line's package, as the consumption call last returned it. */
    public final void storeUserForfaitCode(String code) {
        getDefaultSharedPreferences().edit().putString(KEY_USER_FORFAIT_CODE, code).apply();
    }

    /**
     * Looked up through the kept context on every call; the framework caches preference objects
     * per file, so repeated calls share one object.
     */
    private SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private int getInt(@NonNull final String key, int defaultValue) {
        SharedPreferences prefs = getDefaultSharedPreferences();
        return prefs.getInt(key, defaultValue);
    }

    private String getString(@NonNull final String key, String defaultValue) {
        SharedPreferences prefs = getDefaultSharedPreferences();
        String value = prefs.getString(key, defaultValue);
        // Falls back to defaultValue whenever the store hands back null, so the key being missing
        // and the value being null look the same to callers.
        return value != null ? value : defaultValue;
    }

    /**
     * Writes to the encrypted store only and silently drops the value when that store is
     * unavailable. apply() updates memory at once and writes to disk in the background, so a
     * following read sees the value before it is on disk. putFloat, putInt, putLong, putString and
     * putStringSet below follow the same pattern.
     */
    private void putBoolean(@NonNull final String key, boolean value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor
                    = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putBoolean(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    private void putFloat(@NonNull final String key, float value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor
                    = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putFloat(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    private void putInt(@NonNull final String key, int value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor
                    = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putInt(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    private void putLong(@NonNull final String key, long value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor
                    = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putLong(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    private void putString(@NonNull final String key,
                           String value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor
                    = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putString(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    /**
     * The set is handed to the editor as given; callers here pass a fresh copy rather than the
     * instance returned by getStringSet, which must not be changed in place.
     */
    private void putStringSet(@NonNull final String key, Set<String> value) {
        if (concealPrefRepository != null) {
            SharedPreferences.Editor editor = concealPrefRepository.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor editor1 = editor.putStringSet(key, value);
            if (editor1 != null) {
                editor1.apply();
            }
        }
    }

    /**
     * The store* helpers write to the default, unencrypted store with apply(); unlike the put*
     * helpers they do not depend on the keystore, so they run even when the encrypted store is
     * unavailable.
     */
    private void storeBoolean(@NonNull final String key, boolean value) {
        SharedPreferences.Editor edit = getDefaultSharedPreferences().edit();
        edit.putBoolean(key, value).apply();
    }

    private void storeDate(@NonNull final String key, @Nullable final Date date) {
        // A null date removes the key, so a later getDate falls back to its default instead of
        // reading a stale time.
        if (date == null) {
            getDefaultSharedPreferences().edit().remove(key).apply();
        } else {
            getDefaultSharedPreferences().edit().putLong(key, date.getTime()).apply();
        }
    }

    private void storeDates(@NonNull final String key, @NonNull final List<Date> dates) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();

        // Keeps each date as its millisecond value in decimal text; equal times collapse into one
        // entry, e.g. two dates at 1000 ms store a single "1000".
        Set<String> set = new TreeSet<>();

        for (int i = 0, size = dates.size(); i < size; i++) {
            String time = String.valueOf(dates.get(i).getTime());
            set.add(time);
        }

        editor.putStringSet(key, set);

        editor.apply();
    }

    private void storeInt(@NonNull final String key, int value) {
        SharedPreferences.Editor edit = getDefaultSharedPreferences().edit();
        edit.putInt(key, value).apply();
    }

    private void storeLong(@NonNull final String key, long value) {
        SharedPreferences.Editor edit = getDefaultSharedPreferences().edit();
        edit.putLong(key, value).apply();
    }

    private void storeString(@NonNull final String key, String value) {
        SharedPreferences.Editor edit = getDefaultSharedPreferences().edit();
        edit.putString(key, value).apply();
    }

    /**
     * Role flags in this group live in the default store and read false until set.
     */
    public final void setHasPower(boolean hasPower) {
        storeBoolean(KEY_HAS_POWER, hasPower);
    }

    public final boolean getHasPower() {
        return getBoolean(KEY_HAS_POWER, false);
    }

    public final void setHasAdmin(boolean hasPower) {
        storeBoolean(KEY_HAS_ADMIN, hasPower);
    }

    public final boolean getHasAdmin() {
        return getBoolean(KEY_HAS_ADMIN, false);
    }

    /**
     * Kept separately from the admin and super-admin flags; nothing here derives it from them, so
     * callers set it alongside them.
     */
    public final void setAdminOrSuperAdmin(boolean adminOrSuperAdmin) {
        storeBoolean(KEY_IS_ADMIN_OR_SUPER_ADMIN, adminOrSuperAdmin);
    }

    public final boolean isAdminOrSuperAdmin() {
        return getBoolean(KEY_IS_ADMIN_OR_SUPER_ADMIN, false);
    }

    public final void setUserHasAdmin(boolean hasAdmin) {
        storeBoolean(KEY_USER_HAS_ADMIN, hasAdmin);
    }

    public final boolean getUserHasAdmin() {
        return getBoolean(KEY_USER_HAS_ADMIN, false);
    }

    public final void setHasSuperAdmin(boolean hasPower) {
        storeBoolean(KEY_HAS_SUPER_ADMIN, hasPower);
    }

    public final boolean getHasSuperAdmin() {
        return getBoolean(KEY_HAS_SUPER_ADMIN, false);
    }

    /**
     * Returns an empty string until setLogEventUUID has been called; nothing here generates the
     * value.
     */
    public final String getLogEventUUID() {
        return getString(KEY_LOG_EVENT_UUID, "");
    }

    public final void setLogEventUUID(String logEventUUID) {
        storeString(KEY_LOG_EVENT_UUID, logEventUUID);
    }

    public final void addMsisdnSaw4pPopup(final String userMsisdn) {
        // Copies the stored set into a new HashSet before adding, because the set returned by
        // getStringSet must not be changed in place. Adding a number already present leaves the
        // set unchanged but still rewrites it; with the encrypted store unavailable the copy
        // starts empty and the final put is dropped.
        Set<String> set = concealPrefRepository != null
                && concealPrefRepository.contains(KEY_USER_SAW_4P_POPUP)
                ? new HashSet<>(concealPrefRepository.
                getStringSet(KEY_USER_SAW_4P_POPUP, new HashSet<>()))
                : new HashSet<>();
        set.add(userMsisdn);

        putStringSet(KEY_USER_SAW_4P_POPUP, set);
    }

    public final void deleteMsisdnSaw4pPopup(final String userMsisdn) {
        // Does nothing when the key has never been written; otherwise rewrites the set without the
        // number, even when it was not in it.
        if (concealPrefRepository != null
                && concealPrefRepository.contains(KEY_USER_SAW_4P_POPUP)) {
            Set<String> set = new HashSet<>(concealPrefRepository.
                    getStringSet(KEY_USER_SAW_4P_POPUP, new HashSet<>()));
            set.remove(userMsisdn);

            putStringSet(KEY_USER_SAW_4P_POPUP, set);
        }
    }

    /**
     * Walks a list copy from getMsisdnSaw4pPopup, so removing entries does not disturb the loop.
     * Each pass rewrites the whole set, and afterwards the key holds an empty set rather than
     * being removed; with two stored numbers this makes two writes.
     */
    private void deleteMsisdnSaw4pPopup() {
        for (String msisdn : getMsisdnSaw4pPopup()) {
            deleteMsisdnSaw4pPopup(msisdn);
        }
    }


    /**
     * Returns a new list on each call, in the set's unspecified order; empty when the key is
     * missing or the encrypted store is unavailable.
     */
    public final List<String> getMsisdnSaw4pPopup() {
        return concealPrefRepository != null
                && concealPrefRepository.contains(KEY_USER_SAW_4P_POPUP)
                ? new ArrayList<>(concealPrefRepository.
                getStringSet(KEY_USER_SAW_4P_POPUP, new HashSet<>()))
                : new ArrayList<>();
    }

    public final void setUserItemizedBill(boolean hasItemizedBill) {
        putBoolean(KEY_USER_HAS_ITEMIZED_BILL, hasItemizedBill);
    }

    public final boolean getUserItemizedBill() {
        // Encrypted-store getters like this one short-circuit to false when the store is
        // unavailable, matching the put* helpers dropping writes in that case.
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_USER_HAS_ITEMIZED_BILL, false);
    }

    public final void setAllowToOrderOption(boolean allowToOrderOption) {
        putBoolean(KEY_USER_ALLOW_TO_ORDER_OPTION, allowToOrderOption);
    }

    public final boolean getAllowToOrderOption() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_USER_ALLOW_TO_ORDER_OPTION, false);
    }

    public final void setCanSeePayments(boolean canSeePayments) {
        putBoolean(KEY_USER_CAN_SEE_PAYMENTS, canSeePayments);
    }

    public final boolean getCanSeePayments() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_USER_CAN_SEE_PAYMENTS, false);
    }

    public final void setCanSeeInvoices(boolean canSeeInvoices) {
        putBoolean(KEY_USER_CAN_SEE_INVOICE, canSeeInvoices);
    }

    public final boolean getCanSeeInvoices() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_USER_CAN_SEE_INVOICE, false);
    }

    public final void setCanSeeOptions(boolean canSeeOptions) {
        putBoolean(KEY_USER_CAN_SEE_OPTIONS, canSeeOptions);
    }

    public final boolean getCanSeeOptions() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_USER_CAN_SEE_OPTIONS, false);
    }

    public final void setCanSeeAdvantages4p(boolean canSeeAdvantages4p) {
        putBoolean(KEY_USER_CAN_SEE_ADVANTAGES_4P, canSeeAdvantages4p);
    }

    public final boolean getCanSeeAdvantages4p() {
        return concealPrefRepository != null &&
                concealPrefRepository.getBoolean(KEY_USER_CAN_SEE_ADVANTAGES_4P, false);
    }

    public final void setAdvantageVersion(AdvantageVersion version) {
        // A null version is stored as an empty string, which getAdvantageVersion reads back as
        // null.
        putString(KEY_ADVANTAGES_VERSION, version != null ? version.toString() : "");
    }

    public final void setAdvantageVersion(String version) {

        // Parses by exact, case-sensitive enum name: "PA2" stores PA2, while "pa2", "PA3" or null
        // (first turned into "") make valueOf throw. The exception is swallowed and an empty
        // string is stored, clearing any earlier version.
        AdvantageVersion advantageVersion = null;
        try {
            advantageVersion = AdvantageVersion.valueOf(version != null ? version : "");
        } catch (Exception ignored) {

        }
        setAdvantageVersion(advantageVersion);
    }

    public final AdvantageVersion getAdvantageVersion() {
        // Reads the stored name twice; a missing key, an empty value or an unknown name all make
        // valueOf throw, which is caught, so the method returns null instead of failing.
        AdvantageVersion advantageVersion = null;
        try {
            advantageVersion = AdvantageVersion.valueOf(concealPrefRepository != null &&
                    concealPrefRepository.getString(KEY_ADVANTAGES_VERSION, "") != null
                    ? concealPrefRepository.getString(KEY_ADVANTAGES_VERSION, "")
                    : "");
        } catch (Exception ignored) {

        }
        return advantageVersion;
    }

    public final void setNotifRequested(boolean canSeeAdvantages4p) {
        storeBoolean(KEY_NOTIFICATIONS_ACCESS_REQUESTED, canSeeAdvantages4p);
    }

    public final boolean isNotifRequested() {
        return getBoolean(KEY_NOTIFICATIONS_ACCESS_REQUESTED, false);
    }

    public final boolean isContactsAccessRequested() {
        return getBoolean(KEY_CONTACTS_ACCESS_REQUESTED, false);
    }

    public final void setContactsAccessRequested(boolean contactsAccessRequested) {
        storeBoolean(KEY_CONTACTS_ACCESS_REQUESTED, contactsAccessRequested);
    }

    public final void setCustomerId(@NonNull final String customerId) {
        putString(KEY_CUSTOMER_ID, customerId);
    }

    @NonNull
    public final String getCustomerId() {
        // Same read pattern as the other encrypted string getters below: the value is fetched
        // twice, and the empty-string default is used when the store is unavailable or returns
        // null, so the result is never null.
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_CUSTOMER_ID, def) != null
                ? concealPrefRepository.getString(KEY_CUSTOMER_ID, def) : def;
    }

    public final void setUserWebToken(@NonNull final String userToken) {
        putString(KEY_USER_WEB_TOKEN, userToken);
    }

    @NonNull
    public final String getUserWebToken() {
        @NonNull String def = "";
        return concealPrefRepository != null
                && concealPrefRepository.getString(KEY_USER_WEB_TOKEN, def) != null
                ? concealPrefRepository.getString(KEY_USER_WEB_TOKEN, def)
                : def;
    }

    public final void setUserWebRefreshToken(@NonNull final String userRefreshToken) {
        putString(KEY_USER_WEB_REFRESH_TOKEN, userRefreshToken);
    }

    @NonNull
    public final String getUserWebRefreshToken() {
        @NonNull String def = "";
        return concealPrefRepository != null
                && concealPrefRepository.getString(KEY_USER_WEB_REFRESH_TOKEN, def) != null
                ? concealPrefRepository.getString(KEY_USER_WEB_REFRESH_TOKEN, def) : def;
    }

    public final void setUserWebExpireTokenDate(final Date userTokenExpiresDate) {
        // Null removes the key so the getter reports no expiry; a non-null date is stored as epoch
        // milliseconds. When the encrypted store is unavailable both branches do nothing.
        if (userTokenExpiresDate == null) {
            if (concealPrefRepository == null) {
                return;
            }
            concealPrefRepository
                    .edit()
                    .remove(KEY_USER_WEB_EXPIRE_TOKEN_DATE)
                    .apply();
        } else {
            long time = userTokenExpiresDate.getTime();
            putLong(KEY_USER_WEB_EXPIRE_TOKEN_DATE, time);
        }
    }

    public final Date getUserWebExpireTokenDate() {
        // Uses -1 as the absent marker, so a missing key or unavailable store returns null. A
        // stored time of exactly -1 ms, one millisecond before the epoch, would also read back as
        // null.
        long def = -1;
        long time = concealPrefRepository != null
                ? concealPrefRepository.getLong(KEY_USER_WEB_EXPIRE_TOKEN_DATE, def) : def;
        return time == def ? null : new Date(time);
    }

    public final void setUserSelectedMsisdn(@NonNull final String userMsisdn) {
        putString(KEY_USER_SELECTED_USER_MSISDN, userMsisdn);
    }

    @NonNull
    public final String getUserSelectedMsisdn() {
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_USER_SELECTED_USER_MSISDN, def) != null
                ? concealPrefRepository.getString(KEY_USER_SELECTED_USER_MSISDN, def) : def;
    }

    public final void setMasterUserMsisdn(@NonNull final String masterUserMsisdn) {
        putString(KEY_USER_MASTER_USER_MSISDN, masterUserMsisdn);
    }

    @NonNull
    public final String getMasterUserMsisdn() {
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_USER_MASTER_USER_MSISDN, def) != null
                ? concealPrefRepository.getString(KEY_USER_MASTER_USER_MSISDN, def) : def;
    }

    public final void setMasterUserAccountId(@NonNull final String masterUserAccountId) {
        putString(KEY_USER_MASTER_USER_ACCOUNT_ID, masterUserAccountId);
    }

    @NonNull
    public final String getMasterUserAccountId() {
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_USER_MASTER_USER_ACCOUNT_ID, def) != null
                ? concealPrefRepository.getString(KEY_USER_MASTER_USER_ACCOUNT_ID, def) : def;
    }

    public final void setMasterUserAccountType(@NonNull final String masterUserAccountType) {
        putString(KEY_USER_MASTER_USER_ACCOUNT_TYPE,
                masterUserAccountType);
    }

    @NonNull
    public final String getMasterUserAccountType() {
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_USER_MASTER_USER_ACCOUNT_TYPE, def) != null
                ? concealPrefRepository.getString(KEY_USER_MASTER_USER_ACCOUNT_TYPE, def) : def;
    }

    public final void setAccountType(@NonNull final String accountType) {
        putString(KEY_ACCOUNT_TYPE, accountType);
    }

    public final String getAccountType() {
        @NonNull String def = "";
        return concealPrefRepository != null &&
                concealPrefRepository.getString(KEY_ACCOUNT_TYPE, def) != null
                ? concealPrefRepository.getString(KEY_ACCOUNT_TYPE, def) : def;
    }

    public final boolean isPro() {
        // Case-insensitive match on the stored account type, so "Corporate" or "CORPORATE" count;
        // the empty string left by clearUserData gives false.
        return getAccountType().equalsIgnoreCase("corporate");
    }

    public final void setSuperAdmin(boolean isAdmin) {
        storeBoolean(KEY_IS_SUPER_ADMIN, isAdmin);
    }

    public final boolean isSuperAdmin() {
        return getBoolean(KEY_IS_SUPER_ADMIN, false);
    }

    public final void setLastVersionName(String lastVersionName) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putString(KEY_VERSION_NAME, lastVersionName).apply();
    }

    /**
     * Reads the default store directly; returns "" when no version name has been stored.
     */
    public final String getLastVersionName() {
        return getDefaultSharedPreferences().getString(KEY_VERSION_NAME, "");
    }

    public final void setFirstLaunchSync(boolean firstLaunchSync) {
        storeBoolean(KEY_FIRST_LAUNCH_SYNC, firstLaunchSync);
    }

    public final boolean isFirstLaunchSync() {
        // Defaults to true, so a store without this key counts as a first launch; clearUserData
        // writes true back to restore that state.
        return getBoolean(KEY_FIRST_LAUNCH_SYNC, true);
    }

    public final void setUserSawRecommitmentPopUp(boolean signedRecommitment) {
        putBoolean(KEY_USER_SAW_RECOMMITMENT_POPUP, signedRecommitment);
    }

    public final boolean getUserSawRecommitmentPopUp() {
        return concealPrefRepository != null &&
                concealPrefRepository.getBoolean(KEY_USER_SAW_RECOMMITMENT_POPUP, false);
    }

    public final void setNumberActivatedAdvantages4p(int advantages4p) {
        putInt(KEY_USER_ACTIVATED_ADVANTAGES_4P, advantages4p);
    }

    public final int getNumberActivatedAdvantages4p() {
        return concealPrefRepository != null ?
                concealPrefRepository.getInt(KEY_USER_ACTIVATED_ADVANTAGES_4P, 0) : 0;
    }

    public final void setMax4pAdvantages(int maxAdvantages4p) {
        putInt(KEY_USER_MAX_ADVANTAGES_4P, maxAdvantages4p);
    }

    public final int getMax4pAdvantages() {
        return concealPrefRepository != null ?
                concealPrefRepository.getInt(KEY_USER_MAX_ADVANTAGES_4P, 0) : 0;
    }

    public final boolean isOptionRequestNotificationEnabled() {
        // Also defaults to true: the setting counts as enabled until it is explicitly set to
        // false.
        return getBoolean(KEY_NOTIFICATION_OPTION_REQUEST, true);
    }

    public final void setOptionRequestNotificationEnabled(boolean canNotify) {
        storeBoolean(KEY_NOTIFICATION_OPTION_REQUEST, canNotify);
    }

    public final boolean getHasBlockedOffer() {
        return getBoolean(KEY_HAS_BLOCKED_OFFER, false);
    }

    public final void setHasBlockedOffer(boolean hasBlockedOffer) {
        storeBoolean(KEY_HAS_BLOCKED_OFFER, hasBlockedOffer);
    }

    @NonNull
    public final String getCurrentLanguage() {
        // Returns "fr" when no language has been stored, and getString also maps a null return to
        // "fr".
        return getString(KEY_LANGUAGE, "fr");
    }

    public final void setCurrentLanguage(@NonNull String language) {
        storeString(KEY_LANGUAGE, language);
    }

    public final boolean getHasSeenTermsOfUsage() {
        // When the encrypted store is unavailable this always reads false and
        // setHasSeenTermsOfUsage cannot change it.
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_HAS_SEEN_TERMS_OF_USAGE, false);
    }

    public final void setHasSeenTermsOfUsage(boolean hasSeenTermsOfUsage) {
        putBoolean(KEY_HAS_SEEN_TERMS_OF_USAGE, hasSeenTermsOfUsage);
    }

    public final boolean getHasSeenOnBoarding() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_HAS_SEEN_ONBOARDING, false);
    }

    public final void setHasSeenOnBoarding(boolean hasSeenOnBoarding) {
        putBoolean(KEY_HAS_SEEN_ONBOARDING, hasSeenOnBoarding);
    }

    public final Date getLastDatePopupDisplayed() {
        // Because getDate maps a missing value to the epoch, this returns new Date(0) rather than
        // null before any popup date is stored.
        return getDate(LAST_DATE_POPUP_DISPLAYED, null);
    }

    public final void setLastDatePopupDisplayed(@NonNull Date lastDatePopupDisplayed) {
        storeDate(LAST_DATE_POPUP_DISPLAYED, lastDatePopupDisplayed);
    }

    @Nullable
    public final Date getCheckDocumentLastDate() {
        // Annotated nullable, but getDate turns a missing value into new Date(0), so before any
        // check is stored this returns the epoch.
        return getDate(CHECK_DOCUMENTS_LAST_DATE, null);
    }

    public final void setCheckDocumentLastDate(@Nullable Date checkDocumentLastDate) {
        storeDate(CHECK_DOCUMENTS_LAST_DATE, checkDocumentLastDate);
    }

    public final boolean isTimeToCheckDocuments() {
        Date date = getCheckDocumentLastDate();

        if (date == null) {
            return true;
        }

        // Counts whole elapsed days by integer division of milliseconds by 86,400,000: 23 hours
        // gives 82,800,000 / 86,400,000 = 0 and false, 25 hours gives 1 and true. With no stored
        // date the epoch is used, so many days have elapsed and the result is true; a stored date
        // in the future gives a negative difference and false.
        long timeSinceLastCheck = new Date().getTime() - date.getTime();
        return (timeSinceLastCheck / (1000 * 60 * 60 * 24)) >= 1;
    }

    public final void setDocumentStatus(@Nullable CustomerModel.CertStatus status) {
        // Persists the status by enum name in the encrypted store; null is stored as an empty
        // string, which getDocumentStatus reads back as null.
        putString(KEY_DOCUMENT_EXPIRED, status != null ? status.toString() : "");
    }

    @Nullable
    public final CustomerModel.CertStatus getDocumentStatus() {
        // Returns null when the store is unavailable, the key is missing, or the text is not an
        // exact CertStatus name (the empty string included), since valueOf throws and the
        // exception is swallowed.
        String result = concealPrefRepository != null
                ? concealPrefRepository.getString(KEY_DOCUMENT_EXPIRED, null)
                : null;
        CustomerModel.CertStatus status = null;
        if (result != null) {
            try {
                status = CustomerModel.CertStatus.valueOf(result);
            } catch (Exception ignore) {
            }
        }
        return status;
    }

    public final boolean hasDocumentExpired() {
        // True for EXPIRED, PENDING_EXPIRED and REFUSED; any other status or null gives false.
        // Each comparison reads and parses the stored value again.
        return CustomerModel.CertStatus.EXPIRED == getDocumentStatus()
                || CustomerModel.CertStatus.PENDING_EXPIRED == getDocumentStatus()
                || CustomerModel.CertStatus.REFUSED == getDocumentStatus();
    }

    public final boolean getCanAccessConsents() {
        return concealPrefRepository != null
                && concealPrefRepository.getBoolean(KEY_CAN_ACCESS_CONSENTS, false);
    }

    public final void setCanAccessConsents(boolean hasNetworkOff) {
        putBoolean(KEY_CAN_ACCESS_CONSENTS, hasNetworkOff);
    }

    @NonNull
    public final String getEditProfileImagePath() {
        @NonNull String def = "";
        return concealPrefRepository != null
                && concealPrefRepository.getString(EDIT_PROFILE_IMAGE_PATH, def) != null
                ? concealPrefRepository.getString(EDIT_PROFILE_IMAGE_PATH, def)
                : def;
    }

    public final void setEditProfileImagePath(@NonNull String path) {
        putString(EDIT_PROFILE_IMAGE_PATH, path);
    }

    /**
     * Resets session data in both stores, mostly by writing defaults rather than removing keys:
     * strings become "", flags return to their getters' defaults (true for first-launch sync and
     * option-request notifications), and the token expiry and document-check dates are removed.
     * The KEY_HAS_SUPER_ADMIN, KEY_IS_SUPER_ADMIN and KEY_USER_HAS_ADMIN flags, language,
     * log-event id, terms and onboarding markers, visibility flags, 4P counts and profile image
     * path are left as they are. With the encrypted store unavailable, only the default-store
     * resets take effect.
     */
    public final void clearUserData() {
        setUserWebExpireTokenDate(null);
        setUserWebRefreshToken("");
        setUserWebToken("");

        setUserItemizedBill(false);
        setAllowToOrderOption(false);

        setMasterUserMsisdn("");
        setMasterUserAccountId("");
        setMasterUserAccountType("");

        setUserSelectedMsisdn("");
        setAccountType("");

        setHasAdmin(false);
        setHasPower(false);
        setAdminOrSuperAdmin(false);

        setUserSawRecommitmentPopUp(false);
        setFirstLaunchSync(true);
        setContactsAccessRequested(false);
        setOptionRequestNotificationEnabled(true);

        setHasBlockedOffer(false);

        setCustomerId("");

        setDocumentStatus(null);

        setCanAccessConsents(false);

        setCheckDocumentLastDate(null);

        // Runs last and reads the stored set of numbers before emptying it entry by entry.
        deleteMsisdnSaw4pPopup();
    }

}
