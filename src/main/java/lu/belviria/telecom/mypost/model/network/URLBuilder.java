/*
 * Collects web and API address patterns and turns some of them into full addresses by inserting a
 * language code. Relative paths stay as constants for other code to join with a base. The static
 * getters format the absolute patterns and read the current language from
 * SharedPreferenceManager's instance on each call, so a language change shows up on the next call.
 * getMergeAccountUrl instead packs the master account id into Base64-encoded JSON and appends it
 * as a query parameter.
 */
package lu.belviria.telecom.mypost.model.network;

import android.net.Uri;

import java.util.Arrays;
import java.util.Base64;

import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import kotlin.text.Charsets;

public final class URLBuilder {
    
    public static final int $stable = 0;
    public static final String ENDPOINT_OFFER = "https://www.telecom-provider.example/%s/particuliers/mobile/scoubido#/";
    public static final String PRICE_LIST_URL = "https://www.telecom-provider.example/%s/particuliers/conditions-des-offres";
    /**
     * Query template for authorization that takes client id, redirect address, language and code
     * challenge in that order, with the challenge method fixed to S256 as in PKCE.
     */
    public static final String ENDPOINT_LOGIN_WEB_URL = "authorize?client_id=%s&redirect_uri=%s&response_type=code&lang=%s&code_challenge=%s&code_challenge_method=S256";

    public static final String GTC_URL = "https://cdn.telecom-provider.example/pdf/%s/GTC_Telecom.pdf";
    public static final String STC_URL = "https://cdn.telecom-provider.example/pdf/%s/STC_Mobile.pdf";
    public static final String WITHDRAWAL_URL = "https://cdn.telecom-provider.example/pdf/%s/WithdrawalForm.pdf";
    
    /**
     * getCGUPdfUrl inserts the upper-cased language here.
     */
    public static final String ENDPOINT_CGU_PDF = "documents/20125/782333/POST+Telecom_CGU_myPost_%s.pdf";
    
    public static final String ENDPOINT_RECOMMITMENT_CITIES = "sggl/cities";
    public static final String ENDPOINT_RECOMMITMENT_ZIP_CODES = "sggl/zipcodes";
    public static final String ENDPOINT_RECOMMITMENT_STREETS = "sggl/streets";
    public static final String ENDPOINT_RECOMMITMENT_LOCATIONS = "sggl/locations";
    public static final String PAYMENT_STATUS_BASEURL = "my-post/payment";
    
    public static final String POST_WEB_URL = "https://www.telecom-provider.example/";
    
    public static final String RECOMMITMENT_AD_URL = "my-post/mobile-web-assets/promoMyPost-%s.png";

    public static final String ENDPOINT_RECOMMITMENT_BANNER = "my-post/mobile-web-assets/promoRecommitment-eligibility-%s.png";

    public static final String ENDPOINT_MY_POST_API = "telecom-mypost-api/";
    public static final String ENDPOINT_MY_POST_VERSIONS_API = "version-api/";
    public static final String ENDPOINT_MY_POST_SURVEY_API = "mypost-survey-api/";
    public static final String ENDPOINT_MY_POST_ME_API = "telecom-mypost-api/me/";
    public static final String ENDPOINT_MY_POST_NOTIFICATION_API = "mypost-notification-api/me/";

    /**
     * Single instance behind the private constructor; among the getters only getCGUPdfUrl needs
     * it, as it is not static.
     */
    public static final URLBuilder INSTANCE = new URLBuilder();
    
    private URLBuilder() {}
    
    /**
     * Formats with the language passed in rather than the stored one; "fr" fills the single %s
     * placeholder.
     */
    public final static String getOfferUrl(String language) {
        String format = "https://www.telecom-provider.example/%s/particuliers/mobile/scoubido#/";
        Object[] args = { language };
        // Arrays.copyOf hands String.format a new copy of the one-element argument array; the
        // result is the same as passing args directly.
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }

    public final static String getPriceListUrl() {
        String format = PRICE_LIST_URL;
        // Language is read at call time, so each call follows the current setting.
        Object[] args = { SharedPreferenceManager.Companion.getInstance().getCurrentLanguage() };
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }

    public final static String getGtcUrl() {
        String format = GTC_URL;
        Object[] args = { SharedPreferenceManager.Companion.getInstance().getCurrentLanguage() };
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }

    public final static String getStcUrl() {
        String format = STC_URL;
        Object[] args = { SharedPreferenceManager.Companion.getInstance().getCurrentLanguage() };
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }
    
    public final static String getWithdrawalUrl() {
        String format = WITHDRAWAL_URL;
        Object[] args = { SharedPreferenceManager.Companion.getInstance().getCurrentLanguage() };
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }
    
    public final String getCGUPdfUrl () {
        String format = ENDPOINT_CGU_PDF;
        // Upper-cases the stored language, so "en" becomes "EN" in the file name.
        Object[] args = { SharedPreferenceManager.Companion.getInstance().getCurrentLanguage().toUpperCase() };
        String result = String.format(format, Arrays.copyOf(args, args.length));
        return result;
    }
    public final static Uri getMergeAccountUrl() {
        // Builds the JSON by string concatenation with the account id inside quotes; an id of 42
        // gives {"accountId":"42"}.
        String json = "{\"accountId\":\"" + SharedPreferenceManager.Companion.getInstance().getMasterUserAccountId() + "\"}";
        Base64.Encoder encoder = Base64.getEncoder();
        // Standard Base64 with padding over the UTF-8 bytes; the encoded text is appended after q=
        // as is.
        String qPart = encoder.encodeToString(json.getBytes(Charsets.UTF_8));
        return Uri.parse("https://selfcare.telecom-provider.example/billing-web/merge-accounts?q=" + qPart);
    }
    
}
