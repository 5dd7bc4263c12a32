/*
 * Declares string constants grouped by screen, one static nested class per screen, each holding
 * the keys for that screen's elements. Each value is the screen's prefix (the class name in upper
 * snake case) followed by the field name, so OptionPayment.VISA holds "OPTION_PAYMENT_VISA";
 * Home.TITLE and Home.TOOLBAR_CLOSE_BUTTON are the only two values that skip this rule. There are
 * no methods, no shared mutable state and no call order: callers read fields as
 * AutomatedTestConstant.Screen.Login.WEBVIEW. Since the fields are compile-time constants, javac
 * copies their values into every class that reads them.
 */
package lu.belviria.telecom.mypost.util;

/**
 * Holds no fields of its own and only serves as the outer name for Screen. Every value below is a
 * public static final String built from a literal, so Java treats it as a constant expression.
 * Code that uses one can put it in switch case labels or annotation attributes. After a value
 * changes, every class that reads it must be recompiled, because each one keeps its own copy.
 */
public class AutomatedTestConstant {

    /**
     * Being abstract, Screen and each class nested in it cannot be created with new, and none of
     * them declares an instance member. They only act as namespaces. Distinct prefixes keep values
     * apart across classes, but the rule has limits where one prefix starts with another. PROFIL_
     * is the start of PROFIL_LIST_, so a Profil field named LIST_HEADER would produce
     * "PROFIL_LIST_HEADER", the same string as ProfilList.HEADER. Check the other classes before
     * adding a field whose name starts with another screen's suffix.
     */
    public static abstract class Screen {

        /**
         * Holds one key with prefix ADVANTAGES_; the field name LIST gives "ADVANTAGES_LIST".
         */
        public static abstract class Advantages {
            public static final String ADVANTAGES_LIST = "ADVANTAGES_LIST";
        }

        /**
         * Keys for the Profil screen, each the literal "PROFIL_" plus the field name. PROFIL_IMAGE
         * therefore becomes "PROFIL_PROFIL_IMAGE", with the prefix repeated. This class differs
         * from ProfilList, whose prefix is "PROFIL_LIST_". A new field here whose name starts with
         * LIST_ would clash with a ProfilList value: LIST_SEARCH_BAR would give
         * "PROFIL_LIST_SEARCH_BAR", the value of ProfilList.SEARCH_BAR.
         */
        public static abstract class Profil {
            /**
             * Profil and ProfilList both have fields named PROFIL_IMAGE and ROLE_IMAGE, and Profil
             * shares TOOLBAR_BACK_BUTTON with the classes below. The prefix keeps their values
             * distinct: "PROFIL_ROLE_IMAGE" versus "PROFIL_LIST_ROLE_IMAGE".
             */
            public static final String TOOLBAR_TITLE = "PROFIL_TOOLBAR_TITLE";
            public static final String TOOLBAR_BACK_BUTTON = "PROFIL_TOOLBAR_BACK_BUTTON";
            public static final String TOOLBAR_FAVORITE = "PROFIL_TOOLBAR_FAVORITE";
            public static final String TOOLBAR_INFO = "PROFIL_TOOLBAR_INFO";
            public static final String AD_VIEW = "PROFIL_AD_VIEW";
            public static final String PROFIL_IMAGE = "PROFIL_PROFIL_IMAGE";
            public static final String ROLE_IMAGE = "PROFIL_ROLE_IMAGE";
            public static final String NAME = "PROFIL_NAME";
            public static final String ROLE = "PROFIL_ROLE";
            public static final String PHONE_NUMBER = "PROFIL_PHONE_NUMBER";
            public static final String OUT_OF_BUNDLE_VALUE = "PROFIL_OUT_OF_BUNDLE_VALUE";
            public static final String PENDING_REQUEST_BUTTON = "PROFIL_PENDING_REQUEST_BUTTON";
            public static final String POWER_USER_LABEL = "PROFIL_POWER_USER_LABEL";
            public static final String POWER_USER_SWITCH = "PROFIL_POWER_USER_SWITCH";
            public static final String ADMIN_LABEL = "PROFIL_ADMIN_LABEL";
            public static final String ADMIN_SWITCH = "PROFIL_ADMIN_SWITCH";
            public static final String EDIT_BUTTON = "PROFIL_EDIT_BUTTON";
            public static final String BOTTOM_BUTTON = "PROFIL_BOTTOM_BUTTON";

        }

        /**
         * Keys for the ProfilList screen, prefixed "PROFIL_LIST_". Its PROFIL_IMAGE gives
         * "PROFIL_LIST_PROFIL_IMAGE", which differs from Profil.PROFIL_IMAGE
         * ("PROFIL_PROFIL_IMAGE") only by the inserted LIST_. A key written by hand from the wrong
         * class still looks plausible, so compare against the field rather than a copied literal.
         */
        public static abstract class ProfilList {

            public static final String HEADER = "PROFIL_LIST_HEADER";
            public static final String TOOLBAR_REQUEST_NUMBER = "PROFIL_LIST_TOOLBAR_REQUEST_NUMBER";
            public static final String TOOLBAR_REQUEST_IMAGE = "PROFIL_LIST_TOOLBAR_REQUEST_IMAGE";
            public static final String SEARCH_BAR = "PROFIL_LIST_SEARCH_BAR";
            public static final String FAVORITE_IMAGE = "PROFIL_LIST_FAVORITE_IMAGE";
            public static final String RECYCLER_VIEW = "PROFIL_LIST_RECYCLER_VIEW";
            public static final String PROFIL_IMAGE = "PROFIL_LIST_PROFIL_IMAGE";
            public static final String PROFIL_NAME = "PROFIL_LIST_PROFIL_NAME";
            public static final String DRAG_AND_DROP_IMAGE = "PROFIL_LIST_DRAG_AND_DROP_IMAGE";
            /**
             * REQUEST_IMAGE and REQUEST_NUMBER_IMAGE are separate keys whose names differ only by
             * the word NUMBER; TOOLBAR_REQUEST_NUMBER and TOOLBAR_REQUEST_IMAGE above are two more
             * keys of the same kind.
             */
            public static final String REQUEST_IMAGE = "PROFIL_LIST_REQUEST_IMAGE";
            public static final String REQUEST_NUMBER_IMAGE = "PROFIL_LIST_REQUEST_NUMBER_IMAGE";
            public static final String ROLE_IMAGE = "PROFIL_LIST_ROLE_IMAGE";
            public static final String EDIT_CONTACT_BUTTON = "PROFIL_LIST_EDIT_CONTACT_BUTTON";
            public static final String CONSUMPTION_BUTTON = "PROFIL_LIST_CONSUMPTION_BUTTON";

        }

        /**
         * Keys prefixed "REQUEST_LIST_". This class spells its fields PROFILE_IMAGE and
         * PROFILE_NAME with a final E, while ProfilList uses PROFIL_. Because the value copies the
         * field name exactly, this gives "REQUEST_LIST_PROFILE_NAME" with PROFILE in full.
         */
        public static abstract class RequestList {

            public static final String PROFILE_IMAGE = "REQUEST_LIST_PROFILE_IMAGE";
            public static final String PROFILE_NAME = "REQUEST_LIST_PROFILE_NAME";
            public static final String OPTION_LOGO = "REQUEST_LIST_OPTION_LOGO";
            public static final String OPTION_NAME = "REQUEST_LIST_OPTION_NAME";
            public static final String OPTION_PRICE = "REQUEST_LIST_OPTION_PRICE";
            public static final String OPTION_COMMENT = "REQUEST_LIST_OPTION_COMMENT";
            public static final String NEED_HELP_BUTTON = "REQUEST_LIST_NEED_HELP_BUTTON";

        }

        /**
         * Keys prefixed "ACTIVATION_REQUEST_", four values in all. DESCRIPTION and COMMENT appear
         * here and in other classes under the same field names, so only the prefix tells their
         * values apart.
         */
        public static abstract class ActivationRequest {

            public static final String SKIP_BUTTON = "ACTIVATION_REQUEST_SKIP_BUTTON";
            public static final String SEND_BUTTON = "ACTIVATION_REQUEST_SEND_BUTTON";
            public static final String COMMENT = "ACTIVATION_REQUEST_COMMENT";
            public static final String DESCRIPTION = "ACTIVATION_REQUEST_DESCRIPTION";

        }

        /**
         * Keys prefixed "OPTION_PAYMENT_". The tax part pairs each label with a value key:
         * VAT_LABEL with VAT_VALUE, TOTAL_EXCL_TAX_LABEL with TOTAL_EXCL_TAX_VALUE,
         * TOTAL_INCLU_TAX_LABEL with TOTAL_INCLU_TAX_VALUE. The three card keys AMERICAN_EXPRESS,
         * MASTERCARD and VISA follow the same prefix rule.
         */
        public static abstract class OptionPayment {

            public static final String CARD_SELECTION_LABEL = "OPTION_PAYMENT_CARD_SELECTION_LABEL";
            public static final String AMERICAN_EXPRESS = "OPTION_PAYMENT_AMERICAN_EXPRESS";
            public static final String MASTERCARD = "OPTION_PAYMENT_MASTERCARD";
            public static final String VISA = "OPTION_PAYMENT_VISA";
            public static final String OPTION_TITLE = "OPTION_PAYMENT_OPTION_TITLE";
            public static final String OPTION_DESCRIPTION = "OPTION_PAYMENT_OPTION_DESCRIPTION";
            public static final String OPTION_PRICE = "OPTION_PAYMENT_OPTION_PRICE";
            public static final String VAT_LABEL = "OPTION_PAYMENT_VAT_LABEL";
            public static final String VAT_VALUE = "OPTION_PAYMENT_VAT_VALUE";
            /**
             * Field names here use EXCL and INCLU, and the values copy them as they stand, so
             * "OPTION_PAYMENT_TOTAL_INCLU_TAX_VALUE" is the exact string to compare against.
             */
            public static final String TOTAL_EXCL_TAX_LABEL = "OPTION_PAYMENT_TOTAL_EXCL_TAX_LABEL";
            public static final String TOTAL_EXCL_TAX_VALUE = "OPTION_PAYMENT_TOTAL_EXCL_TAX_VALUE";
            public static final String TOTAL_INCLU_TAX_LABEL = "OPTION_PAYMENT_TOTAL_INCLU_TAX_LABEL";
            public static final String TOTAL_INCLU_TAX_VALUE = "OPTION_PAYMENT_TOTAL_INCLU_TAX_VALUE";
            public static final String CONFIRM_BUTTON = "OPTION_PAYMENT_CONFIRM_BUTTON";

        }

        /**
         * Keys prefixed "OPTION_DETAIL_". This class shares field names with OptionPayment and
         * OptionList, such as NAME, PRICE, DESCRIPTION, LOGO, BANNER and BANNER_TEXT. The prefixes
         * give each its own string, for example "OPTION_DETAIL_PRICE" versus
         * "OPTION_PAYMENT_OPTION_PRICE".
         */
        public static abstract class OptionDetail {

            public static final String BANNER = "OPTION_DETAIL_BANNER";
            public static final String CONTAINER = "OPTION_DETAIL_CONTAINER";
            public static final String BANNER_TEXT = "OPTION_DETAIL_BANNER_TEXT";
            public static final String LOGO = "OPTION_DETAIL_LOGO";
            public static final String NAME = "OPTION_DETAIL_NAME";
            public static final String PRICE = "OPTION_DETAIL_PRICE";
            public static final String DESCRIPTION = "OPTION_DETAIL_DESCRIPTION";
            public static final String GAUGE = "OPTION_DETAIL_GAUGE";
            public static final String AVAILABLE_UNTIL_DATE = "OPTION_DETAIL_AVAILABLE_UNTIL_DATE";
            public static final String CONSUMED_TEXT = "OPTION_DETAIL_CONSUMED_TEXT";
            public static final String FUP_BAR = "OPTION_DETAIL_FUP_BAR";
            public static final String CGU_TEXT = "OPTION_DETAIL_CGU_TEXT";
            public static final String CGU_SWITCH = "OPTION_DETAIL_CGU_SWITCH";
            public static final String BOTTOM_BUTTON = "OPTION_DETAIL_BOTTOM_BUTTON";
            /**
             * The four PAYMENT keys keep the same prefix rule; CLOSE_PAYMENT puts the verb first,
             * giving "OPTION_DETAIL_CLOSE_PAYMENT", not a PAYMENT_ value.
             */
            public static final String PAYMENT_INVOICE = "OPTION_DETAIL_PAYMENT_INVOICE";
            public static final String PAYMENT_CARD = "OPTION_DETAIL_PAYMENT_CARD";
            public static final String CLOSE_PAYMENT = "OPTION_DETAIL_CLOSE_PAYMENT";
            public static final String PAYMENT_TEXT = "OPTION_DETAIL_PAYMENT_TEXT";

        }

        /**
         * Keys prefixed "OPTION_LIST_". Its prefix is not the start of OPTION_DETAIL_ or
         * OPTION_PAYMENT_, and neither of those is the start of it, so none of these values can
         * equal a key from those two classes.
         */
        public static abstract class OptionList {
            public static final String TITLE = "OPTION_LIST_TITLE";
            public static final String LOGO = "OPTION_LIST_LOGO";
            public static final String DESCRIPTION = "OPTION_LIST_DESCRIPTION";
            public static final String TAB_LAYOUT = "OPTION_LIST_TAB_LAYOUT";
            public static final String BANNER = "OPTION_LIST_BANNER";
            public static final String BANNER_TEXT = "OPTION_LIST_BANNER_TEXT";
            public static final String NEED_HELP_BUTTON = "OPTION_LIST_NEED_HELP_BUTTON";
        }

        /**
         * Keys prefixed "INVOICE_POPUP_", four in all.
         */
        public static abstract class InvoicePopup {

            public static final String ANIMATION = "INVOICE_POPUP_ANIMATION";
            public static final String DESCRIPTION = "INVOICE_POPUP_DESCRIPTION";
            public static final String REMIND_ME_LATER_BUTTON = "INVOICE_POPUP_REMIND_ME_LATER_BUTTON";
            public static final String LINK_INVOICE_BUTTON = "INVOICE_POPUP_LINK_INVOICE_BUTTON";

        }

        /**
         * Keys prefixed "INVOICE_CHALLENGE_". Each input comes as a TITLE key and a TEXT_FIELD
         * key: CLIENT_ID, ACCOUNT_ID, INVOICE_ID and PHONE_NUMBER. The phone number also has a
         * PHONE_NUMBER_PREFIX key, matching the PHONE_NUMBER_PREFIX field in SMSChallenge; the
         * class prefixes make the two values differ.
         */
        public static abstract class InvoiceChallenge {

            public static final String CLIENT_ID_TEXT_FIELD = "INVOICE_CHALLENGE_CLIENT_ID_TEXT_FIELD";
            public static final String CLIENT_ID_TITLE = "INVOICE_CHALLENGE_CLIENT_ID_TITLE";
            public static final String DESCRIPTION = "INVOICE_CHALLENGE_DESCRIPTION";
            public static final String ACCOUNT_ID_TEXT_FIELD = "INVOICE_CHALLENGE_ACCOUNT_ID_TEXT_FIELD";
            public static final String ACCOUNT_ID_TITLE = "INVOICE_CHALLENGE_ACCOUNT_ID_TITLE";
            public static final String INVOICE_ID_TEXT_FIELD = "INVOICE_CHALLENGE_INVOICE_ID_TEXT_FIELD";
            public static final String INVOICE_ID_TITLE = "INVOICE_CHALLENGE_INVOICE_ID_TITLE";
            public static final String PHONE_NUMBER_PREFIX = "INVOICE_CHALLENGE_PHONE_NUMBER_PREFIX";
            public static final String PHONE_NUMBER_TEXT_FIELD = "INVOICE_CHALLENGE_PHONE_NUMBER_TEXT_FIELD";
            public static final String PHONE_NUMBER_TITLE = "INVOICE_CHALLENGE_PHONE_NUMBER_TITLE";
            public static final String SEND_BUTTON = "INVOICE_CHALLENGE_SEND_BUTTON";

        }

        /**
         * Keys prefixed "INVOICE_EVOLUTION_". The numbered keys are written as words rather than
         * digits: exactly six GAUGE keys and six MONTH keys, ONE through SIX. A loop over an index
         * cannot build these names from a number; it has to map each position to its field.
         * MONTH_AMOUNT and MONTH_NAME sit outside the numbered set.
         */
        public static abstract class InvoiceEvolution {

            public static final String GAUGE_ONE = "INVOICE_EVOLUTION_GAUGE_ONE";
            public static final String GAUGE_TWO = "INVOICE_EVOLUTION_GAUGE_TWO";
            public static final String GAUGE_THREE = "INVOICE_EVOLUTION_GAUGE_THREE";
            public static final String GAUGE_FOUR = "INVOICE_EVOLUTION_GAUGE_FOUR";
            public static final String GAUGE_FIVE = "INVOICE_EVOLUTION_GAUGE_FIVE";
            public static final String GAUGE_SIX = "INVOICE_EVOLUTION_GAUGE_SIX";
            public static final String MONTH_ONE = "INVOICE_EVOLUTION_MONTH_ONE";
            public static final String MONTH_TWO = "INVOICE_EVOLUTION_MONTH_TWO";
            public static final String MONTH_THREE = "INVOICE_EVOLUTION_MONTH_THREE";
            public static final String MONTH_FOUR = "INVOICE_EVOLUTION_MONTH_FOUR";
            public static final String MONTH_FIVE = "INVOICE_EVOLUTION_MONTH_FIVE";
            public static final String MONTH_SIX = "INVOICE_EVOLUTION_MONTH_SIX";
            /**
             * MONTH_AMOUNT and MONTH_NAME have no number suffix; unlike MONTH_ONE to MONTH_SIX,
             * these two values carry no position.
             */
            public static final String MONTH_AMOUNT = "INVOICE_EVOLUTION_MONTH_AMOUNT";
            public static final String MONTH_NAME = "INVOICE_EVOLUTION_MONTH_NAME";
            public static final String AVERAGE_LINE = "INVOICE_EVOLUTION_AVERAGE_LINE";
            public static final String AVERAGE_TEXT = "INVOICE_EVOLUTION_AVERAGE_TEXT";
            public static final String AVERAGE_INVOICE_TITLE = "INVOICE_EVOLUTION_AVERAGE_INVOICE_TITLE";
            public static final String AVERAGE_INVOICE_AMOUNT = "INVOICE_EVOLUTION_AVERAGE_INVOICE_AMOUNT";
            public static final String AVERAGE_INVOICE_DESCRIPTION = "INVOICE_EVOLUTION_AVERAGE_INVOICE_DESCRIPTION";

        }

        /**
         * Keys prefixed "INVOICE_LIST_". The field INVOICE_LIST gives "INVOICE_LIST_INVOICE_LIST",
         * repeating the prefix. Most entries pair a TEXT key with a VALUE key (INVOICE_NUMBER,
         * DUE_AMOUNT, UNPAID_AMOUNT, DATE, STATUS). INVOICE_NUMBER_VALUE comes before
         * INVOICE_NUMBER_TEXT, while the other pairs list TEXT first.
         */
        public static abstract class InvoiceList {

            public static final String INVOICE_LIST = "INVOICE_LIST_INVOICE_LIST";
            public static final String INVOICE_NUMBER_VALUE = "INVOICE_LIST_INVOICE_NUMBER_VALUE";
            public static final String INVOICE_NUMBER_TEXT = "INVOICE_LIST_INVOICE_NUMBER_TEXT";
            public static final String DUE_AMOUNT_TEXT = "INVOICE_LIST_DUE_AMOUNT_TEXT";
            public static final String DUE_AMOUNT_VALUE = "INVOICE_LIST_DUE_AMOUNT_VALUE";
            public static final String UNPAID_AMOUNT_TEXT = "INVOICE_LIST_UNPAID_AMOUNT_TEXT";
            public static final String UNPAID_AMOUNT_VALUE = "INVOICE_LIST_UNPAID_AMOUNT_VALUE";
            public static final String DATE_TEXT = "INVOICE_LIST_DATE_TEXT";
            public static final String DATE_VALUE = "INVOICE_LIST_DATE_VALUE";
            public static final String STATUS_TEXT = "INVOICE_LIST_STATUS_TEXT";
            public static final String STATUS_VALUE = "INVOICE_LIST_STATUS_VALUE";
            public static final String ARROW_IMAGE = "INVOICE_LIST_ARROW_IMAGE";
            public static final String STATUS_ICON = "INVOICE_LIST_STATUS_ICON";
            public static final String INVOICE_BUTTON = "INVOICE_LIST_INVOICE_BUTTON";
            public static final String DETAIL_BUTTON = "INVOICE_LIST_DETAIL_BUTTON";
            /**
             * VIEW_PAGER and TAB_PAGER are two separate keys; Home spells the same idea as
             * VIEWPAGER, with no underscore.
             */
            public static final String VIEW_PAGER = "INVOICE_LIST_VIEW_PAGER";
            public static final String TAB_PAGER = "INVOICE_LIST_TAB_PAGER";

        }

        /**
         * Keys prefixed "INVOICE_SETTINGS_". The group covers three delivery choices, MAIL,
         * POST_AND_EMAIL and POST, each with its own TEXT and SWITCH keys. POST_AND_EMAIL and POST
         * also have SEPARATOR and ERROR keys, while MAIL has neither.
         */
        public static abstract class InvoiceSettings {

            /**
             * EMAIL_ADDRESS_TEXT and EMAIL_ADDRES_TEXT_FIELD are two different keys. The second
             * copies its field name as it stands, so its value is
             * "INVOICE_SETTINGS_EMAIL_ADDRES_TEXT_FIELD", with the single S, and any string match
             * must use that spelling.
             */
            public static final String EMAIL_ADDRESS_TEXT = "INVOICE_SETTINGS_EMAIL_ADDRESS_TEXT";
            public static final String SAVE_BUTTON = "INVOICE_SETTINGS_SAVE_BUTTON";
            public static final String INVOICE_DESCRIPTION = "INVOICE_SETTINGS_INVOICE_DESCRIPTION";
            public static final String INVOICE_ICON = "INVOICE_SETTINGS_INVOICE_ICON";
            public static final String RECEPTION_MODE_TITLE = "INVOICE_SETTINGS_RECEPTION_MODE_TITLE";
            public static final String DETAIL_INVOICE_TEXT = "INVOICE_SETTINGS_DETAIL_INVOICE_TEXT";
            public static final String EMAIL_ADDRES_TEXT_FIELD = "INVOICE_SETTINGS_EMAIL_ADDRES_TEXT_FIELD";
            public static final String DETAIL_INVOICE_SWITCH = "INVOICE_SETTINGS_DETAIL_INVOICE_SWITCH";
            public static final String MAIL_TEXT = "INVOICE_SETTINGS_MAIL_TEXT";
            public static final String POST_AND_EMAIL_SEPARATOR = "INVOICE_SETTINGS_POST_AND_EMAIL_SEPARATOR";
            public static final String POST_AND_EMAIL_TEXT = "INVOICE_SETTINGS_POST_AND_EMAIL_TEXT";
            public static final String POST_SEPARATOR = "INVOICE_SETTINGS_POST_SEPARATOR";
            public static final String POST_TEXT = "INVOICE_SETTINGS_POST_TEXT";
            public static final String MAIL_SWITCH = "INVOICE_SETTINGS_MAIL_SWITCH";
            public static final String POST_AND_EMAIL_SWITCH = "INVOICE_SETTINGS_POST_AND_EMAIL_SWITCH";
            public static final String POST_SWITCH = "INVOICE_SETTINGS_POST_SWITCH";
            public static final String ERROR_IMAGE = "INVOICE_SETTINGS_ERROR_IMAGE";
            public static final String ERROR_MESSAGE = "INVOICE_SETTINGS_ERROR_MESSAGE";
            /**
             * POST_ERROR and POST_AND_EMAIL_ERROR give two distinct values, while ERROR_IMAGE and
             * ERROR_MESSAGE just above are not tied to one delivery choice.
             */
            public static final String POST_ERROR = "INVOICE_SETTINGS_POST_ERROR";
            public static final String POST_AND_EMAIL_ERROR = "INVOICE_SETTINGS_POST_AND_EMAIL_ERROR";
            public static final String POST_HELP_BUTTON = "INVOICE_SETTINGS_POST_HELP_BUTTON";

        }

        /**
         * Keys prefixed "SETTINGS_". Most sections have a TITLE key and a BUTTON key (PASSWORD,
         * CONTACT, INVOICE). The language section uses LANGUAGE_PICKER and SELECTED_LANGUAGE, and
         * the notification section adds a TEXT and SWITCH pair. FLAG also appears in Menu; the two
         * values are "SETTINGS_FLAG" and "MENU_FLAG".
         */
        public static abstract class Settings {

            public static final String LANGUAGE_PICKER = "SETTINGS_LANGUAGE_PICKER";
            public static final String SELECTED_LANGUAGE = "SETTINGS_SELECTED_LANGUAGE";
            public static final String SELECT_LANGUAGE_TITLE = "SETTINGS_SELECT_LANGUAGE_TITLE";
            public static final String FLAG = "SETTINGS_FLAG";
            public static final String PASSWORD_TITLE = "SETTINGS_PASSWORD_TITLE";
            public static final String PASSWORD_BUTTON = "SETTINGS_PASSWORD_BUTTON";
            public static final String NOTIFICATION_TITLE = "SETTINGS_NOTIFICATION_TITLE";
            public static final String NOTIFICATION_OPTION_REQUEST_TEXT = "SETTINGS_NOTIFICATION_OPTION_REQUEST_TEXT";
            public static final String NOTIFICATION_OPTION_REQUEST_SWITCH = "SETTINGS_NOTIFICATION_OPTION_REQUEST_SWITCH";
            public static final String CONTACT_TITLE = "SETTINGS_CONTACT_TITLE";
            public static final String CONTACT_BUTTON = "SETTINGS_CONTACT_BUTTON";
            public static final String INVOICE_TITLE = "SETTINGS_INVOICE_TITLE";
            public static final String INVOICE_DESCRIPTION = "SETTINGS_INVOICE_DESCRIPTION";
            public static final String INVOICE_BUTTON = "SETTINGS_INVOICE_BUTTON";

        }

        /**
         * Keys prefixed "MENU_". CELL_NAME and CELL_ICON are one value each, with no index, so
         * every cell that uses them gets the same string.
         */
        public static abstract class Menu {

            public static final String FLAG = "MENU_FLAG";
            public static final String VERSION_NUMBER = "MENU_VERSION_NUMBER";
            public static final String CELL_NAME = "MENU_CELL_NAME";
            public static final String HELLO_NAME = "MENU_HELLO_NAME";
            public static final String CELL_ICON = "MENU_CELL_ICON";
            public static final String IMAGE = "MENU_IMAGE";

        }

        /**
         * Keys prefixed "ONBOARDING_". PAGE_INDICATOR and VIEW_PAGER match Home's PAGE_INDICATOR
         * and VIEWPAGER in meaning by name, yet the values differ by prefix and by the underscore:
         * "ONBOARDING_VIEW_PAGER" versus "HOME_VIEWPAGER".
         */
        public static abstract class Onboarding {

            public static final String DESCRIPTION = "ONBOARDING_DESCRIPTION";
            public static final String TITLE = "ONBOARDING_TITLE";
            public static final String PAGE_INDICATOR = "ONBOARDING_PAGE_INDICATOR";
            public static final String ENABLE_CONTACT_ACCESS_SWITCH = "ONBOARDING_ENABLE_CONTACT_ACCESS_SWITCH";
            public static final String ENABLE_CONTACT_ACCESS_TEXT = "ONBOARDING_ENABLE_CONTACT_ACCESS_TEXT";
            public static final String CLOSE_BUTTON = "ONBOARDING_CLOSE_BUTTON";
            public static final String NEXT_ARROW = "ONBOARDING_NEXT_ARROW";
            public static final String VIEW_PAGER = "ONBOARDING_VIEW_PAGER";

        }

        /**
         * Keys prefixed "SMS_CHALLENGE_VALIDATION_". SMSChallenge uses the shorter
         * "SMS_CHALLENGE_", which is the start of this one. A field in SMSChallenge whose name
         * starts with VALIDATION_ would clash: VALIDATION_TITLE would give
         * "SMS_CHALLENGE_VALIDATION_TITLE", the value of TITLE here.
         */
        public static abstract class SMSChallengeValidation {

            public static final String DESCRIPTION = "SMS_CHALLENGE_VALIDATION_DESCRIPTION";
            public static final String CODE_SMS_TEXT = "SMS_CHALLENGE_VALIDATION_CODE_SMS_TEXT";
            /**
             * CODE_SMS_TEXT and CODE_SMS_EDITTEXT are separate keys whose names differ only by
             * EDIT.
             */
            public static final String CODE_SMS_EDITTEXT = "SMS_CHALLENGE_VALIDATION_CODE_SMS_EDITTEXT";
            public static final String SEND_NEW_CODE_BUTTON = "SMS_CHALLENGE_VALIDATION_SEND_NEW_CODE_BUTTON";
            public static final String TITLE = "SMS_CHALLENGE_VALIDATION_TITLE";
            public static final String TOOLBAR_BACK_BUTTON = "SMS_CHALLENGE_VALIDATION_TOOLBAR_BACK_BUTTON";
            public static final String TOOLBAR_TITLE = "SMS_CHALLENGE_VALIDATION_TOOLBAR_TITLE";

        }

        /**
         * Keys prefixed "SMS_CHALLENGE_". The phone number input has EDITTEXT, PREFIX and ERROR
         * keys. Three links follow as TEXT and BUTTON pairs or single keys: NEED_HELP_TEXT,
         * CONTACT_CUSTUMER_SERVICE and DISCOVER_OFFER.
         */
        public static abstract class SMSChallenge {

            public static final String DESCRIPTION = "SMS_CHALLENGE_DESCRIPTION";
            public static final String INFO_TEXT = "SMS_CHALLENGE_INFO_TEXT";
            public static final String PHONE_NUMBER_EDITTEXT = "SMS_CHALLENGE_PHONE_NUMBER_EDITTEXT";
            public static final String PHONE_NUMBER_PREFIX = "SMS_CHALLENGE_PHONE_NUMBER_PREFIX";
            public static final String PHONE_NUMBER_ERROR = "SMS_CHALLENGE_PHONE_NUMBER_ERROR";
            public static final String NEXT_BUTTON = "SMS_CHALLENGE_NEXT_BUTTON";
            public static final String NEED_HELP_TEXT = "SMS_CHALLENGE_NEED_HELP_TEXT";
            /**
             * The value copies the field name as it stands, CUSTUMER included, so a string match
             * must use "SMS_CHALLENGE_CONTACT_CUSTUMER_SERVICE_TEXT" letter for letter; the BUTTON
             * key below follows the same spelling.
             */
            public static final String CONTACT_CUSTUMER_SERVICE_TEXT = "SMS_CHALLENGE_CONTACT_CUSTUMER_SERVICE_TEXT";
            public static final String CONTACT_CUSTUMER_SERVICE_BUTTON = "SMS_CHALLENGE_CONTACT_CUSTUMER_SERVICE_BUTTON";
            public static final String DISCOVER_OFFER_TEXT = "SMS_CHALLENGE_DISCOVER_OFFER_TEXT";
            public static final String DISCOVER_OFFER_BUTTON = "SMS_CHALLENGE_DISCOVER_OFFER_BUTTON";
            public static final String TITLE = "SMS_CHALLENGE_TITLE";

        }

        /**
         * Keys prefixed "TERM_OF_USE_", two in all.
         */
        public static abstract class TermOfUse {

            public static final String WEBVIEW = "TERM_OF_USE_WEBVIEW";
            public static final String VALIDATE_BUTTON = "TERM_OF_USE_VALIDATE_BUTTON";

        }

        /**
         * Keys prefixed "HOME_", the largest group. Fields cluster by name: TOOLBAR_,
         * PROFILE_ITEM_, TIPTOP_, SCOUBIDOU_, ENABLE_OTHER_OPTION_, ACTIVE_OPTION_, FIT_, BASIC_,
         * NO_DATA_ and FLAG_. This is the only class whose values do not all carry its prefix; see
         * TITLE and TOOLBAR_CLOSE_BUTTON.
         */
        public static abstract class Home {

            /**
             * TITLE holds the bare "TOOLBAR_TITLE", with no HOME_ prefix, while TOOLBAR_TITLE on
             * the next line holds "HOME_TOOLBAR_TITLE". The two fields hold different strings even
             * though one name contains the other's value, so code matching on "TOOLBAR_TITLE"
             * reaches this field and not the one below.
             */
            public static final String TITLE = "TOOLBAR_TITLE";
            public static final String TOOLBAR_TITLE = "HOME_TOOLBAR_TITLE";
            public static final String TOOLBAR_PLAN_TEXTVIEW = "HOME_TOOLBAR_PLAN_TEXTVIEW";
            public static final String TOOLBAR_PLAN_SIZE_TEXTVIEW = "HOME_TOOLBAR_PLAN_SIZE_TEXTVIEW";
            public static final String TOOLBAR_PLAN_IMAGE = "HOME_TOOLBAR_PLAN_IMAGE";
            public static final String TOOLBAR_PLAN_SIZE_IMAGE = "HOME_TOOLBAR_PLAN_SIZE_IMAGE";
            /**
             * Like TITLE, this value has no HOME_ prefix: it is "TOOLBAR_CLOSE_BUTTON" exactly.
             * TOOLBAR_CLOSE_PROFIL_VIEW a few lines down does carry the prefix.
             */
            public static final String TOOLBAR_CLOSE_BUTTON = "TOOLBAR_CLOSE_BUTTON";
            public static final String PROFILE_ITEM_IMAGE = "HOME_PROFILE_ITEM_IMAGE";
            public static final String PROFILE_ITEM_NAME_TEXTVIEW = "HOME_PROFILE_ITEM_NAME_TEXTVIEW";
            public static final String PROFILE_ITEM_ROLE_IMAGE = "HOME_PROFILE_ITEM_ROLE_IMAGE";
            public static final String TOOLBAR_CLOSE_PROFIL_VIEW = "HOME_TOOLBAR_CLOSE_PROFIL_VIEW";
            public static final String TOOLBAR_REQUEST_BADGE = "HOME_TOOLBAR_REQUEST_BADGE";
            public static final String TAB_LAYOUT = "HOME_TAB_LAYOUT";
            public static final String VIEWPAGER = "HOME_VIEWPAGER";
            public static final String TIPTOP_TITLE = "HOME_TIPTOP_TITLE";
            public static final String TIPTOP_GAUGE_VIEW = "HOME_TIPTOP_GAUGE_VIEW";
            public static final String TIPTOP_CONSUMED_VALUE_TEXT = "HOME_TIPTOP_CONSUMED_VALUE_TEXT";
            public static final String TIPTOP_TOTAL_VALUE_TEXT = "HOME_TIPTOP_TOTAL_VALUE_TEXT";
            public static final String SCOUBIDOU_TOTAL_VALUE_TEXT = "HOME_SCOUBIDOU_TOTAL_VALUE_TEXT";
            public static final String SCOUBIDOU_CONSUMED_VALUE_TEXT = "HOME_SCOUBIDOU_CONSUMED_VALUE_TEXT";
            /**
             * Next to each plain gauge key there is a FUP gauge key. SCOUBIDOU and ACTIVE_OPTION
             * each have both a GAUGE_VIEW or GAUGE key and a FUP key, while TIPTOP has only one
             * gauge key.
             */
            public static final String SCOUBIDOU_FUP_GAUGE_VIEW = "HOME_SCOUBIDOU_FUP_GAUGE_VIEW";
            public static final String SCOUBIDOU_GAUGE_VIEW = "HOME_SCOUBIDOU_GAUGE_VIEW";
            public static final String SCOUBIDOU_FUP_DESCRIPTION_TEXT = "HOME_SCOUBIDOU_FUP_DESCRIPTION_TEXT";
            public static final String ENABLE_OTHER_OPTION_TEXTVIEW = "HOME_ENABLE_OTHER_OPTION_TEXTVIEW";
            public static final String ENABLE_OTHER_OPTION_IMAGE = "HOME_ENABLE_OTHER_OPTION_IMAGE";
            public static final String ENABLE_OTHER_OPTION_VIEW = "HOME_ENABLE_OTHER_OPTION_VIEW";
            public static final String ACTIVE_OPTION_TEXTVIEW = "HOME_ACTIVE_OPTION_TEXTVIEW";
            public static final String ACTIVE_OPTION_VIEW = "HOME_ACTIVE_OPTION_VIEW";
            public static final String ACTIVE_OPTION_IMAGE = "HOME_ACTIVE_OPTION_IMAGE";
            public static final String ACTIVE_OPTION_NAME = "HOME_ACTIVE_OPTION_NAME";
            public static final String ACTIVE_OPTION_CONSUMED_VALUE = "HOME_ACTIVE_OPTION_CONSUMED_VALUE";
            public static final String ACTIVE_OPTION_AVAILABLE_UNTIL = "HOME_ACTIVE_OPTION_AVAILABLE_UNTIL";
            public static final String ACTIVE_OPTION_ARROW = "HOME_ACTIVE_OPTION_ARROW";
            public static final String ACTIVE_OPTION_GAUGE = "HOME_ACTIVE_OPTION_GAUGE";
            public static final String ACTIVE_OPTION_FUP_GAUGE = "HOME_ACTIVE_OPTION_FUP_GAUGE";
            public static final String ACTIVE_OPTION_RECYCLER_VIEW = "HOME_ACTIVE_OPTION_RECYCLER_VIEW";
            /**
             * The FIT_ keys copy their field names, JAUGE and UNLIMITTED included, so their values
             * are for example "HOME_FIT_JAUGE_IMAGE" and "HOME_FIT_UNLIMITTED_TEXT".
             */
            public static final String FIT_JAUGE_IMAGE = "HOME_FIT_JAUGE_IMAGE";
            public static final String FIT_JAUGE_ANIMATION = "HOME_FIT_JAUGE_ANIMATION";
            public static final String FIT_TOTAL_VALUE = "HOME_FIT_TOTAL_VALUE";
            public static final String FIT_TOTAL = "HOME_FIT_TOTAL";
            public static final String FIT_UNLIMITTED_TEXT = "HOME_FIT_UNLIMITTED_TEXT";
            public static final String BASIC_TOTAL_TEXTVIEW = "HOME_BASIC_TOTAL_TEXTVIEW";
            public static final String BASIC_TOTAL_VALUE_TEXTVIEW = "HOME_BASIC_TOTAL_VALUE_TEXTVIEW";
            public static final String BASIC_CURRENT_MONTH_TEXTVIEW = "HOME_BASIC_CURRENT_MONTH_TEXTVIEW";
            public static final String GAUGE_IMAGE = "HOME_GAUGE_IMAGE";
            public static final String GAUGE_TITLE = "HOME_GAUGE_TITLE";
            public static final String TOTAL_TEXTVIEW = "HOME_TOTAL_TEXTVIEW";
            public static final String TOTAL_VALUE_TEXTVIEW = "HOME_TOTAL_VALUE_TEXTVIEW";
            public static final String PAGE_INDICATOR = "HOME_PAGE_INDICATOR";
            /**
             * PROFIL_BUTTON and PROFIL_VIEW_BUTTON use PROFIL, while the PROFILE_ITEM_ keys above
             * use PROFILE. The values keep each spelling.
             */
            public static final String PROFIL_BUTTON = "HOME_PROFIL_BUTTON";
            public static final String PROFIL_VIEW_BUTTON = "HOME_PROFIL_VIEW_BUTTON";
            public static final String REQUEST_BUTTON = "HOME_REQUEST_BUTTON";
            public static final String NO_DATA_TITLE = "HOME_NO_DATA_TITLE";
            public static final String NO_DATA_DESCRIPTION = "HOME_NO_DATA_DESCRIPTION";
            public static final String FLAG_IMAGE = "HOME_FLAG_IMAGE";
            public static final String FLAG_LIST = "HOME_FLAG_LIST";
            public static final String FLAG_COLOR = "HOME_FLAG_COLOR";
            public static final String HELP_ICON = "HOME_HELP_ICON";
            public static final String LAST_REFRESH_DATE = "HOME_LAST_REFRESH_DATE";
            public static final String BURGER_MENU_BUTTON = "HOME_BURGER_MENU_BUTTON";

        }

        /**
         * Keys prefixed "LOGIN_". There is one button key per language, FRENCH, ENGLISH and DUTCH,
         * three in all, apart from LANGUAGE_SELECTION_TEXTVIEW.
         */
        public static abstract class Login {

            public static final String WEBVIEW = "LOGIN_WEBVIEW";
            public static final String VERSION_TEXTVIEW = "LOGIN_VERSION_TEXTVIEW";
            public static final String LANGUAGE_SELECTION_TEXTVIEW = "LOGIN_LANGUAGE_SELECTION_TEXTVIEW";
            public static final String FRENCH_BUTTON = "LOGIN_FRENCH_BUTTON";
            public static final String ENGLISH_BUTTON = "LOGIN_ENGLISH_BUTTON";
            public static final String DUTCH_BUTTON = "LOGIN_DUTCH_BUTTON";
            public static final String CONNECTION_BUTTON = "LOGIN_CONNECTION_BUTTON";

        }

        /**
         * Keys prefixed "CHANGE_PASSWORD_". The three password inputs, OLD, NEW and CONFIRMATION,
         * each have an EDITTEXT key and a TEXTVIEW key. The toolbar keys reuse the field names
         * TOOLBAR_TITLE and TOOLBAR_BACK_BUTTON from Profil and SMSChallengeValidation, and the
         * prefix keeps the values apart.
         */
        public static abstract class ChangePassword {

            public static final String VALIDATION_BUTTON = "CHANGE_PASSWORD_VALIDATION_BUTTON";
            public static final String CONFIRMATION_PASSWORD_EDITTEXT = "CHANGE_PASSWORD_CONFIRMATION_PASSWORD_EDITTEXT";
            public static final String CONFIRMATION_PASSWORD_TEXTVIEW = "CHANGE_PASSWORD_CONFIRMATION_PASSWORD_TEXTVIEW";
            public static final String NEW_PASSWORD_EDITTEXT = "CHANGE_PASSWORD_NEW_PASSWORD_EDITTEXT";
            public static final String NEW_PASSWORD_TEXTVIEW = "CHANGE_PASSWORD_NEW_PASSWORD_TEXTVIEW";
            public static final String OLD_PASSWORD_EDITTEXT = "CHANGE_PASSWORD_OLD_PASSWORD_EDITTEXT";
            public static final String OLD_PASSWORD_TEXTVIEW = "CHANGE_PASSWORD_OLD_PASSWORD_TEXTVIEW";
            public static final String EXPLANATION = "CHANGE_PASSWORD_EXPLANATION";
            public static final String TOOLBAR_TITLE = "CHANGE_PASSWORD_TOOLBAR_TITLE";
            public static final String TOOLBAR_BACK_BUTTON = "CHANGE_PASSWORD_TOOLBAR_BACK_BUTTON";

        }

    }

}
