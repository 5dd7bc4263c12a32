/*
 * Holds fixed pairs of strings, an id and a contentDescription, for the elements of each app
 * screen, with one nested enum per screen or component. Each enum declares the same two
 * constructor properties and a value accessor, so a caller reaches an element as
 * AutomatedTestConstant.Home.TITLE and reads either its id or value(). Ids follow two spellings:
 * lowercase "screen--element" paths with double hyphens, and uppercase SCREEN_ELEMENT names. A few
 * ids contain a %s placeholder, and their enums take an optional argument in value. No state is
 * shared and nothing depends on call order.
 */
package lu.belviria.telecom.mypost.util.constant

/**
 * The outer class has no members of its own and serves only as a namespace, so entry names such as
 * DESCRIPTION, TITLE or SEND_BUTTON can repeat across the nested enums and must always be
 * qualified by their enum.
 */
class AutomatedTestConstant
{
    // Entries for the account screen's navigation cells and its log-out button, all using the
    // "account--" id prefix.
    enum class Account(val id: String, val contentDescription : String)
    {
        ACCOUNT_VOICEMAIL_CELL("account--voicemail_navigation_cell", ""),
        ACCOUNT_CONTRACTS_CELL("account--contracts_navigation_cell", ""),
        ACCOUNT_LINES_CELL("account--lines_navigation_cell", ""),
        ACCOUNT_REQUESTS_CELL("account--requests_navigation_cell", ""),
        ACCOUNT_ADVANTAGE_CELL("account--advantage_navigation_cell", ""),
        ACCOUNT_PASSWORD_CELL("account--password_navigation_cell", ""),
        ACCOUNT_GDPR_CELL("account--gdpr_navigation_cell", ""),
        ACCOUNT_LANGUAGE_CELL("account--language_navigation_cell", ""),
        ACCOUNT_CUSTOMER_SERVICE_CELL("account--customer_service_navigation_cell", ""),
        /**
         * The entry name says TERMS_OF_USES_SERVICE but the id reads "terms_of_usages", so a
         * search by id must use the id string exactly as written here.
         */
        ACCOUNT_TERMS_OF_USES_SERVICE_CELL("account--terms_of_usages_navigation_cell", ""),
        ACCOUNT_LOG_OUT_BTN("account--log_out_button", ""),
        ACCOUNT_DELETE_SERVICE_CELL("account--delete_account_navigation_cell", "");

        /**
         * Returns contentDescription, not id, so a caller that needs the identifier string must
         * read the id property directly.
         */
        fun value(): String = this.contentDescription
    }

    // Uppercase ids prefixed ACTIVATION_REQUEST_, one per text and button on that screen.
    enum class ActivationRequest(val id: String, val contentDescription : String)
    {
        DESCRIPTION("ACTIVATION_REQUEST_DESCRIPTION", ""),
        COMMENT("ACTIVATION_REQUEST_COMMENT", ""),
        SKIP_BUTTON("ACTIVATION_REQUEST_SKIP_BUTTON", ""),
        SEND_BUTTON("ACTIVATION_REQUEST_SEND_BUTTON", "");

        fun value(): String = this.contentDescription
    }

    // ADVANTAGE_REMAINING_LABEL has a fixed id, while the other two ids carry a %s slot for a
    // per-item part, so those two ids are patterns rather than complete identifiers.
    enum class Advantage(val id: String, val contentDescription : String)
    {
        ADVANTAGE_REMAINING_LABEL("pack_advantage--remaining_advantages_label", ""),
        /**
         * The id is the literal "pack_advantage--billing_account_%s_header"; reading id returns it
         * with the %s still in place.
         */
        ADVANTAGE_BILLING_ACCOUNT_CELL("pack_advantage--billing_account_%s_header", ""),
        ADVANTAGE_SWITCH("pack_advantage--advantage_%s_switch", "");

        /**
         * The argument defaults to an empty string, so both value() and value(x) compile for every
         * entry here, and the result is contentDescription in each case.
         */
        fun value(arg: String = ""): String
            = contentDescription
    }

    // Entries for the home screen mix both id spellings: the profile and consumption buttons use
    // "home--" paths, the rest use uppercase names.
    enum class Home(val id: String, val contentDescription : String)
    {
        PROFILE_BUTTON("home--profile--see_profile_button", ""),
        CONSO_BUTTON("home--consumption--see_consumption_detail_button", ""),
        /**
         * Unlike its siblings this id has no HOME_ prefix, so a filter on "HOME_" over these ids
         * misses TITLE.
         */
        TITLE("TOOLBAR_TITLE", ""),
        BURGER_MENU_BUTTON("HOME_BURGER_MENU_BUTTON", ""),
        FLAG_IMAGE("HOME_FLAG_IMAGE", ""),
        /**
         * The comma before the semicolon is a trailing comma, which Kotlin accepts in an enum
         * entry list; removing or keeping it does not change the entries.
         */
        FLAG_COLOR("HOME_FLAG_COLOR", ""),;

        fun value(): String = this.contentDescription
    }

    // Every id here is INVOICE_CHALLENGE_ followed by the entry name, e.g. SEND_BUTTON gives
    // "INVOICE_CHALLENGE_SEND_BUTTON", which holds for each of the eleven entries.
    enum class InvoiceChallenge(val id: String, val contentDescription: String){
        DESCRIPTION( "INVOICE_CHALLENGE_DESCRIPTION", ""),
        PHONE_NUMBER_TITLE( "INVOICE_CHALLENGE_PHONE_NUMBER_TITLE", ""),
        PHONE_NUMBER_PREFIX( "INVOICE_CHALLENGE_PHONE_NUMBER_PREFIX", ""),
        PHONE_NUMBER_TEXT_FIELD( "INVOICE_CHALLENGE_PHONE_NUMBER_TEXT_FIELD", ""),
        ACCOUNT_ID_TITLE( "INVOICE_CHALLENGE_ACCOUNT_ID_TITLE", ""),
        ACCOUNT_ID_TEXT_FIELD( "INVOICE_CHALLENGE_ACCOUNT_ID_TEXT_FIELD", ""),
        CLIENT_ID_TITLE( "INVOICE_CHALLENGE_CLIENT_ID_TITLE", ""),
        CLIENT_ID_TEXT_FIELD( "INVOICE_CHALLENGE_CLIENT_ID_TEXT_FIELD", ""),
        INVOICE_ID_TITLE( "INVOICE_CHALLENGE_INVOICE_ID_TITLE", ""),
        INVOICE_ID_TEXT_FIELD( "INVOICE_CHALLENGE_INVOICE_ID_TEXT_FIELD", ""),
        SEND_BUTTON( "INVOICE_CHALLENGE_SEND_BUTTON", "");

        fun value(): String = this.contentDescription
    }

    // Six GAUGE entries and six MONTH entries, followed by the average and per-month label
    // entries, each id being INVOICE_EVOLUTION_ plus the entry name.
    enum class InvoiceEvolution(val id: String, val contentDescription: String){
        /**
         * GAUGE_ONE to GAUGE_SIX have ordinals 0 to 5 and MONTH_ONE to MONTH_SIX ordinals 6 to 11,
         * so any code that indexes values() by position depends on keeping this declaration order.
         */
        GAUGE_ONE( "INVOICE_EVOLUTION_GAUGE_ONE", ""),
        GAUGE_TWO( "INVOICE_EVOLUTION_GAUGE_TWO", ""),
        GAUGE_THREE( "INVOICE_EVOLUTION_GAUGE_THREE", ""),
        GAUGE_FOUR( "INVOICE_EVOLUTION_GAUGE_FOUR", ""),
        GAUGE_FIVE( "INVOICE_EVOLUTION_GAUGE_FIVE", ""),
        GAUGE_SIX( "INVOICE_EVOLUTION_GAUGE_SIX", ""),
        MONTH_ONE( "INVOICE_EVOLUTION_MONTH_ONE", ""),
        MONTH_TWO( "INVOICE_EVOLUTION_MONTH_TWO", ""),
        MONTH_THREE( "INVOICE_EVOLUTION_MONTH_THREE", ""),
        MONTH_FOUR( "INVOICE_EVOLUTION_MONTH_FOUR", ""),
        MONTH_FIVE( "INVOICE_EVOLUTION_MONTH_FIVE", ""),
        MONTH_SIX( "INVOICE_EVOLUTION_MONTH_SIX", ""),
        AVERAGE_INVOICE_TITLE( "INVOICE_EVOLUTION_AVERAGE_INVOICE_TITLE", ""),
        AVERAGE_INVOICE_AMOUNT( "INVOICE_EVOLUTION_AVERAGE_INVOICE_AMOUNT", ""),
        AVERAGE_INVOICE_DESCRIPTION( "INVOICE_EVOLUTION_AVERAGE_INVOICE_DESCRIPTION", ""),
        MONTH_NAME( "INVOICE_EVOLUTION_MONTH_NAME", ""),
        MONTH_AMOUNT( "INVOICE_EVOLUTION_MONTH_AMOUNT", ""),
        AVERAGE_LINE( "INVOICE_EVOLUTION_AVERAGE_LINE", ""),
        AVERAGE_TEXT( "INVOICE_EVOLUTION_AVERAGE_TEXT", "");

        fun value(): String = this.contentDescription
    }

    // Login screen entries, including one button per language and the webview; each id is LOGIN_
    // plus the entry name.
    enum class Login(val id: String, val contentDescription: String){
        LANGUAGE_SELECTION_TEXTVIEW("LOGIN_LANGUAGE_SELECTION_TEXTVIEW", ""),
        FRENCH_BUTTON("LOGIN_FRENCH_BUTTON", ""),
        ENGLISH_BUTTON("LOGIN_ENGLISH_BUTTON", ""),
        DUTCH_BUTTON("LOGIN_DUTCH_BUTTON", ""),
        CONNECTION_BUTTON("LOGIN_CONNECTION_BUTTON", ""),
        VERSION_TEXTVIEW("LOGIN_VERSION_TEXTVIEW", ""),
        WEBVIEW("LOGIN_WEBVIEW", "");

        fun value(): String = this.contentDescription
    }

    // Menu entries use "menu--" ids; ACCOUNT maps to "menu--my_account_button" and SUB_MENU to
    // "menu--submenu_button", so entry name and id suffix differ for those two.
    enum class Menu(val id: String, val contentDescription : String)
    {
        HOME("menu--home_button", ""),
        OPTIONS("menu--options_button", ""),
        VOICEMAIL("menu--voicemail_button", ""),
        INVOICES("menu--invoices_button", ""),
        ACCOUNT("menu--my_account_button", ""),
        SUB_MENU("menu--submenu_button", "");


        fun value(): String = this.contentDescription
    }

    enum class Onboarding(val id: String, val contentDescription: String)
    {
        NEXT_ARROW("ONBOARDING_NEXT_ARROW", ""),
        TITLE("ONBOARDING_TITLE", ""),
        DESCRIPTION("ONBOARDING_DESCRIPTION", ""),
        VIEW_PAGER("ONBOARDING_VIEW_PAGER", ""),
        PAGE_INDICATOR("ONBOARDING_PAGE_INDICATOR", ""),
        CLOSE_BUTTON("ONBOARDING_CLOSE_BUTTON", ""),
        ENABLE_CONTACT_ACCESS_TEXT("ONBOARDING_ENABLE_CONTACT_ACCESS_TEXT", ""),
        ENABLE_CONTACT_ACCESS_SWITCH("ONBOARDING_ENABLE_CONTACT_ACCESS_SWITCH", "");

        fun value(): String = this.contentDescription
    }

    // The four category and group ids contain a %s slot, while the three options_details ids are
    // complete strings with no slot.
    enum class Option(val id: String, val contentDescription: String)
    {
        /**
         * The id is the pattern "options--category_%s_cell"; id returns it unformatted with %s
         * intact.
         */
        OPTION_CATEGORY_CELL("options--category_%s_cell", ""),
        OPTION_CATEGORY_LABEL("options--category_%s_label", ""),
        OPTION_GROUP_CELL("options_category--group_%s_cell", ""),
        OPTION_GROUP_LABEL("options_category--group_%s_label", ""),
        OPTION_DETAILS_CONDITIONS_LABEL("options_details--bottom_view--conditions_label", ""),
        OPTION_DETAILS_CONDITIONS_SWITCH("options_details--bottom_view--conditions_switch", ""),
        OPTION_DETAILS_ACTIVATE_BUTTON("options_details--bottom_view--activate_option_button", "");

        /**
         * The argument defaults to an empty string, so value() and value(x) both compile for all
         * seven entries, and both return contentDescription.
         */
        fun value(arg: String = ""): String
            = contentDescription
    }

    // Option detail screen entries, each id being OPTION_DETAIL_ plus the entry name, e.g.
    // CGU_SWITCH gives "OPTION_DETAIL_CGU_SWITCH".
    enum class OptionDetail(val id: String, val contentDescription : String){
        CONTAINER("OPTION_DETAIL_CONTAINER", ""),
        LOGO("OPTION_DETAIL_LOGO", ""),
        NAME("OPTION_DETAIL_NAME", ""),
        PRICE("OPTION_DETAIL_PRICE", ""),
        DESCRIPTION("OPTION_DETAIL_DESCRIPTION", ""),
        BANNER_TEXT("OPTION_DETAIL_BANNER_TEXT", ""),
        CONSUMED_TEXT("OPTION_DETAIL_CONSUMED_TEXT", ""),
        GAUGE("OPTION_DETAIL_GAUGE", ""),
        FUP_BAR("OPTION_DETAIL_FUP_BAR", ""),
        BOTTOM_BUTTON("OPTION_DETAIL_BOTTOM_BUTTON", ""),
        CGU_TEXT("OPTION_DETAIL_CGU_TEXT", ""),
        CGU_SWITCH("OPTION_DETAIL_CGU_SWITCH", ""),
        PAYMENT_TEXT("OPTION_DETAIL_PAYMENT_TEXT", ""),
        PAYMENT_INVOICE("OPTION_DETAIL_PAYMENT_INVOICE", ""),
        PAYMENT_CARD("OPTION_DETAIL_PAYMENT_CARD", ""),
        /**
         * Same trailing comma before the semicolon as in Home; Kotlin accepts it and the entry
         * list is unchanged.
         */
        CLOSE_PAYMENT("OPTION_DETAIL_CLOSE_PAYMENT", ""),;

        fun value(): String = this.contentDescription
    }

    // Payment summary entries: labels and values for the excl. tax total, VAT and incl. tax total,
    // then one entry per card brand and the confirm button.
    enum class OptionPayment(val id: String, val contentDescription: String)
    {
        OPTION_TITLE("OPTION_PAYMENT_OPTION_TITLE", ""),
        OPTION_PRICE("OPTION_PAYMENT_OPTION_PRICE", ""),
        OPTION_DESCRIPTION("OPTION_PAYMENT_OPTION_DESCRIPTION", ""),
        TOTAL_EXCL_TAX_LABEL("OPTION_PAYMENT_TOTAL_EXCL_TAX_LABEL", ""),
        TOTAL_EXCL_TAX_VALUE("OPTION_PAYMENT_TOTAL_EXCL_TAX_VALUE", ""),
        VAT_LABEL("OPTION_PAYMENT_VAT_LABEL", ""),
        VAT_VALUE("OPTION_PAYMENT_VAT_VALUE", ""),
        TOTAL_INCL_TAX_LABEL("OPTION_PAYMENT_TOTAL_INCL_TAX_LABEL", ""),
        TOTAL_INCL_TAX_VALUE("OPTION_PAYMENT_TOTAL_INCL_TAX_VALUE", ""),
        CARD_SELECTION_LABEL("OPTION_PAYMENT_CARD_SELECTION_LABEL", ""),
        VISA("OPTION_PAYMENT_VISA", ""),
        MASTERCARD("OPTION_PAYMENT_MASTERCARD", ""),
        AMERICAN_EXPRESS("OPTION_PAYMENT_AMERICAN_EXPRESS", ""),
        CONFIRM_BUTTON("OPTION_PAYMENT_CONFIRM_BUTTON", "");

        fun value(): String = this.contentDescription
    }

    // Pop-up dialog entries with "popup--" ids for the image, title, message and both buttons.
    enum class PopUp(val id: String, val contentDescription : String)
    {
        POPUP_IMAGE("popup--image_view", ""),
        POPUP_TITLE("popup--title", ""),
        POPUP_MSG("popup--message", ""),
        POSITIVE_BUTTON("popup--positive_button", ""),
        NEGATIVE_BUTTON("popup--negative_button", "");

        fun value(): String = this.contentDescription
    }

    enum class RequestList(val id: String, val contentDescription: String)
    {
        NEED_HELP_BUTTON("REQUEST_LIST_NEED_HELP_BUTTON", ""),
        OPTION_LOGO("REQUEST_LIST_OPTION_LOGO", ""),
        OPTION_NAME("REQUEST_LIST_OPTION_NAME", ""),
        OPTION_PRICE("REQUEST_LIST_OPTION_PRICE", ""),
        OPTION_COMMENT("REQUEST_LIST_OPTION_COMMENT", ""),
        PROFILE_IMAGE("REQUEST_LIST_PROFILE_IMAGE", ""),
        PROFILE_NAME("REQUEST_LIST_PROFILE_NAME", "");

        fun value(): String = this.contentDescription
    }

    // The ids are SMS_CHALLENGE_ plus the entry name; SMSChallengeValidation below uses the longer
    // SMS_CHALLENGE_VALIDATION_ prefix, so a filter on "SMS_CHALLENGE_" also matches all of that
    // enum's ids.
    enum class SMSChallenge(val id: String, val contentDescription: String){
        TITLE("SMS_CHALLENGE_TITLE", ""),
        DESCRIPTION("SMS_CHALLENGE_DESCRIPTION", ""),
        PHONE_NUMBER_PREFIX("SMS_CHALLENGE_PHONE_NUMBER_PREFIX", ""),
        PHONE_NUMBER_EDITTEXT("SMS_CHALLENGE_PHONE_NUMBER_EDITTEXT", ""),
        INFO_TEXT("SMS_CHALLENGE_INFO_TEXT", ""),
        DISCOVER_OFFER_TEXT("SMS_CHALLENGE_DISCOVER_OFFER_TEXT", ""),
        DISCOVER_OFFER_BUTTON("SMS_CHALLENGE_DISCOVER_OFFER_BUTTON", ""),
        NEED_HELP_TEXT("SMS_CHALLENGE_NEED_HELP_TEXT", ""),
        CONTACT_CUSTOMER_SERVICE_TEXT("SMS_CHALLENGE_CONTACT_CUSTOMER_SERVICE_TEXT", ""),
        CONTACT_CUSTOMER_SERVICE_BUTTON("SMS_CHALLENGE_CONTACT_CUSTOMER_SERVICE_BUTTON", ""),
        NEXT_BUTTON("SMS_CHALLENGE_NEXT_BUTTON", ""),
        PHONE_NUMBER_ERROR("SMS_CHALLENGE_PHONE_NUMBER_ERROR", "");

        fun value(): String = this.contentDescription
    }

    // Entries for the code entry step, including its own toolbar back button and title.
    enum class SMSChallengeValidation(val id: String, val contentDescription: String){
        TITLE("SMS_CHALLENGE_VALIDATION_TITLE", ""),
        DESCRIPTION("SMS_CHALLENGE_VALIDATION_DESCRIPTION", ""),
        CODE_SMS_TEXT("SMS_CHALLENGE_VALIDATION_CODE_SMS_TEXT", ""),
        CODE_SMS_EDITTEXT("SMS_CHALLENGE_VALIDATION_CODE_SMS_EDITTEXT", ""),
        SEND_NEW_CODE_BUTTON("SMS_CHALLENGE_VALIDATION_SEND_NEW_CODE_BUTTON", ""),
        TOOLBAR_BACK_BUTTON("SMS_CHALLENGE_VALIDATION_TOOLBAR_BACK_BUTTON", ""),
        TOOLBAR_TITLE("SMS_CHALLENGE_VALIDATION_TOOLBAR_TITLE", "");

        fun value(): String = this.contentDescription
    }

    // Only two entries, the terms webview and its validate button.
    enum class TermOfUse(val id: String, val contentDescription: String){
        WEBVIEW("TERM_OF_USE_WEBVIEW",""),
        VALIDATE_BUTTON("TERM_OF_USE_VALIDATE_BUTTON","");

        fun value(): String = this.contentDescription
    }

    // Widget entries with "widget--" ids for the package name, size name and image, and the last
    // update date.
    enum class Widget(val id: String, val contentDescription : String)
    {
        USER_PACKAGE_NAME("widget--user_package_name", ""),
        USER_PACKAGE_SIZE_NAME("widget--user_package_size_name", ""),
        USER_PACKAGE_SIZE_IMAGE("widget--user_package_size_image", ""),
        LAST_UPDATE_DATE("widget--last_update_date", "");

        /**
         * The argument defaults to an empty string, so value() and value(x) both compile, and each
         * returns contentDescription.
         */
        fun value(arg: String = ""): String
            = contentDescription
    }
}
