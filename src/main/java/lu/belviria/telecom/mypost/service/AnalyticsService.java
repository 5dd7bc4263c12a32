/*
 * Sends screen views and content-selection events to either HMS Analytics or Firebase Analytics,
 * chosen by the ViewFinder.useHms flag. The nested Screen and Event classes hold the string values
 * callers pass in. init builds the single instance from a Context, and getInstance returns it, or
 * null until init has run. The constructor wraps the platform instance in an AnalyticsWrapper,
 * which sendEvent reads back later. setScreenName instead looks up the platform instance from the
 * given activity on each call. Both reporting methods are synchronized on the service.
 */
package lu.belviria.telecom.mypost.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

import unnamed.AnalyticsHandle;
import unnamed.AnalyticsPair;
import unnamed.AnalyticsWrapper;
import unnamed.ViewFinder;

public class AnalyticsService {

    /**
     * Screen names for setScreenName. The string values, not the constant names, are what reaches
     * the analytics back end.
     */
    public abstract static class Screen {
        public static final String HOME                   = "home";
        public static final String LOGIN                  = "account_home";
        public static final String PROFILE                = "user_profile";
        public static final String PROFILE_POPUP          = "user_profile_popup";
        public static final String PROFILE_EDITION        = "user_profile_edition";
        public static final String SETTINGS_PASSWORD      = "settings_password";
        public static final String SETTINGS_LANGUAGE      = "settings_language";
        public static final String SETTINGS               = "settings";
        public static final String OPTIONS                = "option_list";
        public static final String OPTION_REQUESTS        = "option_requests";
        public static final String OPTION_REQUEST         = "option_request";
        public static final String OPTION_DETAIL          = "option_detail";
        public static final String OPTION_RESPONSE        = "option_response";
        public static final String INVOICE_CHALLENGE      = "invoice_challenge";
        public static final String SMS_CHALLENGE          = "sms_challenge";
        public static final String SMS_CHALLENGE_CODE     = "sms_challenge_code";
        public static final String ACCESS_POPUP           = "access_error_popup";
        public static final String PRO_POPUP              = "pro_error_popup";
        public static final String OTHER_POPUP            = "other_error_popup";
        public static final String ONBOARDING_PAIMENTS_CB = "onboarding_paiments_cb";
        public static final String ONBOARDING_OPTION      = "onboarding_option";
        public static final String ONBOARDING_CONTACT     = "onboarding_contact";
        public static final String OPTION_ORDER           = "option_order";

        public static final String ONBOARDING_CONSUMPTION      = "onboarding_consumption";
        public static final String ONBOARDING_PROFILE          = "onboarding_profile";
        public static final String ONBOARDING_DATAONLY         = "onboarding_dataonly";
        public static final String ONBOARDING_ADVANTAGES_4P    = "onboarding_advantages_4p";
        public static final String CGU                         = "cgu";
        public static final String LOGIN_WEB                   = "account_login";
        public static final String INFO_POPUP                  = "infoPopup";
    }

    /**
     * Category and Action strings for sendEvent. SessionService also passes an Action value as the
     * label.
     */
    public abstract static class Event {

        public abstract static class Category {
            public static final String AUTH       = "auth";
            public static final String HOME       = "home";
            public static final String MENU       = "menu";
            public static final String OPTION     = "option";
            public static final String ONBOARDING = "onboarding";
            public static final String CGU        = "cgu";
            public static final String ERRORS     = "errors";
        }

        public abstract static class Action {
            public static final String MENU_ITEM                    = "menu_item";
            public static final String BOTTOM_ACTION                = "bottom_action";
            public static final String MAIN_ACTION                  = "main_action";
            public static final String CHANGE_PASSWORD              = "change_password";
            public static final String SMS_CHALLENGE_REQUEST_CODE   = "request_code";
            public static final String SMS_CHALLENGE_ERROR_CODE     = "error_code";
            public static final String SMS_CHALLENGE_REQUEST_NEW_CODE     = "request_new_code";
            public static final String SMS_CHALLENGE_TOO_MANY_ERROR_CODE = "too_many_errors_code";
            public static final String SMS_CHALLENGE_VALIDATE_CODE       = "validate_code";
            public static final String SMS_CHALLENGE_SUCCESS        = "sms_challenge_success";
            public static final String SMS_CHALLENGE_HELP           = "sms_help";
            public static final String INVOICE_CHALLENGE            = "invoice_challenge";
            public static final String OPTION_REQUEST               = "option_request";
            public static final String OPTION_REQUEST_LIST          = "option_request_list";
            public static final String OPTION_REQUEST_DENY          = "option_request_deny";
            public static final String OPTION_REQUEST_ACCEPT        = "option_request_accept";
            public static final String OPTION_POPUP_INFO            = "option_popup_info";
            public static final String OPTION_ACTIVATION            = "option_activation_list";
            public static final String OPTION_DESACTIVATION         = "option_deactivation";
            public static final String OPTION_ACTIVATION_LIST       = "option_activation_list";
            public static final String LOGIN                        = "login";
            public static final String LOGOUT                       = "logout";
            public static final String CGU_ACCEPT                   = "cgu_accept";
            public static final String ONBOARDING_STARTED           = "onboarding_started";
            public static final String ONBOARDING_ENDED             = "onboarding_ended";
            public static final String TECHNICAL_ERROR              = "technical_error";
            public static final String AUTHENTICATION_ERROR         = "authentication_error";
            public static final String INTERNET_NOT_REACHABLE       = "internet_not_reachable";

        }

    }

    /**
     * Set only by init. Calling init again replaces it with a new service and a new wrapper.
     */
    private static AnalyticsService instance;
    /**
     * Null when the platform lookup returned null. Otherwise it wraps a pair with the Firebase
     * instance in the first slot and the HMS instance in the second, and the unused slot is null.
     */
    private        AnalyticsWrapper analyticsBase;

    /**
     * Wraps the HMS or Firebase analytics instance depending on the platform
     */
    private AnalyticsService(Context application) {
        // The platform is picked once here. The reporting methods re-read the same flag on every
        // call.
        if (ViewFinder.useHms) {
            HiAnalyticsInstance instance = HiAnalytics.getInstance(application);
            analyticsBase = instance != null ? new AnalyticsWrapper(new AnalyticsPair(null, instance)) : null;
        } else {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
            analyticsBase = instance != null ? new AnalyticsWrapper(new AnalyticsPair(instance, null)) : null;
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static AnalyticsService getInstance() {
        return instance;
    }

    public static void init(Context application) {
        instance = new AnalyticsService(application);
    }

    /**
     * Mettre à jour la Screen (Activity) depuis la librairie
     */
    public synchronized void setScreenName(String name, Activity activity) {
        // HMS gets a pageStart with the name. Firebase gets a manual screen_view event whose
        // screen_name parameter is the name. Neither path uses analyticsBase.
        if (ViewFinder.useHms) {
            HiAnalytics.getInstance(activity).pageStart(name, null);
        } else {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", name);
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }

    /**
     * Envoyer l'event à l'aide de la librarie
     */
    public synchronized void sendEvent(String category, String action, String label) {

        // The label fills three parameters and the category fills a fourth, with key names in each
        // platform's form. For example, on Firebase, sendEvent("auth", "login", "login") sets
        // item_id, item_name and content_type to "login" and item_category to "auth".
        Bundle bundle = new Bundle();
        bundle.putString(ViewFinder.useHms ? "$ProductId" : "item_id", label);
        bundle.putString(ViewFinder.useHms ? "$ProductName" : "item_name", label);
        bundle.putString(ViewFinder.useHms ? "$ContentType" : "content_type", label);
        bundle.putString(ViewFinder.useHms ? "$Category" : "item_category", category);

        // The constructor filled only the slot for the platform flagged at that time, so the flag
        // must keep that value for this cast to find an instance.
        AnalyticsHandle analytics = analyticsBase;
        // Firebase receives its select_content event, and HMS receives its $ViewContent event.
        String eventName = ViewFinder.useHms ? "$ViewContent" : FirebaseAnalytics.Event.SELECT_CONTENT;
        if (ViewFinder.useHms) {
            ((HiAnalyticsInstance) analytics.getHmsInstance()).onEvent(eventName, bundle);
        } else {
            ((FirebaseAnalytics) analytics.getFirebaseInstance()).logEvent(eventName, bundle);
        }
    }
}
